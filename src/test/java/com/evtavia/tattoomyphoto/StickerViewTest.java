package com.evtavia.tattoomyphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.evtavia.tattoomyphoto.activity.TattooonMyPhotosActivity;
import com.evtavia.tattoomyphoto.view.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Stickers added through the editor's colour dialog, touched through the photo frame. Where the
 * delete handle (red, at the bitmap's top left corner) is drawn tells where the sticker is and
 * whether it is in edit mode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {

    private TattooonMyPhotosActivity editor;
    private View frame;
    private FrameLayout layer;

    @Before
    public void openEditor() throws Exception {
        editor = AppFlow.openEditor();
        frame = editor.findViewById(R.id.save_layout3);
        layer = (FrameLayout) editor.findViewById(R.id.flSticker);
    }

    /** Centre of the delete handle's red pixels, or null when none is drawn. */
    private static float[] deleteHandle(StickerView sticker) {
        Bitmap drawn = AppFlow.render(sticker);
        float sumX = 0, sumY = 0;
        int count = 0;
        for (int y = 0; y < drawn.getHeight(); y++) {
            for (int x = 0; x < drawn.getWidth(); x++) {
                if (drawn.getPixel(x, y) == 0xFFD32F2F) {
                    sumX += x;
                    sumY += y;
                    count++;
                }
            }
        }
        return count == 0 ? null : new float[]{sumX / count, sumY / count};
    }

    private void drag(float fromX, float fromY, float toX, float toY) {
        AppFlow.touch(frame, MotionEvent.ACTION_DOWN, fromX, fromY);
        AppFlow.touch(frame, MotionEvent.ACTION_MOVE, toX, toY);
        AppFlow.touch(frame, MotionEvent.ACTION_UP, toX, toY);
        AppFlow.idle();
    }

    private static void assertAt(float x, float y, float[] point) {
        assertEquals(x, point[0], 2);
        assertEquals(y, point[1], 2);
    }

    @Test
    public void newStickerIsCentredInEditModeAndDragMovesIt() {
        StickerView sticker = AppFlow.addTattoo(editor);
        float side = 200 * editor.getResources().getDisplayMetrics().density;
        float left = (layer.getWidth() - side) / 2, top = (layer.getHeight() - side) / 2;
        assertAt(left, top, deleteHandle(sticker));

        drag(layer.getWidth() / 2f, layer.getHeight() / 2f, layer.getWidth() / 2f + 30, layer.getHeight() / 2f + 20);

        assertAt(left + 30, top + 20, deleteHandle(sticker));
    }

    @Test
    public void handleScalesAndRotatesAboutTheCentre() {
        StickerView sticker = AppFlow.addTattoo(editor);
        float c = layer.getWidth() / 2f, half = c - deleteHandle(sticker)[0];

        // The bottom right corner goes a quarter turn round the centre and 1.2 times as far out,
        // so the top left corner follows to the top right.
        drag(c + half, c + half, c - 1.2f * half, c + 1.2f * half);

        assertAt(c + 1.2f * half, c - 1.2f * half, deleteHandle(sticker));
    }

    @Test
    public void deleteHandleRemovesTheSticker() {
        StickerView sticker = AppFlow.addTattoo(editor);
        float[] handle = deleteHandle(sticker);

        AppFlow.touch(frame, MotionEvent.ACTION_DOWN, handle[0], handle[1]);

        assertEquals(0, layer.getChildCount());
    }

    @Test
    public void tapBesideTheStickersEndsEditMode() {
        StickerView sticker = AppFlow.addTattoo(editor);

        AppFlow.tap(frame, layer.getWidth() - 5, 5);

        assertNull(deleteHandle(sticker));
    }

    @Test
    public void touchingAnotherStickerMovesEditModeToIt() {
        StickerView first = AppFlow.addTattoo(editor);
        StickerView second = AppFlow.addTattoo(editor);
        assertNull(deleteHandle(first));
        float c = layer.getWidth() / 2f, half = c - deleteHandle(second)[0];
        drag(c, c, c + 60, c + 60);

        // Inside the first sticker, outside the moved second one.
        AppFlow.touch(frame, MotionEvent.ACTION_DOWN, c - half + 20, c - half + 20);
        AppFlow.touch(frame, MotionEvent.ACTION_UP, c - half + 20, c - half + 20);

        assertAt(c - half, c - half, deleteHandle(first));
        assertNull(deleteHandle(second));
    }
}

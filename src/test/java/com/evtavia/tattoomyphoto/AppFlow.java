package com.evtavia.tattoomyphoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.evtavia.tattoomyphoto.activity.AddTextAndStickerActivity;
import com.evtavia.tattoomyphoto.activity.StartActivity;
import com.evtavia.tattoomyphoto.activity.TattooonMyPhotosActivity;
import com.evtavia.tattoomyphoto.view.StickerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Drives the app as a user does, from StartActivity on, the way the screens hand on to each other.
 */
public class AppFlow {

    /** A photo file made for the gallery pick: one colour, width x height. */
    public static File photoFile(int width, int height, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the start screen's button and answers the gallery with the photo; null when no screen opens. */
    public static TattooonMyPhotosActivity pickPhoto(StartActivity start, File photo) {
        start.findViewById(R.id.btnPickPhoto).performClick();
        Intent pick = shadowOf(start).getNextStartedActivity();
        shadowOf(start).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent open = shadowOf(start).getNextStartedActivity();
        if (open == null) {
            return null;
        }
        TattooonMyPhotosActivity editor = Robolectric.buildActivity(TattooonMyPhotosActivity.class, open).setup().get();
        idle();
        return editor;
    }

    public static TattooonMyPhotosActivity openEditor() throws IOException {
        return pickPhoto(Robolectric.setupActivity(StartActivity.class), photoFile(400, 300, 0x3366CC));
    }

    /** Opens a category's grid and taps the tattoo at a position; returns the colour dialog. */
    public static AlertDialog tapTattoo(TattooonMyPhotosActivity editor, int categoryButton, int position) {
        editor.findViewById(categoryButton).performClick();
        idle();
        RecyclerView grid = (RecyclerView) editor.findViewById(R.id.recycler_view);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Adds the first anchor tattoo through the colour dialog's OK; returns its sticker. */
    public static StickerView addTattoo(TattooonMyPhotosActivity editor) {
        tapTattoo(editor, R.id.Anchor, 0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        FrameLayout layer = (FrameLayout) editor.findViewById(R.id.flSticker);
        return (StickerView) layer.getChildAt(layer.getChildCount() - 1);
    }

    /** Done on the editor; returns the add-text screen it opens. */
    public static AddTextAndStickerActivity openAddText(TattooonMyPhotosActivity editor) {
        shadowOf(editor).clickMenuItem(R.id.Done);
        Intent next = shadowOf(editor).getNextStartedActivity();
        AddTextAndStickerActivity screen = Robolectric.buildActivity(AddTextAndStickerActivity.class, next).setup().get();
        idle();
        return screen;
    }

    public static boolean touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    /** A tap: down and up at one point, then the posted click runs. */
    public static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    /** What the view draws, as pixels (real ones under NATIVE graphics). */
    public static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}

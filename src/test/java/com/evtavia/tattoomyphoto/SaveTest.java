/*
 * Checks the add-text screen's save under NATIVE graphics, so pixels are real: the editor's
 * picture, with an anchor tattoo and a dragged sticker, is written as a JPEG in a folder named
 * after the app on external storage, then opened in the preview screen. The @Before hook replaces
 * the AsyncTask executor so the background step runs on its own thread and has finished when
 * execute returns, while the result step still waits on the main looper for AppFlow.idle. The
 * second test blocks the folder with a plain file to reach the failure path.
 */
package com.evtavia.tattoomyphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.evtavia.tattoomyphoto.activity.AddTextAndStickerActivity;
import com.evtavia.tattoomyphoto.activity.MyPreviewActivity;
import com.evtavia.tattoomyphoto.activity.TattooonMyPhotosActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest {

    /**
     * Only red, green and blue are compared, each within 16 either way, so JPEG compression and
     * blending can shift a channel slightly; alpha is ignored.
     */
    private static void assertColour(int expected, int actual) {
        assertEquals(Color.red(expected), Color.red(actual), 16);
        assertEquals(Color.green(expected), Color.green(actual), 16);
        assertEquals(Color.blue(expected), Color.blue(actual), 16);
    }

    /** The save's background step runs on a worker thread, as on a device, and is waited for. */
    @Before
    public void waitForTheBackgroundStep() {
        // Each step gets a new thread that is joined at once, so the work is done off the main
        // thread yet complete before the test goes on.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            public void execute(Runnable step) {
                Thread worker = new Thread(step);
                worker.start();
                try {
                    worker.join();
                } catch (InterruptedException e) {
                    // An interrupt while waiting fails the test instead of letting it continue
                    // with a half-done save.
                    throw new AssertionError(e);
                }
            }
        });
    }

    @Test
    public void doneSavesThePhotoWithItsStickersAndPreviewsIt() throws Exception {
        TattooonMyPhotosActivity editor = AppFlow.openEditor();
        AppFlow.addTattoo(editor);
        AddTextAndStickerActivity screen = AppFlow.openAddText(editor);
        // Read after openAddText, this is the editor's snapshot of the square frame, so its width
        // is the side used for every coordinate below.
        Bitmap picture = TattooonMyPhotosActivity.resultBitmap;
        screen.findViewById(R.id.btnSticker).performClick();
        // Picks the first entry of the sticker dialog's grid.
        AddTextTest.pick((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gvStickerList), 0);
        // The sticker starts on the tattoo, at the picture's centre: drag it 1/4 of the side down.
        View layer = screen.findViewById(R.id.flSticker);
        int side = picture.getWidth();
        // Down at the centre, move and up at three quarters of the side: a drag of side/4 straight
        // down.
        AppFlow.touch(layer, MotionEvent.ACTION_DOWN, side / 2, side / 2);
        AppFlow.touch(layer, MotionEvent.ACTION_MOVE, side / 2, side * 3 / 4);
        AppFlow.touch(layer, MotionEvent.ACTION_UP, side / 2, side * 3 / 4);

        shadowOf(screen).clickMenuItem(R.id.Done);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Right after Done the progress dialog is up, as the result step has not yet run.
        assertTrue(progress.isShowing());
        assertEquals("Saving image", shadowOf(progress).getMessage().toString());
        // Idling runs the result step, which closes the dialog and starts the preview.
        AppFlow.idle();

        assertFalse(progress.isShowing());
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyPreviewActivity.class.getName(), preview.getComponent().getClassName());
        String path = preview.getStringExtra("videourl");
        String name = screen.getString(R.string.app_name);
        // Expected path: the app-name folder under external storage, then the app name, an
        // underscore, an 8-digit group and three 2-digit groups joined by underscores, then .jpg;
        // the path is the failure message.
        assertTrue(path, path.matches(new File(Environment.getExternalStorageDirectory(), name).getPath() + "/" + name + "_\\d{8}_\\d{2}_\\d{2}_\\d{2}\\.jpg"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(picture.getWidth(), saved.getWidth());
        assertEquals(picture.getHeight(), saved.getHeight());
        // Near the left edge, clear of tattoo and sticker, the photo's own colour shows.
        assertColour(0x3366CC, saved.getPixel(side / 16, side / 2));
        // The centre is where the tattoo was added.
        assertColour(0x1F3A93, saved.getPixel(side / 2, side / 2));
        // Where the sticker was dragged to.
        assertColour(0x00897B, saved.getPixel(side / 2, side * 3 / 4));

        MyPreviewActivity shown = Robolectric.buildActivity(MyPreviewActivity.class, preview).setup().get();
        Bitmap image = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.imgPreview)).getDrawable()).getBitmap();
        // The preview shows the saved file at full size, with the same centre colour.
        assertEquals(side, image.getWidth());
        assertColour(0x1F3A93, image.getPixel(side / 2, side / 2));
    }

    @Test
    public void aFailedWriteShowsAnErrorAndOpensNoPreview() throws Exception {
        // No tattoo is needed; the save fails before content matters.
        AddTextAndStickerActivity screen = AppFlow.openAddText(AppFlow.openEditor());
        // A file where the folder should be: the folder can't be made, so the image can't be written.
        new File(Environment.getExternalStorageDirectory(), screen.getString(R.string.app_name)).createNewFile();

        shadowOf(screen).clickMenuItem(R.id.Done);
        // Idling runs both the background step and the result step.
        AppFlow.idle();

        assertNull(shadowOf(screen).getNextStartedActivity());
        // No preview opens, and a toast reports the failure.
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
    }
}

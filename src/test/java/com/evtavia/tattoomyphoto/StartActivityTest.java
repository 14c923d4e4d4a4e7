/*
 * Checks the start screen: the pick button's label, the gallery intent it sends, that a picked
 * photo is decoded at its full size into SharedData.photoBitmap and shown by the editor, and that
 * a cancelled pick opens no screen.
 */
package com.evtavia.tattoomyphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;
import android.widget.ImageView;

import com.evtavia.tattoomyphoto.activity.SharedData;
import com.evtavia.tattoomyphoto.activity.StartActivity;
import com.evtavia.tattoomyphoto.activity.TattooonMyPhotosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void pickedPhotoOpensTheEditorShowingIt() throws Exception {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        assertEquals("Pick a photo", ((Button) start.findViewById(R.id.btnPickPhoto)).getText().toString());

        // AppFlow answers the gallery with a generated 400x300 file and builds the editor from the
        // intent that follows.
        TattooonMyPhotosActivity editor = AppFlow.pickPhoto(start, AppFlow.photoFile(400, 300, 0x3366CC));

        // The decoded photo keeps the file's 400x300 size rather than being scaled to the square
        // frame.
        assertEquals(400, SharedData.photoBitmap.getWidth());
        assertEquals(300, SharedData.photoBitmap.getHeight());
        ImageView photo = (ImageView) editor.findViewById(R.id.image3);
        // assertSame expects the editor's image to be that very bitmap object.
        assertSame(SharedData.photoBitmap, ((BitmapDrawable) photo.getDrawable()).getBitmap());
    }

    @Test
    public void pickAsksTheGalleryForAnImageAndCancelStaysHere() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        start.findViewById(R.id.btnPickPhoto).performClick();
        Intent pick = shadowOf(start).getNextStartedActivity();
        // The pick asks for any image type through ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A cancelled result carries no data intent.
        shadowOf(start).receiveResult(pick, Activity.RESULT_CANCELED, null);

        // Null means no editor was started after the cancel.
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}

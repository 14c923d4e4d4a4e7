/*
 * Exercises the tattoo editor screen under Robolectric, each test reaching it through
 * AppFlow.openEditor, which picks a generated 400x300 photo on a fresh start screen. The tests
 * cover the square photo frame, the banner's dependence on connectivity, how the category buttons
 * show, hide and swap the tattoo grid, the colour dialog's tint, fade and OK or Cancel outcome,
 * the compare button, and the Done, Up and Back navigation. Some assertions read static state the
 * activity sets (SharedData.tattooBitmap, TattooonMyPhotosActivity.resultBitmap), so they come
 * after the step that fills it.
 */
package com.evtavia.tattoomyphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evtavia.tattoomyphoto.activity.AddTextAndStickerActivity;
import com.evtavia.tattoomyphoto.activity.SharedData;
import com.evtavia.tattoomyphoto.activity.StartActivity;
import com.evtavia.tattoomyphoto.activity.TattooonMyPhotosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * Robolectric's drawable shadow records the resource id a drawable was made from, which lets a
     * test name the tattoo image a grid cell or the dialog preview shows.
     */
    private static int shownResource(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensWithThePhotoInASquareFrameAndTheBannerWhenOnline() throws Exception {
        TattooonMyPhotosActivity editor = AppFlow.openEditor();

        // Width and height both equal the display width in pixels, so the photo area is a square
        // as wide as the screen even though the picked photo is 400x300.
        View frame = editor.findViewById(R.id.save_layout3);
        int screenWidth = editor.getResources().getDisplayMetrics().widthPixels;
        assertEquals(screenWidth, frame.getWidth());
        assertEquals(screenWidth, frame.getHeight());
        assertEquals("Tattoo On My Photo", ((TextView) editor.findViewById(R.id.toolbar_title)).getText().toString());
        // Connectivity is left at Robolectric's default here; bannerIsHiddenOffline is the offline
        // counterpart.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.banner_AdView).getVisibility());
    }

    @Test
    public void bannerIsHiddenOffline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is cleared before the editor is built, so the editor is created while
        // no network is reported.
        shadowOf(cm).setActiveNetworkInfo(null);

        TattooonMyPhotosActivity editor = AppFlow.openEditor();

        assertEquals(View.GONE, editor.findViewById(R.id.banner_AdView).getVisibility());
    }

    @Test
    public void categoryButtonsShowHideAndSwitchTheirGrids() throws Exception {
        TattooonMyPhotosActivity editor = AppFlow.openEditor();
        RecyclerView grid = (RecyclerView) editor.findViewById(R.id.recycler_view);
        // The grid stays hidden until a category button is tapped.
        assertEquals(View.GONE, grid.getVisibility());

        editor.findViewById(R.id.Anchor).performClick();
        // Idling lets the grid lay out, so view holders exist for findViewHolderForAdapterPosition
        // below.
        AppFlow.idle();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(26, grid.getAdapter().getItemCount());
        // Position 1 of the Anchor grid shows the second anchor image.
        assertEquals(R.drawable.tatoo_anchor2, shownResource((ImageView) grid.findViewHolderForAdapterPosition(1).itemView));

        // A second tap on the open category hides the grid at once, with no idle needed.
        editor.findViewById(R.id.Anchor).performClick();
        assertEquals(View.GONE, grid.getVisibility());

        editor.findViewById(R.id.Anchor).performClick();
        // Anchor reopens the grid, then Dragon swaps its contents while it stays visible, giving
        // 91 items.
        editor.findViewById(R.id.Dragon).performClick();
        AppFlow.idle();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(91, grid.getAdapter().getItemCount());
        // The catalogue pairs n with n + 5 in each run of ten.
        assertEquals(R.drawable.tatoo_dragon6, shownResource((ImageView) grid.findViewHolderForAdapterPosition(1).itemView));
    }

    @Test
    public void tappedTattooIsTintedFadedAndAddedOnOk() throws Exception {
        TattooonMyPhotosActivity editor = AppFlow.openEditor();

        // Position 1 of the Dragon grid is tatoo_dragon6, by the pairing noted in the previous
        // test.
        AlertDialog dialog = AppFlow.tapTattoo(editor, R.id.Dragon, 1);

        // Picking a tattoo closes the grid before the colour dialog shows.
        assertEquals(View.GONE, editor.findViewById(R.id.recycler_view).getVisibility());
        assertEquals("Set Tattoo Color", shadowOf(dialog).getTitle().toString());
        ImageView preview = (ImageView) dialog.findViewById(R.id.image0);
        assertEquals(R.drawable.tatoo_dragon6, shownResource(preview));
        // Tapping the g2 choice gives the preview an SRC_ATOP filter of exactly that colour.
        dialog.findViewById(R.id.g2).performClick();
        assertEquals(new PorterDuffColorFilter(0xd5000000, PorterDuff.Mode.SRC_ATOP), preview.getColorFilter());
        ((SeekBar) dialog.findViewById(R.id.seekbar0)).setProgress(51);
        // 0.2 is 51/255, so progress is expected to set alpha on a 0 to 255 scale; the 0.001 delta
        // absorbs float rounding.
        assertEquals(0.2f, preview.getAlpha(), 0.001f);

        // OK adds the tinted, faded tattoo as the one child of the sticker layer.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();

        FrameLayout layer = (FrameLayout) editor.findViewById(R.id.flSticker);
        assertEquals(1, layer.getChildCount());
        View captured = dialog.findViewById(R.id.save_layout0);
        // The shared tattoo bitmap has the size of the dialog's save_layout0, which ties it to a
        // capture of that view; the dismissed dialog's views still hold their laid-out sizes.
        assertEquals(captured.getWidth(), SharedData.tattooBitmap.getWidth());
        assertEquals(captured.getHeight(), SharedData.tattooBitmap.getHeight());
    }

    @Test
    public void cancelAddsNoTattoo() throws Exception {
        TattooonMyPhotosActivity editor = AppFlow.openEditor();

        AppFlow.tapTattoo(editor, R.id.Love, 0).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppFlow.idle();

        // Cancel leaves the sticker layer empty.
        assertEquals(0, ((FrameLayout) editor.findViewById(R.id.flSticker)).getChildCount());
    }

    @Test
    public void holdingCompareHidesTheStickers() throws Exception {
        TattooonMyPhotosActivity editor = AppFlow.openEditor();
        AppFlow.addTattoo(editor);
        View root = editor.findViewById(R.id.layout_main3);
        View compare = editor.findViewById(R.id.compare3);
        View layer = editor.findViewById(R.id.flSticker);

        // The press goes to the root layout at 20 px inside the compare button's left and top
        // edges, so it is dispatched through the view tree rather than straight to the button.
        AppFlow.touch(root, MotionEvent.ACTION_DOWN, compare.getLeft() + 20, compare.getTop() + 20);
        // While held, the sticker layer is gone and the button shows the compare1 background.
        assertEquals(View.GONE, layer.getVisibility());
        assertEquals(R.drawable.compare1, shadowOf(compare.getBackground()).getCreatedFromResId());

        AppFlow.touch(root, MotionEvent.ACTION_UP, compare.getLeft() + 20, compare.getTop() + 20);
        // Release restores both the layer and the compare background.
        assertEquals(View.VISIBLE, layer.getVisibility());
        assertEquals(R.drawable.compare, shadowOf(compare.getBackground()).getCreatedFromResId());
    }

    @Test
    public void doneSnapshotsTheFrameAndOpensTheTextScreen() throws Exception {
        TattooonMyPhotosActivity editor = AppFlow.openEditor();
        AppFlow.addTattoo(editor);

        // Done is clicked directly, not through openAddText, so the snapshot and the started
        // intent can be checked without building the next screen.
        shadowOf(editor).clickMenuItem(R.id.Done);

        View frame = editor.findViewById(R.id.save_layout3);
        // The result bitmap has the size of the whole frame, photo and stickers together.
        assertEquals(frame.getWidth(), TattooonMyPhotosActivity.resultBitmap.getWidth());
        assertEquals(frame.getHeight(), TattooonMyPhotosActivity.resultBitmap.getHeight());
        assertEquals(AddTextAndStickerActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upAndBackReturnToTheStartScreen() throws Exception {
        TattooonMyPhotosActivity editor = AppFlow.openEditor();
        shadowOf(editor).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(editor).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), up.getComponent().getClassName());
        // CLEAR_TOP is expected, so going up returns to the existing start screen rather than
        // stacking a new one.
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(editor.isFinishing());

        // A fresh editor and start screen, as the first editor is finishing.
        editor = AppFlow.openEditor();
        // Back behaves like Up: it starts the start screen and finishes the editor.
        editor.onBackPressed();
        assertEquals(StartActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aSecondEditorShowsTheCategoryTappedInTheFirst() throws Exception {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        // Both editors come from the same start screen, each with its own photo.
        TattooonMyPhotosActivity first = AppFlow.pickPhoto(start, AppFlow.photoFile(200, 200, 0xFF0000));
        first.findViewById(R.id.Anchor).performClick();
        // The first editor is closed with its Anchor grid tapped open.
        first.onBackPressed();

        TattooonMyPhotosActivity second = AppFlow.pickPhoto(start, AppFlow.photoFile(300, 300, 0x00FF00));
        second.findViewById(R.id.Anchor).performClick();
        AppFlow.idle();

        RecyclerView grid = (RecyclerView) second.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertNotNull(grid.getAdapter());
        // The second editor still opens the Anchor grid with an adapter of 26 items.
        assertEquals(26, grid.getAdapter().getItemCount());
    }
}

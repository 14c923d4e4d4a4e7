/*
 * Robolectric tests of the add-text-and-sticker screen. They drive it through real clicks on its
 * buttons, its dialogs and their grids, then check the dialog's preview text view, the sticker
 * layer's child count and the toasts it shows. One test renders with native graphics to inspect
 * the pixels of the saved text sticker. The last test checks that both up and back lead to the
 * start screen.
 */
package com.evtavia.tattoomyphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evtavia.tattoomyphoto.activity.AddTextAndStickerActivity;
import com.evtavia.tattoomyphoto.activity.StartActivity;
import com.evtavia.tattoomyphoto.activity.TattooonMyPhotosActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddTextTest {

    private AddTextAndStickerActivity screen;

    /**
     * Each test gets a fresh screen, reached through AppFlow from an editor that already has one
     * tattoo added.
     */
    @Before
    public void openScreen() throws Exception {
        TattooonMyPhotosActivity editor = AppFlow.openEditor();
        AppFlow.addTattoo(editor);
        screen = AppFlow.openAddText(editor);
    }

    static void pick(GridView grid, int position) {
        // Builds the cell through the adapter itself and passes the position as both position and
        // id, matching adapters whose ids equal positions; idling then runs the work the click
        // posts.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        AppFlow.idle();
    }

    /** Opens the text dialog and, when text is given, types and confirms it. */
    static Dialog textDialog(AddTextAndStickerActivity screen, String text) {
        screen.findViewById(R.id.btnText).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With null the dialog is only opened, so a test can check the refusals given before any
        // text exists.
        if (text != null) {
            ((EditText) dialog.findViewById(R.id.edtText)).setText(text);
            dialog.findViewById(R.id.imgBtnAddTextDone).performClick();
        }
        return dialog;
    }

    @Test
    public void showsTheEditorsResultUnderItsTitle() {
        ImageView photo = (ImageView) screen.findViewById(R.id.imgEditStickerText);
        // assertSame checks that the screen shows the editor's result bitmap itself, not another
        // bitmap with equal content.
        assertSame(TattooonMyPhotosActivity.resultBitmap, ((BitmapDrawable) photo.getDrawable()).getBitmap());
        assertEquals("Add Text Sticker", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void stickerDialogShowsEachCategoryAndAddsTheTappedSticker() {
        screen.findViewById(R.id.btnSticker).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) dialog.findViewById(R.id.gvStickerList);
        // Seventeen cells show before any category is tapped; each category tap must swap the
        // grid's contents in place, which the same grid reference sees.
        assertEquals(17, grid.getAdapter().getCount());
        dialog.findViewById(R.id.imgC2).performClick();
        assertEquals(15, grid.getAdapter().getCount());
        assertEquals(R.drawable.monster_02, grid.getAdapter().getItem(0));
        dialog.findViewById(R.id.imgC3).performClick();
        assertEquals(26, grid.getAdapter().getCount());
        dialog.findViewById(R.id.imgC6).performClick();
        assertEquals(12, grid.getAdapter().getCount());

        // Picking the fourth sticker of the last category must add exactly one view to the sticker
        // layer and close the dialog.
        pick(grid, 3);

        assertEquals(1, ((FrameLayout) screen.findViewById(R.id.flSticker)).getChildCount());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmedTextShowsAndEmptyInputIsRefused() {
        // Confirming an empty string must be refused with a toast, leaving the input open for the
        // retry below.
        Dialog dialog = textDialog(screen, "");
        assertEquals("add text first", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.edtText)).setText("Hello");
        dialog.findViewById(R.id.imgBtnAddTextDone).performClick();

        assertEquals("Hello", ((TextView) dialog.findViewById(R.id.tvMainText)).getText().toString());
        // After a confirmed text the input panel is hidden.
        assertEquals(ViewGroup.GONE, dialog.findViewById(R.id.rlAddText).getVisibility());
    }

    @Test
    public void optionsAndSaveRefuseWithoutText() {
        Dialog dialog = textDialog(screen, null);
        for (int option : new int[]{R.id.llTextColor, R.id.llTextStyle, R.id.llTextPattern, R.id.llTextSize, R.id.llTextBlur}) {
            // Clearing the toasts first ensures that the toast checked next comes from this click
            // and not an earlier option.
            ShadowToast.reset();
            dialog.findViewById(option).performClick();
            assertEquals(screen.getString(R.string.please_add_text_first), ShadowToast.getTextOfLatestToast());
        }

        dialog.findViewById(R.id.imgSave).performClick();

        assertEquals(screen.getString(R.string.add_text_first_to_continue), ShadowToast.getTextOfLatestToast());
        // Without text, save shows its own message, adds no sticker and leaves the dialog open.
        assertEquals(0, ((FrameLayout) screen.findViewById(R.id.flSticker)).getChildCount());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void pickedColourFontPatternAndSizeStyleTheText() {
        Dialog dialog = textDialog(screen, "Hello");
        TextView text = (TextView) dialog.findViewById(R.id.tvMainText);

        dialog.findViewById(R.id.llTextColor).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The swatches are expected as the second child of the picker's custom view, twelve of
        // them; the fifth must give the colour checked below once the positive button confirms it.
        ViewGroup swatches = (ViewGroup) ((ViewGroup) shadowOf(picker).getView()).getChildAt(1);
        assertEquals(12, swatches.getChildCount());
        swatches.getChildAt(4).performClick();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
        assertEquals(0xFF00FF00, text.getCurrentTextColor());

        dialog.findViewById(R.id.llTextStyle).performClick();
        assertEquals(ViewGroup.VISIBLE, dialog.findViewById(R.id.rlTextStyle).getVisibility());
        Typeface before = text.getTypeface();
        pick((GridView) dialog.findViewById(R.id.gvFontstyle), 2);
        assertNotEquals(before, text.getTypeface());

        dialog.findViewById(R.id.llTextPattern).performClick();
        // Opening the pattern panel must hide the font panel, so only one option panel shows at a
        // time.
        assertEquals(ViewGroup.GONE, dialog.findViewById(R.id.rlTextStyle).getVisibility());
        pick((GridView) dialog.findViewById(R.id.gvTextPattern), 3);
        assertTrue(text.getPaint().getShader() instanceof BitmapShader);

        dialog.findViewById(R.id.llTextSize).performClick();
        ((SeekBar) dialog.findViewById(R.id.skbTextSize)).setProgress(20);
        // Seek bar progress 20 must give a text size of 50 sp, converted to pixels by the scaled
        // density.
        assertEquals(50 * screen.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01f);
    }

    @Test
    public void blurChoicesSetAndClearTheMaskFilter() {
        Dialog dialog = textDialog(screen, "Hello");
        TextView text = (TextView) dialog.findViewById(R.id.tvMainText);
        dialog.findViewById(R.id.llTextBlur).performClick();
        RadioGroup blur = (RadioGroup) dialog.findViewById(R.id.rg);

        for (int choice : new int[]{R.id.rbInner, R.id.rbNormal, R.id.rbOuter, R.id.rbSolid}) {
            // RadioGroup.check ignores an id that is already checked, so rbNone is checked first
            // to make each choice a real change that updates the paint.
            blur.check(R.id.rbNone);
            blur.check(choice);
            assertTrue(text.getPaint().getMaskFilter() instanceof BlurMaskFilter);
        }
        blur.check(R.id.rbNone);
        // Choosing none must remove the mask filter, not merely swap it for another one.
        assertNull(text.getPaint().getMaskFilter());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveTurnsTheTextIntoAStickerCroppedToItsPixels() {
        // Text of only spaces is confirmed here, and saving it must be refused just like having no
        // text.
        Dialog dialog = textDialog(screen, "   ");
        AppFlow.idle();
        dialog.findViewById(R.id.imgSave).performClick();
        assertEquals(screen.getString(R.string.add_text_first_to_continue), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((FrameLayout) screen.findViewById(R.id.flSticker)).getChildCount());

        // Tapping the add-text option reopens the input so real text can be entered.
        dialog.findViewById(R.id.llAddText).performClick();
        ((EditText) dialog.findViewById(R.id.edtText)).setText("Hello");
        dialog.findViewById(R.id.imgBtnAddTextDone).performClick();
        AppFlow.idle();
        TextView text = (TextView) dialog.findViewById(R.id.tvMainText);

        dialog.findViewById(R.id.imgSave).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(1, ((FrameLayout) screen.findViewById(R.id.flSticker)).getChildCount());
        Bitmap sticker = AddTextAndStickerActivity.textBitmap;
        // The saved sticker must be smaller than the text view in both width and height, so
        // transparent margins were trimmed.
        assertTrue(sticker.getWidth() < text.getWidth() && sticker.getHeight() < text.getHeight());
        // ORing the alpha of every pixel along each border gives a nonzero value only if at least
        // one visible pixel touches that border; all four being nonzero means the crop is tight on
        // every side.
        int[] edges = new int[4];
        for (int y = 0; y < sticker.getHeight(); y++) {
            edges[0] |= Color.alpha(sticker.getPixel(0, y));
            edges[1] |= Color.alpha(sticker.getPixel(sticker.getWidth() - 1, y));
        }
        for (int x = 0; x < sticker.getWidth(); x++) {
            edges[2] |= Color.alpha(sticker.getPixel(x, 0));
            edges[3] |= Color.alpha(sticker.getPixel(x, sticker.getHeight() - 1));
        }
        for (int edge : edges) {
            assertTrue(edge > 0);
        }
    }

    @Test
    public void upAndBackReturnToTheStartScreen() {
        // Up must start the start screen with FLAG_ACTIVITY_CLEAR_TOP and finish this screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(screen).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), up.getComponent().getClassName());
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());

        // Back must also lead to the start screen.
        screen.onBackPressed();
        assertEquals(StartActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

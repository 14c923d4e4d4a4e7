/*
 * Lets the user place image stickers and styled text over a photo, then saves the combined frame
 * as a JPEG and opens a preview. The photo comes from TattooonMyPhotosActivity.resultBitmap into
 * editStickerImage, and each sticker is a StickerView added to stickerFrame and tracked in
 * stickerViews, with currentSticker as the one in edit mode. Text is styled on mainTextView inside
 * a dialog, drawn into a bitmap, cropped to its visible pixels and then added as a sticker like
 * any other. The Done menu item either shows a loaded interstitial, whose close starts the save,
 * or saves at once. SaveImageTask captures mainFrame on the UI thread and writes the file in the
 * background.
 */
package com.evtavia.tattoomyphoto.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.multidex.MultiDex;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.evtavia.tattoomyphoto.R;
import com.evtavia.tattoomyphoto.adapter.FontAdapter;
import com.evtavia.tattoomyphoto.adapter.PatternAdapter;
import com.evtavia.tattoomyphoto.adapter.StickerAdapter;
import com.evtavia.tattoomyphoto.view.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implements View.OnClickListener itself, so the sticker button, the text button and the main
 * frame share one onClick that switches on the view id.
 */
public class AddTextAndStickerActivity extends AppCompatActivity
        implements View.OnClickListener {
    /**
     * Bitmap and canvas of the latest captureView call. They are static and replaced on every
     * call, so a caller should hold on to the returned bitmap and not read these fields later.
     */
    private static Bitmap drawBitmap;
    private static Canvas drawCanvas;
    /**
     * Set by captureStickerFrame to the last frame captured for saving. It is public and static,
     * so it can be read without an instance of this activity.
     */
    public static Bitmap screenBitmap;
    /**
     * Bitmap of the text most recently handled by the dialog's save button: first the full render,
     * then the cropped result, or null when the crop found no visible pixel.
     */
    public static Bitmap textBitmap;
    /**
     * Path of the JPEG chosen by SaveImageTask. It is set before the write is tried, so it holds
     * the path even when writing fails; savedFilePath is the field that is cleared on failure.
     */
    public static String savedImagePath;
    /**
     * The ll* panels are clickable tool entries in the text dialog, and the rl* layouts are the
     * sheets they open and close. All of them are looked up in showTextDialog, so they stay null
     * until that dialog has been shown once.
     */
    LinearLayout blurPanel;
    LinearLayout colorPanel;
    LinearLayout patternPanel;
    LinearLayout sizePanel;
    LinearLayout stylePanel;
    RadioGroup blurGroup;
    RelativeLayout addTextLayout;
    RelativeLayout drawTextLayout;
    RelativeLayout blurLayout;
    RelativeLayout patternLayout;
    RelativeLayout sizeLayout;
    RelativeLayout styleLayout;
    /**
     * Its progress plus 30 gives the text size in sp; see the listener attached in showTextDialog.
     */
    SeekBar textSizeBar;
    TextView blurDoneView;
    TextView styleDoneView;
    TextView patternDoneView;
    TextView textDoneView;
    TextView mainTextView;
    /**
     * Typeface last loaded from assets by the font grid. It is applied to mainTextView at the
     * moment it is chosen.
     */
    Typeface fontTypeface;
    /**
     * Absolute path of the file being saved. doInBackground sets it to null when the write throws,
     * and onPostExecute takes null as the sign to show a failure toast instead of opening the
     * preview.
     */
    String savedFilePath;
    /**
     * mainFrame is the view captured when saving and the one whose clicks end edit mode;
     * stickerFrame is the parent that every StickerView is added to.
     */
    private FrameLayout mainFrame;
    private FrameLayout stickerFrame;
    private RelativeLayout stickerButton;
    private RelativeLayout textButton;
    /**
     * The sticker in edit mode, or null before any sticker has been added. setCurrentSticker and
     * the onEdit callbacks switch the previous sticker off before switching the new one on, so at
     * most one is in edit mode.
     */
    private StickerView currentSticker;
    /**
     * A new dialog is made on every showTextDialog call, and the dialog view fields are rebound to
     * that dialog's views each time.
     */
    private Dialog textDialog;
    /**
     * Stickers in the order this activity tracks them: adding appends, onTop moves a sticker to
     * the end, and delete removes it.
     */
    private ArrayList<View> stickerViews;
    /**
     * stickerResIds is one shared list that the sticker dialog refills per category. The adapter
     * wraps that list, and grid positions index into it.
     */
    private StickerAdapter stickerAdapter;
    private int selectedStickerId;
    private ArrayList<Integer> stickerResIds;
    /**
     * Created in onCreate, where loading starts as well. onDoneClicked shows it only once it has
     * loaded.
     */
    private InterstitialAd interstitialAd;
    EditText textInput;
    GridView fontGrid;
    GridView patternGrid;
    ImageView addTextIcon;
    ImageView backButton;
    ImageView addTextDoneButton;
    ImageView editStickerImage;
    ImageView saveButton;
    LinearLayout addTextPanel;
    float originX = 0.0F;
    /**
     * This activity as a Context, for use inside anonymous listeners, where this would refer to
     * the listener instead.
     */
    final Context activityContext = this;
    /**
     * Shadow offsets and radius passed to setShadowLayer by each applyTextStyle call. They start
     * at 0.
     */
    float shadowDx = 0.0F;
    float shadowDy = 0.0F;
    /**
     * Asset file names for the font grid. A tapped grid position selects the entry with the same
     * index, so a new font has to be added both here and to the assets.
     */
    String[] fontFiles = new String[]{"font1.ttf", "font2.ttf", "font3.ttf", "font4.TTF", "font5.ttf", "font6.TTF", "font7.ttf", "font8.ttf", "font9.ttf", "font10.TTF", "font11.ttf", "font12.ttf", "font14.TTF", "font16.TTF"};
    /**
     * Full-size pattern images, matched by index with patternThumbs. The pattern grid shows the
     * thumbnail at a position and applies the drawable at that same position, so both arrays must
     * keep the same length and order, which is 11 entries each.
     */
    int[] patternDrawables = new int[]{R.drawable.plain, R.drawable.pattern_01, R.drawable.pattern_02, R.drawable.pattern_03, R.drawable.pattern_04, R.drawable.pattern_05, R.drawable.pattern_06, R.drawable.pattern_07, R.drawable.pattern_08, R.drawable.pattern_09, R.drawable.pattern_10};
    float shadowRadius = 0.0F;
    /**
     * Text last confirmed with the add-text done button. Colour, font and pattern changes re-apply
     * this value, not whatever is in the input box at the time.
     */
    private String textContent = "";
    /**
     * Opaque black, used as the text shadow colour.
     */
    private int shadowColor = Color.BLACK;
    /**
     * Seek bar progress plus 30. It stays 0 until the bar is first moved.
     */
    private int textSizeValue = 0;
    int[] patternThumbs = new int[]{R.drawable.ic_panel_none, R.drawable.thumb_pattern_01, R.drawable.thumb_pattern_02, R.drawable.thumb_pattern_03, R.drawable.thumb_pattern_04, R.drawable.thumb_pattern_05, R.drawable.thumb_pattern_06, R.drawable.thumb_pattern_07, R.drawable.thumb_pattern_08, R.drawable.thumb_pattern_09, R.drawable.thumb_pattern_10};

    // Draws the view into a new bitmap, measuring and laying it out first if it has no size yet.
    public static Bitmap captureView(View view) {
        // A measured height of 0 or less means the view has not been through layout, as with a
        // view just created in code. It is then measured and laid out at its own size at the
        // origin before drawing. Otherwise the current width and height are reused, and layout is
        // called again with the view's existing bounds.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            drawBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            drawCanvas = new Canvas(drawBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        } else {
            drawBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            drawCanvas = new Canvas(drawBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }

        // Drawing onto the canvas renders the view and its children into drawBitmap. That same
        // bitmap object is returned, so the next call replaces the static field but leaves
        // untouched the bitmap the caller already holds.
        view.draw(drawCanvas);
        return drawBitmap;
    }

    /**
     * The blur radius scales with the text. getTextSize is in pixels, so text drawn at 60 px gets
     * a radius of 6 px. The filter is set on the view's own paint, so it stays until another
     * option replaces it or the none option clears it.
     */
    private void applyBlurEffect(TextView textView, BlurMaskFilter.Blur blur) {
        BlurMaskFilter filter = new BlurMaskFilter(textView.getTextSize() / 10.0F, blur);
        // A software layer, because BlurMaskFilter is not drawn under hardware acceleration.
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        textView.getPaint().setMaskFilter(filter);
    }

    /**
     * Switches edit mode off on the previous sticker before switching it on for the new one, so at
     * most one sticker shows as being edited. An exception from the old sticker is only logged,
     * and the switch still goes ahead.
     */
    private void setCurrentSticker(StickerView sticker) {
        if (this.currentSticker != null) {
            try {
                this.currentSticker.setInEdit(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.currentSticker = sticker;
        sticker.setInEdit(true);
    }

    /**
     * Every styling change passes through here. It sets the text again and rebuilds the shadow
     * layer with shadowColor; callers pass textContent and the three shadow fields.
     */
    private void applyTextStyle(String text, float radius, float dx, float dy) {
        this.mainTextView.setText(text);
        this.mainTextView.setShadowLayer(radius, dx, dy, this.shadowColor);
    }

    /**
     * The sticker fills stickerFrame, is tracked in stickerViews, and becomes
     * the only sticker in edit mode. Deleting it removes it from both the list and the frame.
     */
    private void addStickerFromResource(int resId) {
        // The resource id comes from the sticker grid, as an entry of stickerResIds for the tapped
        // position.
        StickerView sticker = new StickerView(this);
        sticker.setImageResource(resId);
        // The anonymous listener captures this sticker, so onDeleteClick removes exactly the view
        // it was created for, whatever has been added since.
        sticker.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                try {
                    // The sticker is removed from the list first and then from the frame, which
                    // keeps the two in step. Removing an object that is not in the list leaves the
                    // list unchanged.
                    AddTextAndStickerActivity.this.stickerViews.remove(sticker);
                    AddTextAndStickerActivity.this.stickerFrame.removeView(sticker);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onEdit(StickerView editedSticker) {
                try {
                    // currentSticker is non-null here once any sticker has gone through
                    // setCurrentSticker. If the first call throws, the exception is logged and
                    // currentSticker keeps its old value.
                    AddTextAndStickerActivity.this.currentSticker.setInEdit(false);
                    AddTextAndStickerActivity.this.currentSticker = editedSticker;
                    AddTextAndStickerActivity.this.currentSticker.setInEdit(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTop(StickerView topSticker) {
                // Moves the sticker to the end of stickerViews. For example, with [A, B, C],
                // onTop(A) finds index 0, which is not size - 1 = 2, so A is removed and appended,
                // giving [B, C, A]. A sticker that is already last is left in place. This method
                // reorders only the list; it does not touch stickerFrame's children.
                int index = AddTextAndStickerActivity.this.stickerViews.indexOf(topSticker);
                if (index != AddTextAndStickerActivity.this.stickerViews.size() - 1) {
                    try {
                        // If the sticker is not in the list, indexOf is -1 and remove(-1) throws;
                        // that is caught below.
                        AddTextAndStickerActivity.this.stickerViews.add(AddTextAndStickerActivity.this.stickerViews.remove(index));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        // The new sticker is appended, so it is last both among stickerFrame's children and in
        // stickerViews, and it then becomes the one sticker in edit mode. MATCH_PARENT makes the
        // sticker view as large as the frame.
        this.stickerFrame.addView(sticker, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.stickerViews.add(sticker);
        this.setCurrentSticker(sticker);
    }

    /**
     * Same wiring as addStickerFromResource, but the image is a bitmap; the text dialog's save
     * button uses it for rendered text. Its delete path catches any Exception, and its onEdit has
     * no try, so an exception from setInEdit there reaches whoever called the listener.
     */
    private void addStickerFromBitmap(Bitmap bitmap) {
        StickerView sticker = new StickerView(this);
        sticker.setBitmap(bitmap);
        sticker.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                try {
                    AddTextAndStickerActivity.this.stickerViews.remove(sticker);
                    AddTextAndStickerActivity.this.stickerFrame.removeView(sticker);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onEdit(StickerView editedSticker) {
                AddTextAndStickerActivity.this.currentSticker.setInEdit(false);
                AddTextAndStickerActivity.this.currentSticker = editedSticker;
                AddTextAndStickerActivity.this.currentSticker.setInEdit(true);
            }

            @Override
            public void onTop(StickerView topSticker) {
                int index = AddTextAndStickerActivity.this.stickerViews.indexOf(topSticker);
                if (index != AddTextAndStickerActivity.this.stickerViews.size() - 1) {
                    try {
                        AddTextAndStickerActivity.this.stickerViews.add(AddTextAndStickerActivity.this.stickerViews.remove(index));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        this.stickerFrame.addView(sticker, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.stickerViews.add(sticker);
        this.setCurrentSticker(sticker);
    }

    /**
     * Hides the soft keyboard 100 ms later. The runnable is posted on the given view, so it runs
     * on the UI thread and uses the window token of that view's window; any view inside the text
     * dialog gives the dialog window.
     */
    public static void closeInput(View view) {
        view.postDelayed(new AddTextAndStickerActivity.HideKeyboardRunnable(view), 100L);
    }

    /**
     * Requests an ad only when none is loading and none is loaded, so a repeated call does not
     * start a second request.
     */
    private void loadInterstitialAd() {
        if (!this.interstitialAd.isLoading() && !this.interstitialAd.isLoaded()) {
            AdRequest request = new AdRequest.Builder().build();
            this.interstitialAd.loadAd(request);
        }

    }

    /**
     * With a loaded ad, saving waits: the ad is shown, and the AdListener set in onCreate calls
     * saveAndPreview when it closes. Without one, for example while the request is still loading
     * or after it failed, the image is saved at once.
     */
    private void onDoneClicked() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            this.saveAndPreview();
        }

    }

    /**
     * Switches edit mode off on the current sticker so that it is not in edit mode when
     * onPreExecute captures the frame. SharedData.itemPadding is set to 1 before either step.
     */
    private void saveAndPreview() {
        SharedData.itemPadding = 1;
        if (this.currentSticker != null) {
            try {
                this.currentSticker.setInEdit(false);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        // Saving runs on an AsyncTask; the capture happens in its onPreExecute on the UI thread,
        // and the file is written in the background step.
        new AddTextAndStickerActivity.SaveImageTask().execute();
    }

    /**
     * Must run after setContentView in onCreate. The photo under the stickers is whatever
     * TattooonMyPhotosActivity.resultBitmap holds at that moment.
     */
    private void findViews() {
        this.editStickerImage = (ImageView) this.findViewById(R.id.imgEditStickerText);
        this.editStickerImage.setImageBitmap(TattooonMyPhotosActivity.resultBitmap);
        this.stickerButton = (RelativeLayout) this.findViewById(R.id.btnSticker);
        this.textButton = (RelativeLayout) this.findViewById(R.id.btnText);
        this.stickerFrame = (FrameLayout) this.findViewById(R.id.flSticker);
        this.mainFrame = (FrameLayout) this.findViewById(R.id.flMain);
    }

    /**
     * The list has to exist before any sticker can be added; onCreate calls this before the click
     * listeners are registered.
     */
    private void initStickerViews() {
        this.stickerViews = new ArrayList<>();
    }

    /**
     * All three views go to this activity's onClick, which dispatches on the view id.
     */
    private void registerClickListeners() {
        this.stickerButton.setOnClickListener(this);
        this.textButton.setOnClickListener(this);
        this.mainFrame.setOnClickListener(this);
    }

    @SuppressLint({"NewApi"})
    private Bitmap captureStickerFrame() {
        this.mainFrame.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(this.mainFrame.getDrawingCache());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                bitmap.setConfig(Bitmap.Config.ARGB_8888);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.mainFrame.setDrawingCacheEnabled(false);
        screenBitmap = bitmap;
        return bitmap;
    }

    /**
     * Appends the art ids in display order, 17 of them. Callers clear stickerResIds first;
     * otherwise the categories would pile up in one list.
     */
    private void loadArtStickers() {
        this.stickerResIds.add(R.drawable.a4);
        this.stickerResIds.add(R.drawable.a2);
        this.stickerResIds.add(R.drawable.a3);
        this.stickerResIds.add(R.drawable.a6);
        this.stickerResIds.add(R.drawable.a9);
        this.stickerResIds.add(R.drawable.a7);
        this.stickerResIds.add(R.drawable.a1);
        this.stickerResIds.add(R.drawable.a10);
        this.stickerResIds.add(R.drawable.a16);
        this.stickerResIds.add(R.drawable.a8);
        this.stickerResIds.add(R.drawable.a14);
        this.stickerResIds.add(R.drawable.a15);
        this.stickerResIds.add(R.drawable.a12);
        this.stickerResIds.add(R.drawable.a18);
        this.stickerResIds.add(R.drawable.a19);
        this.stickerResIds.add(R.drawable.a20);
        this.stickerResIds.add(R.drawable.a17);
    }

    /**
     * Same pattern as loadArtStickers for 15 ids: the order here is the grid order, and a grid
     * position maps straight to the index in this list.
     */
    private void loadMonsterStickers() {
        this.stickerResIds.add(R.drawable.monster_02);
        this.stickerResIds.add(R.drawable.monster_07);
        this.stickerResIds.add(R.drawable.monster_01);
        this.stickerResIds.add(R.drawable.monster_04);
        this.stickerResIds.add(R.drawable.monster_05);
        this.stickerResIds.add(R.drawable.monster_03);
        this.stickerResIds.add(R.drawable.monster_11);
        this.stickerResIds.add(R.drawable.monster_08);
        this.stickerResIds.add(R.drawable.monster_06);
        this.stickerResIds.add(R.drawable.monster_10);
        this.stickerResIds.add(R.drawable.monster_14);
        this.stickerResIds.add(R.drawable.monster_12);
        this.stickerResIds.add(R.drawable.monster_13);
        this.stickerResIds.add(R.drawable.monster_15);
        this.stickerResIds.add(R.drawable.monster_09);
    }

    /**
     * Fills one category from two drawable families, 14 of one and 12 of the other, shown in this
     * list order as a single grid of 26.
     */
    private void loadCartoonStickers() {
        this.stickerResIds.add(R.drawable.l15);
        this.stickerResIds.add(R.drawable.l8);
        this.stickerResIds.add(R.drawable.l9);
        this.stickerResIds.add(R.drawable.l10);
        this.stickerResIds.add(R.drawable.l7);
        this.stickerResIds.add(R.drawable.l12);
        this.stickerResIds.add(R.drawable.l13);
        this.stickerResIds.add(R.drawable.l11);
        this.stickerResIds.add(R.drawable.l17);
        this.stickerResIds.add(R.drawable.l16);
        this.stickerResIds.add(R.drawable.l14);
        this.stickerResIds.add(R.drawable.l19);
        this.stickerResIds.add(R.drawable.l18);
        this.stickerResIds.add(R.drawable.l20);
        this.stickerResIds.add(R.drawable.cm_sticker_11);
        this.stickerResIds.add(R.drawable.cm_sticker_15);
        this.stickerResIds.add(R.drawable.cm_sticker_12);
        this.stickerResIds.add(R.drawable.cm_sticker_13);
        this.stickerResIds.add(R.drawable.cm_sticker_10);
        this.stickerResIds.add(R.drawable.cm_sticker_14);
        this.stickerResIds.add(R.drawable.cm_sticker_16);
        this.stickerResIds.add(R.drawable.cm_sticker_17);
        this.stickerResIds.add(R.drawable.cm_sticker_21);
        this.stickerResIds.add(R.drawable.cm_sticker_19);
        this.stickerResIds.add(R.drawable.cm_sticker_20);
        this.stickerResIds.add(R.drawable.cm_sticker_18);
    }

    /**
     * Fifteen wedding ids, shown in the order listed rather than by the numbers in their names.
     */
    private void loadWeddingStickers() {
        this.stickerResIds.add(R.drawable.wedding06);
        this.stickerResIds.add(R.drawable.wedding02);
        this.stickerResIds.add(R.drawable.wedding03);
        this.stickerResIds.add(R.drawable.wedding01);
        this.stickerResIds.add(R.drawable.wedding05);
        this.stickerResIds.add(R.drawable.wedding12);
        this.stickerResIds.add(R.drawable.wedding04);
        this.stickerResIds.add(R.drawable.wedding08);
        this.stickerResIds.add(R.drawable.wedding09);
        this.stickerResIds.add(R.drawable.wedding10);
        this.stickerResIds.add(R.drawable.wedding11);
        this.stickerResIds.add(R.drawable.wedding13);
        this.stickerResIds.add(R.drawable.wedding14);
        this.stickerResIds.add(R.drawable.wedding07);
        this.stickerResIds.add(R.drawable.wedding15);
    }

    /**
     * Fifteen symbol ids; as with the other categories, the grid position picks the entry at the
     * same index.
     */
    private void loadSymbolStickers() {
        this.stickerResIds.add(R.drawable.s3);
        this.stickerResIds.add(R.drawable.s2);
        this.stickerResIds.add(R.drawable.s8);
        this.stickerResIds.add(R.drawable.s1);
        this.stickerResIds.add(R.drawable.s5);
        this.stickerResIds.add(R.drawable.s6);
        this.stickerResIds.add(R.drawable.s4);
        this.stickerResIds.add(R.drawable.s7);
        this.stickerResIds.add(R.drawable.s9);
        this.stickerResIds.add(R.drawable.s13);
        this.stickerResIds.add(R.drawable.s10);
        this.stickerResIds.add(R.drawable.s12);
        this.stickerResIds.add(R.drawable.s14);
        this.stickerResIds.add(R.drawable.s11);
        this.stickerResIds.add(R.drawable.s15);
    }

    /**
     * Twelve brush ids, so a tapped position from 0 to 11 selects the entry at that index.
     */
    private void loadBrushStickers() {
        this.stickerResIds.add(R.drawable.b3);
        this.stickerResIds.add(R.drawable.b2);
        this.stickerResIds.add(R.drawable.b7);
        this.stickerResIds.add(R.drawable.b1);
        this.stickerResIds.add(R.drawable.b6);
        this.stickerResIds.add(R.drawable.b8);
        this.stickerResIds.add(R.drawable.b9);
        this.stickerResIds.add(R.drawable.b10);
        this.stickerResIds.add(R.drawable.b12);
        this.stickerResIds.add(R.drawable.b4);
        this.stickerResIds.add(R.drawable.b15);
        this.stickerResIds.add(R.drawable.b14);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels; returns null if every pixel is transparent.
    Bitmap cropToContent(Bitmap bitmap) {
        // The bounds start inverted, with left and top at the far edges and right and bottom at
        // -1, so the first visible pixel sets all four. If no pixel is visible they stay inverted,
        // and the check below returns null.
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int right = -1;
        int bottom = -1;

        // getPixel is called on every pixel, so the cost grows with the width times the height of
        // the rendered text.
        for (int y = 0; y < bitmap.getHeight(); ++y) {
            for (int x = 0; x < bitmap.getWidth(); ++x) {
                int pixel = bitmap.getPixel(x, y);
                // The top byte of the ARGB int is alpha. 0x80FF0000 gives 0x80, which is 128 and
                // counts as visible, while any pixel with alpha 0 is skipped whatever its colour.
                if ((pixel >> 24 & 255) > 0) {
                    if (x < left) {
                        left = x;
                    }

                    if (x > right) {
                        right = x;
                    }

                    if (y < top) {
                        top = y;
                    }

                    if (y > bottom) {
                        bottom = y;
                    }
                }
            }
        }

        if (right >= left && bottom >= top) {
            // The bounds are inclusive, hence the + 1: visible pixels from (3, 2) to (7, 5) give a
            // crop of 5 by 4 starting at (3, 2).
            return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
        } else {
            return null;
        }
    }

    /**
     * Builds a new dialog each time and rebinds every dialog view field, so the listeners set here
     * act on this dialog's views. The input sheet collects text into textInput, and its done
     * button copies it into textContent and mainTextView. The colour, font, pattern, size and blur
     * tools then restyle mainTextView, and the save button renders mainTextView into a cropped
     * bitmap that is added as a sticker.
     */
    protected void showTextDialog() {
        this.textDialog = new Dialog(this, R.style.AppTheme);
        // FEATURE_NO_TITLE has to be requested before setContentView.
        this.textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog resizes to make room for the keyboard.
        this.textDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.textDialog.setContentView(R.layout.dialog_text);
        TextView navText = (TextView) this.textDialog.findViewById(R.id.tvNavText);
        navText.setTypeface(SharedData.typeface);
        this.mainTextView = (TextView) this.textDialog.findViewById(R.id.tvMainText);
        this.blurGroup = (RadioGroup) this.textDialog.findViewById(R.id.rg);
        // No blur is checked at the start. The group's listener is attached further down, so this
        // only marks the button and applies no filter.
        this.blurGroup.check(R.id.rbNone);
        this.addTextIcon = (ImageView) this.textDialog.findViewById(R.id.imgAddText);
        this.addTextIcon.setImageResource(R.drawable.btn_add_text);
        this.textDoneView = (TextView) this.textDialog.findViewById(R.id.tvBtnTextDone);
        this.blurDoneView = (TextView) this.textDialog.findViewById(R.id.tvBtnBlurDone);
        this.patternDoneView = (TextView) this.textDialog.findViewById(R.id.tvBtnPatternDone);
        this.styleDoneView = (TextView) this.textDialog.findViewById(R.id.tvBtnFontStyleDone);
        this.addTextDoneButton = (ImageView) this.textDialog.findViewById(R.id.imgBtnAddTextDone);
        this.drawTextLayout = (RelativeLayout) this.textDialog.findViewById(R.id.rlAllDrawText);
        this.sizeLayout = (RelativeLayout) this.textDialog.findViewById(R.id.rlTextSize);
        this.blurLayout = (RelativeLayout) this.textDialog.findViewById(R.id.rlTextBlur);
        this.patternLayout = (RelativeLayout) this.textDialog.findViewById(R.id.rlTextPattern);
        this.styleLayout = (RelativeLayout) this.textDialog.findViewById(R.id.rlTextStyle);
        this.addTextLayout = (RelativeLayout) this.textDialog.findViewById(R.id.rlAddText);
        this.addTextPanel = (LinearLayout) this.textDialog.findViewById(R.id.llAddText);
        this.sizePanel = (LinearLayout) this.textDialog.findViewById(R.id.llTextSize);
        this.colorPanel = (LinearLayout) this.textDialog.findViewById(R.id.llTextColor);
        this.patternPanel = (LinearLayout) this.textDialog.findViewById(R.id.llTextPattern);
        this.stylePanel = (LinearLayout) this.textDialog.findViewById(R.id.llTextStyle);
        this.blurPanel = (LinearLayout) this.textDialog.findViewById(R.id.llTextBlur);
        this.backButton = (ImageView) this.textDialog.findViewById(R.id.imgBack);
        this.saveButton = (ImageView) this.textDialog.findViewById(R.id.imgSave);
        this.textSizeBar = (SeekBar) this.textDialog.findViewById(R.id.skbTextSize);
        this.patternGrid = (GridView) this.textDialog.findViewById(R.id.gvTextPattern);
        this.fontGrid = (GridView) this.textDialog.findViewById(R.id.gvFontstyle);
        this.textInput = (EditText) this.textDialog.findViewById(R.id.edtText);
        // The back icon dismisses the dialog without adding a sticker. Styling done on
        // mainTextView is not carried over, because the next showTextDialog inflates fresh views.
        this.backButton.setOnClickListener(new AddTextAndStickerActivity.CloseDialogListener());
        // Tapping the add-text panel opens the input sheet, prefilled with the current text.
        this.addTextPanel.setOnClickListener(new AddTextAndStickerActivity.ShowAddTextListener());
        final GestureDetector gestureDetector = new GestureDetector(new AddTextAndStickerActivity.DoubleTapIgnoreListener());
        // Double taps on the text are consumed by the detector. The touch listener returns the
        // detector's result, so other touches go on to the view only when the detector reports
        // them as not handled.
        this.mainTextView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
        // The done label of the size sheet closes the size sheet; textDoneView is also the view
        // through which the add-text done button hides the keyboard.
        this.textDoneView.setOnClickListener(new AddTextAndStickerActivity.HideSizeListener());
        this.patternDoneView.setOnClickListener(new AddTextAndStickerActivity.HidePatternListener());
        this.styleDoneView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    AddTextAndStickerActivity.this.styleLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_in));
                    AddTextAndStickerActivity.this.styleLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_out));
                    AddTextAndStickerActivity.this.styleLayout.setVisibility(View.GONE);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }
        });
        this.styleDoneView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    AddTextAndStickerActivity.this.styleLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_in));
                    AddTextAndStickerActivity.this.styleLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_out));
                    AddTextAndStickerActivity.this.styleLayout.setVisibility(View.GONE);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }
        });
        // Closes the blur sheet; the chosen blur stays on mainTextView's paint.
        this.blurDoneView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    AddTextAndStickerActivity.this.blurLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_in));
                    AddTextAndStickerActivity.this.blurLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_out));
                    AddTextAndStickerActivity.this.blurLayout.setVisibility(View.GONE);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }
        });
        // The keyboard is hidden first in either case. Empty input only shows a toast. Otherwise
        // the input becomes textContent, is applied with the current shadow settings, and the
        // input sheet is hidden, which is what unlocks the tool panels.
        this.addTextDoneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AddTextAndStickerActivity.closeInput(AddTextAndStickerActivity.this.textDoneView);
                if (AddTextAndStickerActivity.this.textInput.getText().toString().equals("")) {
                    try {
                        Toast.makeText(AddTextAndStickerActivity.this.activityContext, "add text first", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // textContent is updated before applyTextStyle, because that call reads it
                        // back; colour, font and pattern changes later re-apply this stored value.
                        AddTextAndStickerActivity.this.textContent = AddTextAndStickerActivity.this.textInput.getText().toString();
                        AddTextAndStickerActivity.this.applyTextStyle(AddTextAndStickerActivity.this.textContent, AddTextAndStickerActivity.this.shadowRadius, AddTextAndStickerActivity.this.shadowDx, AddTextAndStickerActivity.this.shadowDy);
                        AddTextAndStickerActivity.this.addTextLayout.setVisibility(View.GONE);
                        AddTextAndStickerActivity.this.addTextLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_in));
                        AddTextAndStickerActivity.this.addTextLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_out));
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (StackOverflowError e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }

                // The input is cleared in both branches. ShowAddTextListener refills it from
                // mainTextView the next time the panel opens.
                AddTextAndStickerActivity.this.textInput.setText("");
            }
        });
        this.colorPanel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Colour, style, pattern, size and blur all require non-empty main text and a
                    // hidden add-text panel.
                    if (!AddTextAndStickerActivity.this.mainTextView.getText().toString().equalsIgnoreCase("") && AddTextAndStickerActivity.this.addTextLayout.getVisibility() == View.GONE) {
                        try {
                            // The picker's change listener does nothing, so the text only changes
                            // when the positive button is pressed, and cancel leaves it as it was.
                            ColorPickerDialogBuilder.with(AddTextAndStickerActivity.this.activityContext, R.style.AppAlertDialog).setTitle("Choose color").initialColor(-2223059).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setOnColorChangedListener(new ColorChangedListener()).setPositiveButton("ok", new ColorSelectListener()).setNegativeButton("cancel", new CancelClickListener()).build().show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            Toast.makeText(AddTextAndStickerActivity.this.activityContext, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    // This runs after either branch, so a tap on colour closes any open tool
                    // sheet, even when the toast was shown instead of the picker.
                    AddTextAndStickerActivity.this.blurLayout.setVisibility(View.GONE);
                    AddTextAndStickerActivity.this.sizeLayout.setVisibility(View.GONE);
                    AddTextAndStickerActivity.this.styleLayout.setVisibility(View.GONE);
                    AddTextAndStickerActivity.this.patternLayout.setVisibility(View.GONE);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }

            class ColorChangedListener implements OnColorChangedListener {
                public void onColorChanged(int color) {
                }
            }

            // Clears any pattern shader first, because a paint with a shader draws the shader
            // instead of its colour; then it sets the colour and re-applies the text and shadow.
            // Picking a pattern afterwards covers the colour again.
            class ColorSelectListener implements ColorPickerClickListener {
                public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                    try {
                        Log.d("MYLOG", " selectedColor " + selectedColor);
                        AddTextAndStickerActivity.this.mainTextView.getPaint().setShader(null);
                        AddTextAndStickerActivity.this.mainTextView.setTextColor(selectedColor);
                        AddTextAndStickerActivity.this.applyTextStyle(AddTextAndStickerActivity.this.textContent, AddTextAndStickerActivity.this.shadowRadius, AddTextAndStickerActivity.this.shadowDx, AddTextAndStickerActivity.this.shadowDy);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (StackOverflowError e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }

                }
            }

            class CancelClickListener implements DialogInterface.OnClickListener {
                public void onClick(DialogInterface dialog, int which) {
                }
            }
        });
        // Tapping the style panel opens or closes the font sheet and each time gives the grid a
        // new FontAdapter over fontFiles and a new item listener.
        this.stylePanel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (AddTextAndStickerActivity.this.mainTextView.getText().toString().equalsIgnoreCase("") || AddTextAndStickerActivity.this.addTextLayout.getVisibility() != View.GONE) {
                    try {
                        Toast.makeText(AddTextAndStickerActivity.this.activityContext, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
                        return;
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (StackOverflowError e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }

                // GONE means closed, so the tap opens the sheet; any other state, VISIBLE or
                // INVISIBLE, closes it.
                int visibility = AddTextAndStickerActivity.this.styleLayout.getVisibility();

                try {
                    if (visibility == View.GONE) {
                        AddTextAndStickerActivity.this.styleLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_out));
                        AddTextAndStickerActivity.this.styleLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_in));
                        AddTextAndStickerActivity.this.styleLayout.setVisibility(View.VISIBLE);
                    } else {
                        AddTextAndStickerActivity.this.styleLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_in));
                        AddTextAndStickerActivity.this.styleLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_out));
                        AddTextAndStickerActivity.this.styleLayout.setVisibility(View.GONE);
                    }
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

                // Opening one tool sheet hides the other three, so after a tap on any of these
                // panels at most one tool sheet is open.
                AddTextAndStickerActivity.this.blurLayout.setVisibility(View.GONE);
                AddTextAndStickerActivity.this.sizeLayout.setVisibility(View.GONE);
                AddTextAndStickerActivity.this.patternLayout.setVisibility(View.GONE);
                AddTextAndStickerActivity.this.fontGrid.setAdapter(new FontAdapter(AddTextAndStickerActivity.this, AddTextAndStickerActivity.this.fontFiles));
                AddTextAndStickerActivity.this.fontGrid.setOnItemClickListener(new FontItemClickListener());
            }

            // Loads the typeface from assets for the tapped position in fontFiles and applies it.
            // The grid's adapter is built from the same array, so the positions line up.
            class FontItemClickListener implements AdapterView.OnItemClickListener {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        AddTextAndStickerActivity.this.fontTypeface = Typeface.createFromAsset(AddTextAndStickerActivity.this.getAssets(), AddTextAndStickerActivity.this.fontFiles[position]);
                        AddTextAndStickerActivity.this.mainTextView.setTypeface(AddTextAndStickerActivity.this.fontTypeface);
                        AddTextAndStickerActivity.this.applyTextStyle(AddTextAndStickerActivity.this.textContent, AddTextAndStickerActivity.this.shadowRadius, AddTextAndStickerActivity.this.shadowDx, AddTextAndStickerActivity.this.shadowDy);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (StackOverflowError e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        // Same gating and toggling as the style panel, for the pattern sheet; the grid gets a
        // PatternAdapter over patternThumbs.
        this.patternPanel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (AddTextAndStickerActivity.this.mainTextView.getText().toString().equalsIgnoreCase("") || AddTextAndStickerActivity.this.addTextLayout.getVisibility() != View.GONE) {
                    try {
                        Toast.makeText(AddTextAndStickerActivity.this.activityContext, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
                        return;
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (StackOverflowError e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }

                int visibility = AddTextAndStickerActivity.this.patternLayout.getVisibility();

                try {
                    if (visibility == View.GONE) {
                        AddTextAndStickerActivity.this.patternLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_out));
                        AddTextAndStickerActivity.this.patternLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_in));
                        AddTextAndStickerActivity.this.patternLayout.setVisibility(View.VISIBLE);
                    } else {
                        AddTextAndStickerActivity.this.patternLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_in));
                        AddTextAndStickerActivity.this.patternLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_out));
                        AddTextAndStickerActivity.this.patternLayout.setVisibility(View.GONE);
                    }
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

                AddTextAndStickerActivity.this.blurLayout.setVisibility(View.GONE);
                AddTextAndStickerActivity.this.sizeLayout.setVisibility(View.GONE);
                AddTextAndStickerActivity.this.styleLayout.setVisibility(View.GONE);
                AddTextAndStickerActivity.this.patternGrid.setAdapter(new PatternAdapter(AddTextAndStickerActivity.this, AddTextAndStickerActivity.this.patternThumbs));
                AddTextAndStickerActivity.this.patternGrid.setOnItemClickListener(new PatternItemClickListener());
            }

            // Decodes the full pattern image for the tapped position and tiles it across the text
            // in both directions through the paint's shader. Position 0 is R.drawable.plain and is
            // applied as a shader like the others. Choosing a colour later removes the shader
            // again.
            class PatternItemClickListener implements AdapterView.OnItemClickListener {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        AddTextAndStickerActivity.this.mainTextView.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(AddTextAndStickerActivity.this.getResources(), AddTextAndStickerActivity.this.patternDrawables[position]), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                        AddTextAndStickerActivity.this.applyTextStyle(AddTextAndStickerActivity.this.textContent, AddTextAndStickerActivity.this.shadowRadius, AddTextAndStickerActivity.this.shadowDx, AddTextAndStickerActivity.this.shadowDy);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (StackOverflowError e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        // Same gating and toggling for the size sheet. Unlike the style and pattern panels, it
        // sets up no adapter, because the seek bar's listener is attached once in showTextDialog.
        this.sizePanel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (AddTextAndStickerActivity.this.mainTextView.getText().toString().equalsIgnoreCase("") || AddTextAndStickerActivity.this.addTextLayout.getVisibility() != View.GONE) {
                    try {
                        Toast.makeText(AddTextAndStickerActivity.this.activityContext, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
                        return;
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }

                int visibility = AddTextAndStickerActivity.this.sizeLayout.getVisibility();

                try {
                    if (visibility == View.GONE) {
                        AddTextAndStickerActivity.this.sizeLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_out));
                        AddTextAndStickerActivity.this.sizeLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_in));
                        AddTextAndStickerActivity.this.sizeLayout.setVisibility(View.VISIBLE);
                    } else {
                        AddTextAndStickerActivity.this.sizeLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_in));
                        AddTextAndStickerActivity.this.sizeLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_out));
                        AddTextAndStickerActivity.this.sizeLayout.setVisibility(View.GONE);
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }

                AddTextAndStickerActivity.this.blurLayout.setVisibility(View.GONE);
                AddTextAndStickerActivity.this.patternLayout.setVisibility(View.GONE);
                AddTextAndStickerActivity.this.styleLayout.setVisibility(View.GONE);
            }
        });
        // Same gating and toggling for the blur sheet; the blur itself is applied by the radio
        // group's listener, not by this panel.
        this.blurPanel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (AddTextAndStickerActivity.this.mainTextView.getText().toString().equalsIgnoreCase("") || AddTextAndStickerActivity.this.addTextLayout.getVisibility() != View.GONE) {
                    try {
                        Toast.makeText(AddTextAndStickerActivity.this.activityContext, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
                        return;
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }

                int visibility = AddTextAndStickerActivity.this.blurLayout.getVisibility();

                try {
                    if (visibility == View.GONE) {
                        AddTextAndStickerActivity.this.blurLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_out));
                        AddTextAndStickerActivity.this.blurLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_in));
                        AddTextAndStickerActivity.this.blurLayout.setVisibility(View.VISIBLE);
                    } else {
                        AddTextAndStickerActivity.this.blurLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_in));
                        AddTextAndStickerActivity.this.blurLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_out));
                        AddTextAndStickerActivity.this.blurLayout.setVisibility(View.GONE);
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }

                AddTextAndStickerActivity.this.sizeLayout.setVisibility(View.GONE);
                AddTextAndStickerActivity.this.patternLayout.setVisibility(View.GONE);
                AddTextAndStickerActivity.this.styleLayout.setVisibility(View.GONE);
            }
        });
        // The checked id picks one of five options. The four blur kinds go through
        // applyBlurEffect, with a radius taken from the text size at that moment, and the none
        // option clears the mask filter but keeps the software layer. The radius stays fixed
        // afterwards, so resizing the text keeps the old radius until a different option is
        // picked, because checking the same button again fires no change.
        this.blurGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbNone) {
                    try {
                        AddTextAndStickerActivity.this.mainTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        AddTextAndStickerActivity.this.mainTextView.getPaint().setMaskFilter(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (checkedId == R.id.rbInner) {
                    try {
                        AddTextAndStickerActivity.this.applyBlurEffect(AddTextAndStickerActivity.this.mainTextView, BlurMaskFilter.Blur.INNER);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (checkedId == R.id.rbNormal) {
                    try {
                        AddTextAndStickerActivity.this.applyBlurEffect(AddTextAndStickerActivity.this.mainTextView, BlurMaskFilter.Blur.NORMAL);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (checkedId == R.id.rbOuter) {
                    try {
                        AddTextAndStickerActivity.this.applyBlurEffect(AddTextAndStickerActivity.this.mainTextView, BlurMaskFilter.Blur.OUTER);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (checkedId == R.id.rbSolid) {
                    try {
                        AddTextAndStickerActivity.this.applyBlurEffect(AddTextAndStickerActivity.this.mainTextView, BlurMaskFilter.Blur.SOLID);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        // This is set before the listener is attached, so it moves the thumb to 10 without
        // changing the text size; the first move by the user sets the size.
        this.textSizeBar.setProgress(10);
        this.textSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is turned into sp by adding 30: progress 0 gives 30 sp, and progress 10
                // gives 40 sp. setTextSize with a bare float uses sp units.
                AddTextAndStickerActivity.this.textSizeValue = progress + 30;
                AddTextAndStickerActivity.this.mainTextView.setTextSize(AddTextAndStickerActivity.this.textSizeValue);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The drawing cache is switched on here so that the save button can build and read it.
        this.mainTextView.setDrawingCacheEnabled(true);
        // Renders mainTextView through its drawing cache, wraps that bitmap in an ImageView only
        // so it can be passed to captureView, crops away the transparent margins, and adds the
        // result as a sticker before closing the dialog.
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (AddTextAndStickerActivity.this.mainTextView.getText().toString().equals("")) {
                    try {
                        Toast.makeText(AddTextAndStickerActivity.this.activityContext, R.string.add_text_first_to_continue, Toast.LENGTH_SHORT).show();
                        return;
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }

                // The ImageView is created in code and never attached to a window, so captureView
                // finds a measured height of 0 and measures and lays it out itself.
                ImageView textImage = new ImageView(AddTextAndStickerActivity.this.getApplicationContext());
                AddTextAndStickerActivity.this.mainTextView.buildDrawingCache();
                textImage.setImageBitmap(AddTextAndStickerActivity.this.mainTextView.getDrawingCache());
                textImage.setVisibility(View.GONE);
                AddTextAndStickerActivity.textBitmap = AddTextAndStickerActivity.captureView(textImage);
                // cropToContent returns null when every pixel is transparent, for example when the
                // text is only spaces; then no sticker is made and the dialog stays open.
                AddTextAndStickerActivity.textBitmap = AddTextAndStickerActivity.this.cropToContent(AddTextAndStickerActivity.textBitmap);
                if (AddTextAndStickerActivity.textBitmap == null) {
                    Toast.makeText(AddTextAndStickerActivity.this.activityContext, R.string.add_text_first_to_continue, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The cropped bitmap becomes a new StickerView in stickerFrame and the current
                // sticker, in the same way as an image picked from the sticker grid.
                AddTextAndStickerActivity.this.addStickerFromBitmap(AddTextAndStickerActivity.textBitmap);
                AddTextAndStickerActivity.this.textDialog.dismiss();
            }
        });
        // The key listener is set after show and still applies to every later key press in the
        // dialog.
        this.textDialog.show();
        this.textDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The dialog closes when Back is released without being cancelled, and returning
                // true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                    AddTextAndStickerActivity.this.textDialog.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Opens a category picker above a sticker grid. stickerResIds is recreated and filled with the
     * art category first; each category button clears the list, refills it and sets a new
     * StickerAdapter. Tapping a grid item adds that sticker and closes the dialog, and tapping
     * outside closes it without adding anything.
     */
    public void showStickerDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_sticker);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        ImageView artButton = (ImageView) dialog.findViewById(R.id.imgC1);
        ImageView monsterButton = (ImageView) dialog.findViewById(R.id.imgC2);
        ImageView cartoonButton = (ImageView) dialog.findViewById(R.id.imgC3);
        ImageView weddingButton = (ImageView) dialog.findViewById(R.id.imgC4);
        ImageView symbolButton = (ImageView) dialog.findViewById(R.id.imgC5);
        ImageView brushButton = (ImageView) dialog.findViewById(R.id.imgC6);
        // A new list for each dialog, so an adapter from an earlier dialog does not share this
        // list.
        this.stickerResIds = new ArrayList<>();
        final GridView stickerGrid = (GridView) dialog.findViewById(R.id.gvStickerList);
        this.loadArtStickers();
        this.stickerAdapter = new StickerAdapter(this.getApplicationContext(), this.stickerResIds);
        stickerGrid.setAdapter(this.stickerAdapter);
        artButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // The list is cleared and refilled before the new adapter is set, so the grid
                    // never shows two categories mixed together.
                    AddTextAndStickerActivity.this.stickerResIds.clear();
                    AddTextAndStickerActivity.this.loadArtStickers();
                    AddTextAndStickerActivity.this.stickerAdapter = new StickerAdapter(AddTextAndStickerActivity.this.getApplicationContext(), AddTextAndStickerActivity.this.stickerResIds);
                    stickerGrid.setAdapter(AddTextAndStickerActivity.this.stickerAdapter);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }
        });
        monsterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    AddTextAndStickerActivity.this.stickerResIds.clear();
                    AddTextAndStickerActivity.this.loadMonsterStickers();
                    AddTextAndStickerActivity.this.stickerAdapter = new StickerAdapter(AddTextAndStickerActivity.this.getApplicationContext(), AddTextAndStickerActivity.this.stickerResIds);
                    stickerGrid.setAdapter(AddTextAndStickerActivity.this.stickerAdapter);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }
        });
        cartoonButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    AddTextAndStickerActivity.this.stickerResIds.clear();
                    AddTextAndStickerActivity.this.loadCartoonStickers();
                    AddTextAndStickerActivity.this.stickerAdapter = new StickerAdapter(AddTextAndStickerActivity.this.getApplicationContext(), AddTextAndStickerActivity.this.stickerResIds);
                    stickerGrid.setAdapter(AddTextAndStickerActivity.this.stickerAdapter);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }
        });
        weddingButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    AddTextAndStickerActivity.this.stickerResIds.clear();
                    AddTextAndStickerActivity.this.loadWeddingStickers();
                    AddTextAndStickerActivity.this.stickerAdapter = new StickerAdapter(AddTextAndStickerActivity.this.getApplicationContext(), AddTextAndStickerActivity.this.stickerResIds);
                    stickerGrid.setAdapter(AddTextAndStickerActivity.this.stickerAdapter);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }
        });
        symbolButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    AddTextAndStickerActivity.this.stickerResIds.clear();
                    AddTextAndStickerActivity.this.loadSymbolStickers();
                    AddTextAndStickerActivity.this.stickerAdapter = new StickerAdapter(AddTextAndStickerActivity.this.getApplicationContext(), AddTextAndStickerActivity.this.stickerResIds);
                    stickerGrid.setAdapter(AddTextAndStickerActivity.this.stickerAdapter);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }
        });
        brushButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    AddTextAndStickerActivity.this.stickerResIds.clear();
                    AddTextAndStickerActivity.this.loadBrushStickers();
                    AddTextAndStickerActivity.this.stickerAdapter = new StickerAdapter(AddTextAndStickerActivity.this.getApplicationContext(), AddTextAndStickerActivity.this.stickerResIds);
                    stickerGrid.setAdapter(AddTextAndStickerActivity.this.stickerAdapter);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }
        });
        // One item listener serves every category, because it reads stickerResIds, which always
        // holds the category shown last.
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The position indexes the list that backs the current adapter.
                    AddTextAndStickerActivity.this.selectedStickerId = AddTextAndStickerActivity.this.stickerResIds.get(position);
                    AddTextAndStickerActivity.this.addStickerFromResource(AddTextAndStickerActivity.this.selectedStickerId);
                    dialog.dismiss();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }
        });
        // The grid's listeners are all attached before the dialog is shown.
        dialog.show();
    }

    /**
     * Starts StartActivity with no flags and finishes this activity. Unlike the Up button in
     * onOptionsItemSelected, it does not clear the activities above an existing StartActivity, and
     * the superclass back handling is not called.
     */
    public void onBackPressed() {
        try {
            this.startActivity(new Intent(this, StartActivity.class));
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (StackOverflowError e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        this.finish();
    }

    /**
     * Dispatches the three views registered in registerClickListeners. A click on mainFrame
     * switches edit mode off on the current sticker but keeps the reference, so a later onEdit
     * still has a previous sticker to switch off.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSticker:
                this.showStickerDialog();
                break;
            case R.id.btnText:
                this.showTextDialog();
                break;
            case R.id.flMain:
                if (this.currentSticker != null) {
                    this.currentSticker.setInEdit(false);
                }
        }

    }

    /**
     * The order matters here: the layout must be set before findViews, the sticker list must exist
     * before the listeners that add stickers can fire, and the ad listener is set before loading,
     * so a closed ad leads to saveAndPreview.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.addtextandstickeractivity);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Add Text Sticker");
        toolbarTitle.setTypeface(SharedData.typeface);
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        this.findViews();
        this.initStickerViews();
        this.registerClickListeners();
        MultiDex.install(this);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getString(R.string.InterstitialAd));
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AddTextAndStickerActivity.this.saveAndPreview();
            }
        });
        this.loadInterstitialAd();
    }

    /**
     * Inflates the menu that holds the Done item handled in onOptionsItemSelected.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_picker, menu);
        return true;
    }

    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // CLEAR_TOP clears an existing StartActivity and the activities above it back to it.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, StartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
            this.finish();
            return true;
        } else {
            // Done starts the ad-or-save path, and the method then goes on to the superclass call.
            if (item.getItemId() == R.id.Done) {
                this.onDoneClicked();
            }

            return super.onOptionsItemSelected(item);
        }
    }

    public void onStart() {
        super.onStart();
    }

    public void onStop() {
        super.onStop();
    }

    /**
     * Runs in three steps. onPreExecute shows a progress dialog and captures mainFrame;
     * doInBackground writes that bitmap as a JPEG in a folder named after the app in external
     * storage; onPostExecute dismisses the dialog and either opens MyPreviewActivity or reports
     * the failure.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {
        private ProgressDialog progressDialog;
        /**
         * Captured on the UI thread in onPreExecute and only read in doInBackground.
         */
        private Bitmap bitmap;

        protected Void doInBackground(Void... params) {
            // The folder is created when it is missing. mkdirs reports failure by returning false
            // rather than by throwing, so a folder that could not be made shows up as an exception
            // from FileOutputStream below.
            File folder = new File(Environment.getExternalStorageDirectory() + "/" + AddTextAndStickerActivity.this.getResources().getString(R.string.app_name));
            if (!folder.exists()) {
                try {
                    folder.mkdirs();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The name is the app name, an underscore, the time to the second and .jpg, so two
            // saves within the same second share a name, and the earlier file is deleted below.
            File imageFile = new File(folder, AddTextAndStickerActivity.this.getResources().getString(R.string.app_name) + "_" + (new SimpleDateFormat("yyyyMMdd_HH_mm_ss")).format(new Date()) + ".jpg");
            AddTextAndStickerActivity.savedImagePath = imageFile.toString();
            AddTextAndStickerActivity.this.savedFilePath = imageFile.getAbsolutePath();
            // The path and MIME type arrays are built ahead of the write for the media scan at the
            // end.
            String[] paths = new String[]{AddTextAndStickerActivity.this.savedFilePath};
            String[] mimeTypes = new String[]{"image/jpeg"};
            if (imageFile.exists()) {
                try {
                    imageFile.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                FileOutputStream stream = new FileOutputStream(imageFile);
                try {
                    // Written as JPEG at quality 80 out of 100. JPEG has no alpha channel, so any
                    // transparency in the capture is not kept.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                    stream.flush();
                } finally {
                    stream.close();
                }
                // The media scan runs only after the stream is closed, so the gallery indexes the
                // finished file. An exception anywhere in this block is logged and clears the
                // path, so onPostExecute reports the failure instead of opening the preview.
                MediaScannerConnection.scanFile(AddTextAndStickerActivity.this, paths, mimeTypes, null);
            } catch (Exception e) {
                e.printStackTrace();
                AddTextAndStickerActivity.this.savedFilePath = null;
            }

            return null;
        }

        /**
         * The progress dialog is dismissed first, inside a try, so a failure there is only logged
         * and the result is still handled.
         */
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            try {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Null here means the write block threw and was caught in doInBackground.
            if (AddTextAndStickerActivity.this.savedFilePath == null) {
                Toast.makeText(AddTextAndStickerActivity.this.activityContext, "Image could not be saved", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent(AddTextAndStickerActivity.this, MyPreviewActivity.class);
            // The absolute path goes under the extra key videourl, together with isfrommain set to
            // true.
            intent.putExtra("videourl", AddTextAndStickerActivity.this.savedFilePath);
            intent.putExtra("isfrommain", true);
            AddTextAndStickerActivity.this.startActivity(intent);
        }

        /**
         * The progress dialog cannot be cancelled, so the user waits for the save. It is dismissed
         * in onPostExecute. The frame is captured here, on the UI thread, for doInBackground to
         * write.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(AddTextAndStickerActivity.this, R.style.AppAlertDialog);
            this.progressDialog.setMessage("Saving image");
            this.progressDialog.setIndeterminate(true);
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            this.bitmap = AddTextAndStickerActivity.this.captureStickerFrame();
        }
    }

    /**
     * Done label of the pattern sheet: closes the sheet and keeps the applied pattern.
     */
    class HidePatternListener implements View.OnClickListener {
        public void onClick(View view) {
            try {
                AddTextAndStickerActivity.this.patternLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_in));
                AddTextAndStickerActivity.this.patternLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_out));
                AddTextAndStickerActivity.this.patternLayout.setVisibility(View.GONE);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Closes the size sheet; the text size already set by the bar stays.
     */
    class HideSizeListener implements View.OnClickListener {
        @SuppressLint({"WrongConstant"})
        public void onClick(View view) {
            try {
                AddTextAndStickerActivity.this.sizeLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_in));
                AddTextAndStickerActivity.this.sizeLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_out));
                AddTextAndStickerActivity.this.sizeLayout.setVisibility(View.GONE);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Claims double taps by returning true; every other gesture keeps the default result of false.
     */
    class DoubleTapIgnoreListener extends GestureDetector.SimpleOnGestureListener {
        public boolean onDoubleTap(MotionEvent event) {
            return true;
        }
    }

    /**
     * Opens the input sheet only when it is closed, prefilled from mainTextView so the current
     * text can be edited, and hides the four tool sheets. A tap while it is open does nothing.
     */
    class ShowAddTextListener implements View.OnClickListener {
        @SuppressLint({"WrongConstant"})
        public void onClick(View view) {
            if (AddTextAndStickerActivity.this.addTextLayout.getVisibility() == View.GONE) {
                try {
                    AddTextAndStickerActivity.this.addTextLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_out));
                    AddTextAndStickerActivity.this.addTextLayout.startAnimation(AnimationUtils.loadAnimation(AddTextAndStickerActivity.this.getApplicationContext(), R.anim.push_up_in));
                    AddTextAndStickerActivity.this.addTextLayout.setVisibility(View.VISIBLE);
                    // Prefilling from mainTextView undoes the clearing done by the add-text done
                    // button, so reopening the sheet shows the confirmed text.
                    AddTextAndStickerActivity.this.textInput.setText(AddTextAndStickerActivity.this.mainTextView.getText());
                    AddTextAndStickerActivity.this.blurLayout.setVisibility(View.GONE);
                    AddTextAndStickerActivity.this.sizeLayout.setVisibility(View.GONE);
                    AddTextAndStickerActivity.this.patternLayout.setVisibility(View.GONE);
                    AddTextAndStickerActivity.this.styleLayout.setVisibility(View.GONE);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Dismisses the text dialog without adding a sticker.
     */
    class CloseDialogListener implements View.OnClickListener {
        public void onClick(View view) {
            try {
                AddTextAndStickerActivity.this.textDialog.dismiss();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Static, so it holds only the target view and no reference to the activity.
     */
    static class HideKeyboardRunnable implements Runnable {
        private final View targetView;

        HideKeyboardRunnable(View targetView) {
            this.targetView = targetView;
        }

        @SuppressLint({"WrongConstant"})
        public void run() {
            // HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly in place.
            InputMethodManager manager = (InputMethodManager) this.targetView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(this.targetView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}

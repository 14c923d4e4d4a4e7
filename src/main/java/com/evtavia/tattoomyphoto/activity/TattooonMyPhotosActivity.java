/*
 * Lets the user place tattoo images over a photo. The photo from SharedData fills a square frame,
 * and nine category buttons fill a three-column sticker grid and slide it in and out. Tapping a
 * grid item opens a dialog where a color filter and an opacity are applied to a preview.
 * Confirming the dialog snapshots the preview into a bitmap, which becomes a StickerView on a
 * layer above the photo; only one sticker is kept in edit mode at a time. Static SharedData flags
 * hold the panel state, and the Done item snapshots the whole frame into resultBitmap before
 * starting AddTextAndStickerActivity.
 */
package com.evtavia.tattoomyphoto.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.evtavia.tattoomyphoto.R;
import com.evtavia.tattoomyphoto.view.StickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that owns the square photo frame, the sticker layer stacked over it, the category sticker
 * grid and the color dialog. Most view fields are bound once in onCreate. The dialog fields are
 * rebound each time showColorDialog inflates a new dialog view.
 */
public class TattooonMyPhotosActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and used to read resources; it is the same object that the
     * nested adapter and holder reach through TattooonMyPhotosActivity.this.
     */
    private Context context;
    /**
     * Stickers in the order kept by addSticker and onTop: new stickers are appended, a sticker
     * brought to the top is moved to the end, and a deleted sticker is removed.
     */
    private ArrayList<View> stickerViews;
    /**
     * The sticker currently in edit mode, or null until the first sticker is added. selectSticker
     * and onEdit switch edit mode off on the old sticker before turning it on for the new one,
     * which keeps at most one sticker in edit mode.
     */
    private StickerView selectedSticker;

    private Display display;

    /**
     * photoFrame is what the Done item captures as the finished image. stickerLayer holds every
     * StickerView and is the view hidden while the compare button is held.
     */
    private FrameLayout photoFrame, stickerLayer;

    /**
     * Display width in pixels, used for both the width and the height of the photo frame, so a
     * 1080-pixel-wide screen gives a 1080 by 1080 frame.
     */
    int screenWidth;
    /**
     * Static so the captured frame outlives this activity; it is replaced on each Done tap and is
     * read after AddTextAndStickerActivity is started.
     */
    public static Bitmap resultBitmap;

    /**
     * Loaded once in onCreate and reused for every show and hide of the sticker grid: slide-up
     * when the grid is shown and slide-down when it is hidden.
     */
    Animation slideUpAnimation, slideDownAnimation;

    /**
     * Assigned only inside a category's load step, so the show and hide steps and the grid item
     * click depend on some category having loaded the grid earlier.
     */
    RecyclerView stickerList;
    private Resources appResources;

    /**
     * dialogPreviewLayout is the dialog's capture area, reassigned on each showColorDialog call.
     * The other fields are the nine category buttons and the root layout, bound once in onCreate.
     */
    RelativeLayout dialogPreviewLayout, anchorButton, animalButton, artButton, butterflyButton, dragonButton, flowerButton, loveButton, religiousButton, tribalButton, mainLayout;
    /**
     * photoImage and compareButton come from the activity layout. tattooPreview and the twelve
     * swatches are rebound to the newest dialog view each time showColorDialog runs.
     */
    ImageView photoImage, compareButton, tattooPreview, colorSwatch1, colorSwatch2, colorSwatch3, colorSwatch4, colorSwatch5, colorSwatch6, colorSwatch7, colorSwatch8, colorSwatch9, colorSwatch10, colorSwatch11, colorSwatch12;
    /**
     * Opacity control inside the color dialog; its progress is divided by 255 to give the
     * preview's alpha.
     */
    SeekBar opacitySeekBar;
    final Context activityContext = this;
    /**
     * Banner shown beneath the content; it is loaded in onCreate and hidden there when no network
     * is available.
     */
    private AdView bannerAd;


    /**
     * Builds the screen. It binds the layout and toolbar, sizes the photo frame to a square, shows
     * the shared photo, and wires the compare, deselect and category listeners. The banner ad is
     * set up last.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.tattotonmyphotoactivity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        // The title is drawn in a custom toolbar TextView so it can use the shared typeface. The
        // default action bar title is turned off below so it does not appear twice.
        toolbarTitle.setText("Tattoo On My Photo");
        toolbarTitle.setTypeface(SharedData.typeface);
        // The toolbar has to be installed as the support action bar first; otherwise
        // getSupportActionBar on the next line has nothing to return.
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        assert ab != null;
        // Shows the up arrow, whose tap arrives in onOptionsItemSelected as android.R.id.home and
        // returns to StartActivity.
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);

        context = this;
        appResources = context.getResources();

        // The Display's width is in pixels and is read once, so the frame keeps the size it was
        // given at creation.
        display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();

        stickerViews = new ArrayList<View>();

        photoFrame = (FrameLayout) this.findViewById(R.id.save_layout3);
        // Tapping the frame outside a sticker takes the current sticker out of edit mode; with no
        // sticker yet, the tap does nothing.
        photoFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (selectedSticker != null) {
                    selectedSticker.setInEdit(false);
                }
            }
        });

        // The cast holds because the frame's parent in this layout is a RelativeLayout. Setting
        // width and height to the same screen width makes the frame square whatever size the XML
        // gives it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) photoFrame.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;
        photoFrame.setLayoutParams(layoutParams);

        // The application context is enough to inflate animation resources, and the two Animation
        // objects are reused for every toggle.
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_animation);
        slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_animation);

        // Each of the nine category buttons gets a listener below that fills and toggles the same
        // shared RecyclerView.
        anchorButton = (RelativeLayout) findViewById(R.id.Anchor);
        animalButton = (RelativeLayout) findViewById(R.id.Animal);
        artButton = (RelativeLayout) findViewById(R.id.Art);
        butterflyButton = (RelativeLayout) findViewById(R.id.Butterfly);
        dragonButton = (RelativeLayout) findViewById(R.id.Dragon);
        flowerButton = (RelativeLayout) findViewById(R.id.Flower);
        loveButton = (RelativeLayout) findViewById(R.id.Love);
        religiousButton = (RelativeLayout) findViewById(R.id.Religious);
        // R.id.Trible is the resource ID as it stands in the layout and is bound to the tribal
        // button.
        tribalButton = (RelativeLayout) findViewById(R.id.Trible);
        compareButton = (ImageView) findViewById(R.id.compare3);

        photoImage = (ImageView) findViewById(R.id.image3);
        mainLayout = (RelativeLayout) findViewById(R.id.layout_main3);
        // The sticker layer sits over photoImage, so hiding it leaves only the photo visible.
        stickerLayer = (FrameLayout) findViewById(R.id.flSticker);


        // While pressed, the stickers are hidden so the original photo can be compared.
        compareButton.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // Only DOWN and UP change state. Any other action, such as a move, leaves the
                // layer as it is. The compare drawable swaps between its pressed and released
                // backgrounds.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        stickerLayer.setVisibility(View.GONE);
                        compareButton.setBackgroundResource(R.drawable.compare1);
                    }
                    break;
                    case MotionEvent.ACTION_UP: {
                        stickerLayer.setVisibility(View.VISIBLE);
                        compareButton.setBackgroundResource(R.drawable.compare);
                    }
                    break;
                }
                // Returning true consumes the DOWN event, which the view needs in order to receive
                // the matching UP that restores the stickers.
                return true;
            }
        });
        // Shows the photo prepared elsewhere in SharedData. A failure here is printed and
        // swallowed so the rest of onCreate still runs.
        try {
            photoImage.setImageBitmap(SharedData.photoBitmap);
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }

        // A tap on the root layout does what a tap on the frame does and ends editing of the
        // current sticker. A null check guards the case where no sticker exists yet.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    if (selectedSticker != null) {
                        selectedSticker.setInEdit(false);
                    }
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });

        // Each category button fills the sticker list once and toggles the sticker panel.
        anchorButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Anchor is category 1 in selectedCategory. The grid click reads this value to
                // know which open flag to clear after a sticker is picked.
                SharedData.selectedCategory = 1;
                // The loaded flag is 1 only for the category whose list the grid already shows. A
                // repeat tap on the same category then skips building a new adapter, while a tap
                // on any other category rebuilds the grid.
                if (SharedData.anchorLoaded == 0) {
                    try {
                        // SharedData supplies the category's sticker list. The same list is handed
                        // to the adapter and then to each view holder, so clicks index into
                        // exactly what was bound.
                        List<StickerItem> stickers = SharedData.anchorTattoos();

                        // Three columns, so for example 10 stickers lay out as four rows with one
                        // item in the last.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(TattooonMyPhotosActivity.this, 3);
                        stickerList = (RecyclerView) findViewById(R.id.recycler_view);
                        // Item changes do not alter the RecyclerView's own size, which lets it
                        // skip a full layout when contents change.
                        stickerList.setHasFixedSize(true);

                        stickerList.setLayoutManager(gridLayoutManager);
                        // A new adapter is built for each load, replacing whatever category the
                        // grid showed before.
                        StickerAdapter stickerRecyclerAdapter = new StickerAdapter(TattooonMyPhotosActivity.this, stickers);
                        stickerList.setAdapter(stickerRecyclerAdapter);
                    } catch (NoClassDefFoundError e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodError e) {
                        e.printStackTrace();
                    }
                }
                // Opening marks only this category as loaded and open and clears every other flag.
                // Trace: a first Anchor tap loads the grid and opens it; a second tap finds
                // anchorLoaded 1 and anchorOpen 1, so it only slides the grid away; a third tap
                // reopens it with no reload.
                if (SharedData.anchorOpen == 0) {
                    SharedData.anchorLoaded = 1;
                    SharedData.animalLoaded = 0;
                    SharedData.artLoaded = 0;
                    SharedData.butterflyLoaded = 0;
                    SharedData.dragonLoaded = 0;
                    SharedData.flowerLoaded = 0;
                    SharedData.loveLoaded = 0;
                    SharedData.religiousLoaded = 0;
                    SharedData.tribalLoaded = 0;

                    stickerList.setVisibility(v.VISIBLE);
                    // Visibility is set before the slide-up starts so the animation runs on a
                    // visible view.
                    stickerList.startAnimation(slideUpAnimation);

                    SharedData.anchorOpen = 1;
                    SharedData.animalOpen = 0;
                    SharedData.artOpen = 0;
                    SharedData.butterflyOpen = 0;
                    SharedData.dragonOpen = 0;
                    SharedData.flowerOpen = 0;
                    SharedData.loveOpen = 0;
                    SharedData.religiousOpen = 0;
                    SharedData.tribalOpen = 0;
                } else if (SharedData.anchorOpen == 1) {
                    SharedData.anchorLoaded = 1;
                    SharedData.animalLoaded = 0;
                    SharedData.artLoaded = 0;
                    SharedData.butterflyLoaded = 0;
                    SharedData.dragonLoaded = 0;
                    SharedData.flowerLoaded = 0;
                    SharedData.loveLoaded = 0;
                    SharedData.religiousLoaded = 0;
                    SharedData.tribalLoaded = 0;
                    // The slide-down is started and the view is then set to GONE at once, in the
                    // same order every category uses when closing.
                    stickerList.startAnimation(slideDownAnimation);
                    stickerList.setVisibility(v.GONE);
                    SharedData.anchorOpen = 0;
                }
            }
        });

        // Animal is category 2. It follows the Anchor pattern, but sets selectedCategory after the
        // load step; the load step reads only animalLoaded, so the order does not change what is
        // loaded.
        animalButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (SharedData.animalLoaded == 0) {
                    try {
                        List<StickerItem> stickers = SharedData.animalTattoos();

                        GridLayoutManager gridLayoutManager = new GridLayoutManager(TattooonMyPhotosActivity.this, 3);
                        stickerList = (RecyclerView) findViewById(R.id.recycler_view);
                        stickerList.setHasFixedSize(true);

                        stickerList.setLayoutManager(gridLayoutManager);
                        StickerAdapter stickerRecyclerAdapter = new StickerAdapter(TattooonMyPhotosActivity.this, stickers);
                        stickerList.setAdapter(stickerRecyclerAdapter);
                    } catch (NoClassDefFoundError e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodError e) {
                        e.printStackTrace();
                    }
                }
                SharedData.selectedCategory = 2;
                // When Anchor's grid is open and Animal is tapped, animalLoaded is 0, so the grid
                // is refilled with animal stickers. animalOpen is 0, so the grid stays visible,
                // the slide-up replays, and anchorOpen is cleared in favour of animalOpen.
                if (SharedData.animalOpen == 0) {
                    SharedData.anchorLoaded = 0;
                    SharedData.animalLoaded = 1;
                    SharedData.artLoaded = 0;
                    SharedData.butterflyLoaded = 0;
                    SharedData.dragonLoaded = 0;
                    SharedData.flowerLoaded = 0;
                    SharedData.loveLoaded = 0;
                    SharedData.religiousLoaded = 0;
                    SharedData.tribalLoaded = 0;
                    stickerList.setVisibility(v.VISIBLE);
                    stickerList.startAnimation(slideUpAnimation);

                    SharedData.anchorOpen = 0;
                    SharedData.animalOpen = 1;
                    SharedData.artOpen = 0;
                    SharedData.butterflyOpen = 0;
                    SharedData.dragonOpen = 0;
                    SharedData.flowerOpen = 0;
                    SharedData.loveOpen = 0;
                    SharedData.religiousOpen = 0;
                    SharedData.tribalOpen = 0;
                } else if (SharedData.animalOpen == 1) {
                    SharedData.anchorLoaded = 0;
                    SharedData.animalLoaded = 1;
                    SharedData.artLoaded = 0;
                    SharedData.butterflyLoaded = 0;
                    SharedData.dragonLoaded = 0;
                    SharedData.flowerLoaded = 0;
                    SharedData.loveLoaded = 0;
                    SharedData.religiousLoaded = 0;
                    SharedData.tribalLoaded = 0;
                    stickerList.startAnimation(slideDownAnimation);
                    stickerList.setVisibility(v.GONE);
                    SharedData.animalOpen = 0;
                }
            }
        });
        // Art is category 3. The sequence is the same: load when artLoaded is 0, then either open
        // and claim both flags, or close and keep the loaded flag.
        artButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (SharedData.artLoaded == 0) {
                    try {
                        List<StickerItem> stickers = SharedData.artTattoos();

                        GridLayoutManager gridLayoutManager = new GridLayoutManager(TattooonMyPhotosActivity.this, 3);
                        stickerList = (RecyclerView) findViewById(R.id.recycler_view);
                        stickerList.setHasFixedSize(true);

                        stickerList.setLayoutManager(gridLayoutManager);
                        StickerAdapter stickerRecyclerAdapter = new StickerAdapter(TattooonMyPhotosActivity.this, stickers);
                        stickerList.setAdapter(stickerRecyclerAdapter);
                    } catch (NoClassDefFoundError e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodError e) {
                        e.printStackTrace();
                    }
                }
                SharedData.selectedCategory = 3;
                // Opening Art sets artLoaded and artOpen to 1 and zeroes every other category's
                // flags, so any later category tap rebuilds its own list.
                if (SharedData.artOpen == 0) {
                    SharedData.anchorLoaded = 0;
                    SharedData.animalLoaded = 0;
                    SharedData.artLoaded = 1;
                    SharedData.butterflyLoaded = 0;
                    SharedData.dragonLoaded = 0;
                    SharedData.flowerLoaded = 0;
                    SharedData.loveLoaded = 0;
                    SharedData.religiousLoaded = 0;
                    SharedData.tribalLoaded = 0;
                    stickerList.setVisibility(v.VISIBLE);
                    stickerList.startAnimation(slideUpAnimation);

                    SharedData.anchorOpen = 0;
                    SharedData.animalOpen = 0;
                    SharedData.artOpen = 1;
                    SharedData.butterflyOpen = 0;
                    SharedData.dragonOpen = 0;
                    SharedData.flowerOpen = 0;
                    SharedData.loveOpen = 0;
                    SharedData.religiousOpen = 0;
                    SharedData.tribalOpen = 0;
                } else if (SharedData.artOpen == 1) {
                    SharedData.anchorLoaded = 0;
                    SharedData.animalLoaded = 0;
                    SharedData.artLoaded = 1;
                    SharedData.butterflyLoaded = 0;
                    SharedData.dragonLoaded = 0;
                    SharedData.flowerLoaded = 0;
                    SharedData.loveLoaded = 0;
                    SharedData.religiousLoaded = 0;
                    SharedData.tribalLoaded = 0;
                    stickerList.startAnimation(slideDownAnimation);
                    stickerList.setVisibility(v.GONE);
                    SharedData.artOpen = 0;
                }
            }
        });
        // Butterfly is category 4 and follows the same load, open and close steps with its own
        // flags.
        butterflyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (SharedData.butterflyLoaded == 0) {
                    try {
                        List<StickerItem> stickers = SharedData.butterflyTattoos();

                        GridLayoutManager gridLayoutManager = new GridLayoutManager(TattooonMyPhotosActivity.this, 3);
                        stickerList = (RecyclerView) findViewById(R.id.recycler_view);
                        stickerList.setHasFixedSize(true);

                        stickerList.setLayoutManager(gridLayoutManager);
                        StickerAdapter stickerRecyclerAdapter = new StickerAdapter(TattooonMyPhotosActivity.this, stickers);
                        stickerList.setAdapter(stickerRecyclerAdapter);
                    } catch (NoClassDefFoundError e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodError e) {
                        e.printStackTrace();
                    }
                }
                SharedData.selectedCategory = 4;
                // As with every category, the open flags form a one-hot set after this branch:
                // only butterflyOpen is 1.
                if (SharedData.butterflyOpen == 0) {
                    SharedData.anchorLoaded = 0;
                    SharedData.animalLoaded = 0;
                    SharedData.artLoaded = 0;
                    SharedData.butterflyLoaded = 1;
                    SharedData.dragonLoaded = 0;
                    SharedData.flowerLoaded = 0;
                    SharedData.loveLoaded = 0;
                    SharedData.religiousLoaded = 0;
                    SharedData.tribalLoaded = 0;
                    stickerList.setVisibility(v.VISIBLE);
                    stickerList.startAnimation(slideUpAnimation);
                    SharedData.anchorOpen = 0;
                    SharedData.animalOpen = 0;
                    SharedData.artOpen = 0;
                    SharedData.butterflyOpen = 1;
                    SharedData.dragonOpen = 0;
                    SharedData.flowerOpen = 0;
                    SharedData.loveOpen = 0;
                    SharedData.religiousOpen = 0;
                    SharedData.tribalOpen = 0;
                } else if (SharedData.butterflyOpen == 1) {
                    SharedData.anchorLoaded = 0;
                    SharedData.animalLoaded = 0;
                    SharedData.artLoaded = 0;
                    SharedData.butterflyLoaded = 1;
                    SharedData.dragonLoaded = 0;
                    SharedData.flowerLoaded = 0;
                    SharedData.loveLoaded = 0;
                    SharedData.religiousLoaded = 0;
                    SharedData.tribalLoaded = 0;
                    stickerList.startAnimation(slideDownAnimation);
                    stickerList.setVisibility(v.GONE);
                    SharedData.butterflyOpen = 0;
                }
            }
        });
        // Dragon is category 5 and follows the same load, open and close steps with its own flags.
        dragonButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (SharedData.dragonLoaded == 0) {
                    try {
                        List<StickerItem> stickers = SharedData.dragonTattoos();

                        GridLayoutManager gridLayoutManager = new GridLayoutManager(TattooonMyPhotosActivity.this, 3);
                        stickerList = (RecyclerView) findViewById(R.id.recycler_view);
                        stickerList.setHasFixedSize(true);

                        stickerList.setLayoutManager(gridLayoutManager);
                        StickerAdapter stickerRecyclerAdapter = new StickerAdapter(TattooonMyPhotosActivity.this, stickers);
                        stickerList.setAdapter(stickerRecyclerAdapter);
                    } catch (NoClassDefFoundError e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodError e) {
                        e.printStackTrace();
                    }
                }
                SharedData.selectedCategory = 5;
                // Opening claims dragonLoaded and dragonOpen and clears the rest; closing keeps
                // dragonLoaded so a reopen reuses the adapter.
                if (SharedData.dragonOpen == 0) {
                    SharedData.anchorLoaded = 0;
                    SharedData.animalLoaded = 0;
                    SharedData.artLoaded = 0;
                    SharedData.butterflyLoaded = 0;
                    SharedData.dragonLoaded = 1;
                    SharedData.flowerLoaded = 0;
                    SharedData.loveLoaded = 0;
                    SharedData.religiousLoaded = 0;
                    SharedData.tribalLoaded = 0;
                    stickerList.setVisibility(v.VISIBLE);
                    stickerList.startAnimation(slideUpAnimation);
                    SharedData.anchorOpen = 0;
                    SharedData.animalOpen = 0;
                    SharedData.artOpen = 0;
                    SharedData.butterflyOpen = 0;
                    SharedData.dragonOpen = 1;
                    SharedData.flowerOpen = 0;
                    SharedData.loveOpen = 0;
                    SharedData.religiousOpen = 0;
                    SharedData.tribalOpen = 0;
                } else if (SharedData.dragonOpen == 1) {
                    SharedData.anchorLoaded = 0;
                    SharedData.animalLoaded = 0;
                    SharedData.artLoaded = 0;
                    SharedData.butterflyLoaded = 0;
                    SharedData.dragonLoaded = 1;
                    SharedData.flowerLoaded = 0;
                    SharedData.loveLoaded = 0;
                    SharedData.religiousLoaded = 0;
                    SharedData.tribalLoaded = 0;
                    stickerList.startAnimation(slideDownAnimation);
                    stickerList.setVisibility(v.GONE);
                    SharedData.dragonOpen = 0;
                }
            }
        });
        // Flower is category 6 and follows the same load, open and close steps with its own flags.
        flowerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (SharedData.flowerLoaded == 0) {
                    try {
                        List<StickerItem> stickers = SharedData.flowerTattoos();

                        GridLayoutManager gridLayoutManager = new GridLayoutManager(TattooonMyPhotosActivity.this, 3);
                        stickerList = (RecyclerView) findViewById(R.id.recycler_view);
                        stickerList.setHasFixedSize(true);

                        stickerList.setLayoutManager(gridLayoutManager);
                        StickerAdapter stickerRecyclerAdapter = new StickerAdapter(TattooonMyPhotosActivity.this, stickers);
                        stickerList.setAdapter(stickerRecyclerAdapter);
                    } catch (NoClassDefFoundError e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodError e) {
                        e.printStackTrace();
                    }
                }
                SharedData.selectedCategory = 6;
                // Picking a sticker from this grid clears flowerOpen in the holder's click, so the
                // next Flower tap takes this open branch again.
                if (SharedData.flowerOpen == 0) {
                    SharedData.anchorLoaded = 0;
                    SharedData.animalLoaded = 0;
                    SharedData.artLoaded = 0;
                    SharedData.butterflyLoaded = 0;
                    SharedData.dragonLoaded = 0;
                    SharedData.flowerLoaded = 1;
                    SharedData.loveLoaded = 0;
                    SharedData.religiousLoaded = 0;
                    SharedData.tribalLoaded = 0;
                    stickerList.setVisibility(v.VISIBLE);
                    stickerList.startAnimation(slideUpAnimation);
                    SharedData.anchorOpen = 0;
                    SharedData.animalOpen = 0;
                    SharedData.artOpen = 0;
                    SharedData.butterflyOpen = 0;
                    SharedData.dragonOpen = 0;
                    SharedData.flowerOpen = 1;
                    SharedData.loveOpen = 0;
                    SharedData.religiousOpen = 0;
                    SharedData.tribalOpen = 0;
                } else if (SharedData.flowerOpen == 1) {
                    SharedData.anchorLoaded = 0;
                    SharedData.animalLoaded = 0;
                    SharedData.artLoaded = 0;
                    SharedData.butterflyLoaded = 0;
                    SharedData.dragonLoaded = 0;
                    SharedData.flowerLoaded = 1;
                    SharedData.loveLoaded = 0;
                    SharedData.religiousLoaded = 0;
                    SharedData.tribalLoaded = 0;

                    stickerList.startAnimation(slideDownAnimation);
                    stickerList.setVisibility(v.GONE);
                    SharedData.flowerOpen = 0;
                }
            }
        });

        // Love is category 7 and follows the same load, open and close steps with its own flags.
        loveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (SharedData.loveLoaded == 0) {
                    try {
                        List<StickerItem> stickers = SharedData.loveTattoos();

                        GridLayoutManager gridLayoutManager = new GridLayoutManager(TattooonMyPhotosActivity.this, 3);
                        stickerList = (RecyclerView) findViewById(R.id.recycler_view);
                        stickerList.setHasFixedSize(true);

                        stickerList.setLayoutManager(gridLayoutManager);
                        StickerAdapter stickerRecyclerAdapter = new StickerAdapter(TattooonMyPhotosActivity.this, stickers);
                        stickerList.setAdapter(stickerRecyclerAdapter);
                    } catch (NoClassDefFoundError e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodError e) {
                        e.printStackTrace();
                    }
                }
                SharedData.selectedCategory = 7;
                // After the load step, the panel opens here when loveOpen is 0 and closes in the
                // branch below when it is 1.
                if (SharedData.loveOpen == 0) {
                    SharedData.anchorLoaded = 0;
                    SharedData.animalLoaded = 0;
                    SharedData.artLoaded = 0;
                    SharedData.butterflyLoaded = 0;
                    SharedData.dragonLoaded = 0;
                    SharedData.flowerLoaded = 0;
                    SharedData.loveLoaded = 1;
                    SharedData.religiousLoaded = 0;
                    SharedData.tribalLoaded = 0;
                    stickerList.setVisibility(v.VISIBLE);
                    stickerList.startAnimation(slideUpAnimation);
                    SharedData.anchorOpen = 0;
                    SharedData.animalOpen = 0;
                    SharedData.artOpen = 0;
                    SharedData.butterflyOpen = 0;
                    SharedData.dragonOpen = 0;
                    SharedData.flowerOpen = 0;
                    SharedData.loveOpen = 1;
                    SharedData.religiousOpen = 0;
                    SharedData.tribalOpen = 0;
                } else if (SharedData.loveOpen == 1) {
                    SharedData.anchorLoaded = 0;
                    SharedData.animalLoaded = 0;
                    SharedData.artLoaded = 0;
                    SharedData.butterflyLoaded = 0;
                    SharedData.dragonLoaded = 0;
                    SharedData.flowerLoaded = 0;
                    SharedData.loveLoaded = 1;
                    SharedData.religiousLoaded = 0;
                    SharedData.tribalLoaded = 0;
                    stickerList.startAnimation(slideDownAnimation);
                    stickerList.setVisibility(v.GONE);
                    SharedData.loveOpen = 0;
                }
            }
        });
        // Religious is category 8 and follows the same load, open and close steps with its own
        // flags.
        religiousButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (SharedData.religiousLoaded == 0) {
                    try {
                        List<StickerItem> stickers = SharedData.religiousTattoos();

                        GridLayoutManager gridLayoutManager = new GridLayoutManager(TattooonMyPhotosActivity.this, 3);
                        stickerList = (RecyclerView) findViewById(R.id.recycler_view);
                        stickerList.setHasFixedSize(true);

                        stickerList.setLayoutManager(gridLayoutManager);
                        StickerAdapter stickerRecyclerAdapter = new StickerAdapter(TattooonMyPhotosActivity.this, stickers);
                        stickerList.setAdapter(stickerRecyclerAdapter);
                    } catch (NoClassDefFoundError e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodError e) {
                        e.printStackTrace();
                    }
                }
                SharedData.selectedCategory = 8;
                // Opening marks only the religious flags and zeroes the other categories, matching
                // the other eight listeners.
                if (SharedData.religiousOpen == 0) {
                    SharedData.anchorLoaded = 0;
                    SharedData.animalLoaded = 0;
                    SharedData.artLoaded = 0;
                    SharedData.butterflyLoaded = 0;
                    SharedData.dragonLoaded = 0;
                    SharedData.flowerLoaded = 0;
                    SharedData.loveLoaded = 0;
                    SharedData.religiousLoaded = 1;
                    SharedData.tribalLoaded = 0;
                    stickerList.setVisibility(v.VISIBLE);
                    stickerList.startAnimation(slideUpAnimation);
                    SharedData.anchorOpen = 0;
                    SharedData.animalOpen = 0;
                    SharedData.artOpen = 0;
                    SharedData.butterflyOpen = 0;
                    SharedData.dragonOpen = 0;
                    SharedData.flowerOpen = 0;
                    SharedData.loveOpen = 0;
                    SharedData.religiousOpen = 1;
                    SharedData.tribalOpen = 0;
                } else if (SharedData.religiousOpen == 1) {
                    SharedData.anchorLoaded = 0;
                    SharedData.animalLoaded = 0;
                    SharedData.artLoaded = 0;
                    SharedData.butterflyLoaded = 0;
                    SharedData.dragonLoaded = 0;
                    SharedData.flowerLoaded = 0;
                    SharedData.loveLoaded = 0;
                    SharedData.religiousLoaded = 1;
                    SharedData.tribalLoaded = 0;
                    stickerList.startAnimation(slideDownAnimation);
                    stickerList.setVisibility(v.GONE);
                    SharedData.religiousOpen = 0;
                }
            }
        });
        // Tribal is category 9, the highest value the grid click checks, and follows the same
        // load, open and close steps with its own flags.
        tribalButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (SharedData.tribalLoaded == 0) {
                    try {
                        List<StickerItem> stickers = SharedData.tribalTattoos();

                        GridLayoutManager gridLayoutManager = new GridLayoutManager(TattooonMyPhotosActivity.this, 3);
                        stickerList = (RecyclerView) findViewById(R.id.recycler_view);
                        stickerList.setHasFixedSize(true);

                        stickerList.setLayoutManager(gridLayoutManager);
                        StickerAdapter stickerRecyclerAdapter = new StickerAdapter(TattooonMyPhotosActivity.this, stickers);
                        stickerList.setAdapter(stickerRecyclerAdapter);
                    } catch (NoClassDefFoundError e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodError e) {
                        e.printStackTrace();
                    }
                }
                SharedData.selectedCategory = 9;
                // Opening claims tribalLoaded and tribalOpen; the branch below closes the grid and
                // keeps tribalLoaded at 1.
                if (SharedData.tribalOpen == 0) {
                    SharedData.anchorLoaded = 0;
                    SharedData.animalLoaded = 0;
                    SharedData.artLoaded = 0;
                    SharedData.butterflyLoaded = 0;
                    SharedData.dragonLoaded = 0;
                    SharedData.flowerLoaded = 0;
                    SharedData.loveLoaded = 0;
                    SharedData.religiousLoaded = 0;
                    SharedData.tribalLoaded = 1;
                    stickerList.setVisibility(v.VISIBLE);
                    stickerList.startAnimation(slideUpAnimation);
                    SharedData.anchorOpen = 0;
                    SharedData.animalOpen = 0;
                    SharedData.artOpen = 0;
                    SharedData.butterflyOpen = 0;
                    SharedData.dragonOpen = 0;
                    SharedData.flowerOpen = 0;
                    SharedData.loveOpen = 0;
                    SharedData.religiousOpen = 0;
                    SharedData.tribalOpen = 1;
                } else if (SharedData.tribalOpen == 1) {
                    SharedData.anchorLoaded = 0;
                    SharedData.animalLoaded = 0;
                    SharedData.artLoaded = 0;
                    SharedData.butterflyLoaded = 0;
                    SharedData.dragonLoaded = 0;
                    SharedData.flowerLoaded = 0;
                    SharedData.loveLoaded = 0;
                    SharedData.religiousLoaded = 0;
                    SharedData.tribalLoaded = 1;
                    stickerList.startAnimation(slideDownAnimation);
                    stickerList.setVisibility(v.GONE);
                    SharedData.tribalOpen = 0;
                }
            }
        });

        // The ad is requested whether or not a network is present. Only its visibility depends on
        // the connectivity check, which runs once at creation and is not repeated later.
        bannerAd = (AdView) findViewById(R.id.banner_AdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        if (isNetworkAvailable()) {
            bannerAd.setVisibility(View.VISIBLE);
        } else {
            bannerAd.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_picker, menu);
        return true;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation: CLEAR_TOP brings an existing StartActivity forward and removes the
        // activities above it, and finish ends this screen as well.
        if (item.getItemId() == android.R.id.home) {
            Intent previous = new Intent(TattooonMyPhotosActivity.this, StartActivity.class);
            previous.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(previous);
            finish();
            return true;
        } else if (item.getItemId() == R.id.Done) {
            // The current sticker leaves edit mode before the capture, so the snapshot shows the
            // sticker in its normal state.
            if (selectedSticker != null) {
                try {
                    selectedSticker.setInEdit(false);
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
            // The drawing cache has to be enabled before getDrawingCache returns a rendering of
            // the frame, photo and sticker layer included.
            photoFrame.setDrawingCacheEnabled(true);
            // createBitmap copies the cache, so the result stays valid after the cache is turned
            // off and released on the following lines.
            Bitmap bmp = Bitmap.createBitmap(photoFrame.getDrawingCache());
            // setConfig exists only from API 19 (KITKAT), hence the version check; any exception
            // it throws is printed and the bitmap is used as it is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    bmp.setConfig(Bitmap.Config.ARGB_8888);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Disabling the cache frees it, which is why the copy above is made first.
            photoFrame.setDrawingCacheEnabled(false);
            TattooonMyPhotosActivity.resultBitmap = bmp;
            try {
                // Started with the application context; the next screen reads its image from
                // resultBitmap rather than from an extra.
                startActivity(new Intent(getApplicationContext(), AddTextAndStickerActivity.class));
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ClassCastException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every item, Done included, falls through to the superclass result. Home returns true
        // earlier.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Wraps a tattoo bitmap in a new StickerView, hooks its delete, edit and bring-to-top
     * callbacks, adds it over the photo and makes it the sticker being edited.
     */
    private void addSticker(Bitmap bitmap) {
        final StickerView sticker = new StickerView(this);

        sticker.setBitmap(bitmap);
        sticker.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                try {
                    stickerViews.remove(sticker);
                    stickerLayer.removeView(sticker);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEdit(StickerView selected) {
                selectedSticker.setInEdit(false);
                selectedSticker = selected;
                selectedSticker.setInEdit(true);
            }

            @Override
            public void onTop(StickerView topSticker) {

                // A sticker already last is left alone. With an empty list, indexOf gives -1,
                // which equals size() - 1, so the method also returns there.
                int i = stickerViews.indexOf(topSticker);
                if (i == stickerViews.size() - 1) {
                    return;
                }

                try {
                    // Removing first and then adding puts the sticker at the end.
                    // For stickers [A, B, C] with A moved, the list becomes [B, C, A].
                    stickerViews.add(stickerViews.remove(i));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The sticker view is sized to fill the whole layer, which lets it receive touches
        // anywhere over the photo.
        stickerLayer.addView(sticker, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
        stickerViews.add(sticker);
        // Each newly added sticker becomes the selected one, so it appears ready to move and the
        // previous sticker stops editing.
        selectSticker(sticker);
    }

    /**
     * Makes the given sticker the only one in edit mode. A null selectedSticker on the first call
     * simply skips the deselect step.
     */
    private void selectSticker(StickerView sticker) {
        if (selectedSticker != null) {
            try {
                selectedSticker.setInEdit(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        selectedSticker = sticker;
        selectedSticker.setInEdit(true);
    }

    /**
     * Feeds one category's stickers to the grid. Each item is bound from a StickerItem's image
     * resource ID.
     */
    public class StickerAdapter extends RecyclerView.Adapter {

        private Context context;
        private List<StickerItem> items;

        /**
         * The list is kept by reference, not copied, and later shared with every holder this
         * adapter creates.
         */
        public StickerAdapter(Context context, List<StickerItem> items) {
            this.items = items;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // The delegate exists because the raw Adapter type works with plain ViewHolders;
            // createHolder always returns a StickerViewHolder.
            return createHolder(viewGroup, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The cast succeeds because createHolder is the only source of holders for this
            // adapter.
            bindSticker((StickerViewHolder) viewHolder, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void bindSticker(StickerViewHolder holder, int position) {
            // Positions run from 0 to getItemCount() - 1; an item at position 4 shows the fifth
            // StickerItem's drawable.
            holder.stickerImage.setImageResource(items.get(position).getImageResource());
        }

        public StickerViewHolder createHolder(ViewGroup viewGroup, int viewType) {
            // Inflated without a parent; the RecyclerView attaches the returned view itself.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sticker, null);
            return new StickerViewHolder(v, items);
        }
    }

    /**
     * Grid cell holding one sticker image. A tap on the cell starts the color dialog for that
     * sticker.
     */
    public class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView stickerImage;
        List<StickerItem> stickers;

        public StickerViewHolder(View itemView, List<StickerItem> stickers) {
            super(itemView);
            // The whole cell is the click target, not just the image inside it.
            itemView.setOnClickListener(this);
            this.stickers = stickers;
            stickerImage = (ImageView) itemView.findViewById(R.id.iv_sticker);
        }

        @Override
        public void onClick(View v) {
            // Every pick hides the grid first, whichever category is active.
            stickerList.startAnimation(slideDownAnimation);
            stickerList.setVisibility(v.GONE);
            try {
                // selectedCategory decides which open flag to clear, so the next tap on that
                // category button reopens the grid. A value outside 1 to 9 only hides the grid.
                if (SharedData.selectedCategory == 1) {
                    // showColorDialog has to run before setImageResource, because it inflates the
                    // dialog and assigns tattooPreview to the new dialog's image view.
                    TattooonMyPhotosActivity.this.showColorDialog();
                    SharedData.anchorOpen = 0;
                    // getAdapterPosition gives the cell's current index into the shared list. If
                    // the holder has no position it returns -1, the get throws, and the exception
                    // is caught below.
                    tattooPreview.setImageResource(stickers.get(getAdapterPosition()).getImageResource());
                } else if (SharedData.selectedCategory == 2) {
                    TattooonMyPhotosActivity.this.showColorDialog();
                    SharedData.animalOpen = 0;
                    tattooPreview.setImageResource(stickers.get(getAdapterPosition()).getImageResource());
                } else if (SharedData.selectedCategory == 3) {
                    TattooonMyPhotosActivity.this.showColorDialog();
                    SharedData.artOpen = 0;
                    tattooPreview.setImageResource(stickers.get(getAdapterPosition()).getImageResource());
                } else if (SharedData.selectedCategory == 4) {
                    TattooonMyPhotosActivity.this.showColorDialog();
                    SharedData.butterflyOpen = 0;
                    tattooPreview.setImageResource(stickers.get(getAdapterPosition()).getImageResource());
                } else if (SharedData.selectedCategory == 5) {
                    TattooonMyPhotosActivity.this.showColorDialog();
                    SharedData.dragonOpen = 0;
                    tattooPreview.setImageResource(stickers.get(getAdapterPosition()).getImageResource());
                } else if (SharedData.selectedCategory == 6) {
                    TattooonMyPhotosActivity.this.showColorDialog();
                    SharedData.flowerOpen = 0;
                    tattooPreview.setImageResource(stickers.get(getAdapterPosition()).getImageResource());
                } else if (SharedData.selectedCategory == 7) {
                    TattooonMyPhotosActivity.this.showColorDialog();
                    SharedData.loveOpen = 0;
                    tattooPreview.setImageResource(stickers.get(getAdapterPosition()).getImageResource());
                } else if (SharedData.selectedCategory == 8) {
                    TattooonMyPhotosActivity.this.showColorDialog();
                    SharedData.religiousOpen = 0;
                    tattooPreview.setImageResource(stickers.get(getAdapterPosition()).getImageResource());
                } else if (SharedData.selectedCategory == 9) {
                    TattooonMyPhotosActivity.this.showColorDialog();
                    SharedData.tribalOpen = 0;
                    tattooPreview.setImageResource(stickers.get(getAdapterPosition()).getImageResource());
                }
            } catch (NoClassDefFoundError e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ClassCastException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("InflateParams")
    private void showColorDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(TattooonMyPhotosActivity.this);
        // A new view per dialog means every pick starts with no color filter and full opacity on
        // the preview.
        View v = layoutInflater.inflate(R.layout.dialog1, null);

        // These field assignments replace references to any earlier dialog's views, so the
        // listeners below and the OK handler act on this dialog.
        tattooPreview = (ImageView) v.findViewById(R.id.image0);
        opacitySeekBar = (SeekBar) v.findViewById(R.id.seekbar0);
        dialogPreviewLayout = (RelativeLayout) v.findViewById(R.id.save_layout0);

        colorSwatch1 = (ImageView) v.findViewById(R.id.g1);
        colorSwatch2 = (ImageView) v.findViewById(R.id.g2);
        colorSwatch3 = (ImageView) v.findViewById(R.id.g3);
        colorSwatch4 = (ImageView) v.findViewById(R.id.g4);
        colorSwatch5 = (ImageView) v.findViewById(R.id.g5);
        colorSwatch6 = (ImageView) v.findViewById(R.id.g6);
        colorSwatch7 = (ImageView) v.findViewById(R.id.g7);
        colorSwatch8 = (ImageView) v.findViewById(R.id.g8);
        colorSwatch9 = (ImageView) v.findViewById(R.id.g9);
        colorSwatch10 = (ImageView) v.findViewById(R.id.g10);
        colorSwatch11 = (ImageView) v.findViewById(R.id.g11);
        colorSwatch12 = (ImageView) v.findViewById(R.id.g12);

        // Each swatch applies one fixed color filter to the preview. parseColor reads #AARRGGBB,
        // with the first pair as alpha. ImageView.setColorFilter(int) uses SRC_ATOP, tinting only
        // the preview's drawn pixels.
        colorSwatch1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    tattooPreview.setColorFilter(Color.parseColor("#62080508"));
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });
        // A swatch tap replaces the previous filter rather than adding to it, so the last swatch
        // tapped decides the color.
        colorSwatch12.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    tattooPreview.setColorFilter(Color.parseColor("#e642061c"));
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });

        // Same pattern: a fixed color string parsed and set as the preview's filter. Any parse or
        // view error is printed and ignored.
        colorSwatch11.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    tattooPreview.setColorFilter(Color.parseColor("#89ee7e6f"));
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });
        // Swatch 10; the listeners are registered out of numeric order, which has no effect since
        // each one acts independently.
        colorSwatch10.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    tattooPreview.setColorFilter(Color.parseColor("#dbc9d697"));
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });

        // Swatch 9 sets its own color filter on the preview, replacing whatever swatch was tapped
        // before.
        colorSwatch9.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    tattooPreview.setColorFilter(Color.parseColor("#bd7988d6"));
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });
        // Swatch 2 sets its own fixed color filter in the same way.
        colorSwatch2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    tattooPreview.setColorFilter(Color.parseColor("#d5000000"));
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });
        colorSwatch3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    tattooPreview.setColorFilter(Color.parseColor("#d631060a"));
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });

        // Swatch 4 shares its color channels with swatch 3 but has a different leading alpha pair,
        // so the two tint at different strengths.
        colorSwatch4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    tattooPreview.setColorFilter(Color.parseColor("#a031060a"));
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });

        colorSwatch5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    tattooPreview.setColorFilter(Color.parseColor("#e65c585c"));
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });
        // Swatches 6 to 8 follow the same pattern with their own fixed colors.
        colorSwatch6.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    tattooPreview.setColorFilter(Color.parseColor("#a8d7aafd"));
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });

        colorSwatch7.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    tattooPreview.setColorFilter(Color.parseColor("#d88bd9de"));
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });
        colorSwatch8.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    tattooPreview.setColorFilter(Color.parseColor("#bdd683cd"));
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });

        // Only progress changes matter; the start and stop tracking callbacks are left empty.
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Maps progress to the preview's alpha: 255 gives 1.0 (opaque), 0 gives 0.0
            // (invisible), and 51 gives 0.2. The cast to float comes before the division so the
            // result is not truncated to 0.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float alpha;
                try {
                    alpha = (float) progress / 255;
                    tattooPreview.setAlpha(alpha);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The dialog is built from the freshly inflated view, with OK committing the tattoo and
        // Cancel discarding it.
        AlertDialog.Builder colorPickerDialog = new AlertDialog.Builder(this);
        colorPickerDialog.setTitle("Set Tattoo Color");
        colorPickerDialog.setView(v);
        // show() below builds its own dialog from the builder, so the buttons added after this
        // line still appear in the dialog that is shown.
        colorPickerDialog.create();

        // OK snapshots the preview area exactly as it looks, with the chosen color filter and
        // alpha applied, and turns that image into a new sticker.
        colorPickerDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @SuppressWarnings("deprecation")
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int which) {

                try {
                    // The cache has to be enabled before getDrawingCache can render the layout;
                    // createBitmap then copies it into the shared tattooBitmap.
                    dialogPreviewLayout.setDrawingCacheEnabled(true);
                    SharedData.tattooBitmap = Bitmap.createBitmap(dialogPreviewLayout.getDrawingCache());
                    // addSticker makes the new sticker the selected one, and the dialog closes
                    // after the button handler returns.
                    addSticker(SharedData.tattooBitmap);
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });
        // Cancel only closes the dialog; no sticker is added and the preview bitmap is never
        // captured.
        colorPickerDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        colorPickerDialog.show();
    }

    /**
     * Reports whether an active network exists and is connected or still connecting; a missing
     * active network gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null check comes first, so isConnectedOrConnecting is never called on a null result
        // of the first lookup.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * Back returns to StartActivity with CLEAR_TOP, the same as the up arrow. Any failure while
     * starting it is printed and ignored.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            Intent start = new Intent(getApplicationContext(), StartActivity.class);
            start.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(start);
            finish();
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
    }
}

/*
 * Holds process-wide static state for the tattoo app: preset text and link strings, a font slot, a
 * set of integer and bitmap slots, and the drawable resource ids of nine tattoo categories. Each
 * category's ids appear twice. One copy is an int array in numeric order. The other is a builder
 * method that returns a fresh List of StickerItem objects. Every builder except the anchor one
 * reorders its items so that, within each run of ten, item k sits next to item k+5. Nothing in
 * this class reads or writes the mutable slots, so their values depend on when other classes
 * assign and read them.
 */
package com.evtavia.tattoomyphoto.activity;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.evtavia.tattoomyphoto.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and none is final, so any class can read or reassign these values at any
 * time. A change is seen by every later reader in the same process. The class keeps no
 * per-instance data, so an instance would offer nothing beyond the static members.
 */
public class SharedData {
    /**
     * These are preset strings: a privacy-policy link, a store listing link, the app title, a font
     * file name, a share message and a developer page link. shareText is declared without a value,
     * so it stays null until some caller assigns it. Any code that reads it must run after that
     * assignment or handle null.
     */
    public static String privacyPolicyUrl = "https://privacy-policy.example/privacy-policy",
            storeUrl = "https://play.google.com/store/apps/details?id=com.evtavia.tattoomyphoto",
            appTitle = "Tatto on My Photo",
            fontFileName = "Orkney-Regular.otf",
            shareMessage= "Hey!Check Out Tattoo on my photo App is tattoo maker easy to use and look realistic tattoo by no pain, come with variety of beautiful realistic 100+ tattoos..!!!",
            developerUrl = "https://play.google.com/store/apps/developer?id=Example+Developer",
            shareText;
    /**
     * Stays null until another class assigns it, so any reader must either run after that
     * assignment or handle null. Keeping it in a static field lets one loaded Typeface be reused
     * across screens instead of being built again for each view.
     */
    public static Typeface typeface = null;
    /**
     * Integer slots for grid, paging, size and position values. As static ints they start at 0,
     * and this class never changes them. A reader therefore sees 0 for any count, index or limit
     * here until another class writes it.
     */
    public static int gridRows, gridColumns, pageOffset, startIndex, endIndex, columnCount, sizeLimit, rowCount, sortOrder, lastIndex, loadCount, viewMode, maxCount, retryCount;
    /**
     * Layout sizes and positions shared between screens. Like the slots above, they start at 0 and
     * are changed only by other classes. A position of 0 is the same value as an unset one, so a
     * reader cannot tell from the value alone whether a position was ever stored.
     */
    public static int cardHeight, cardWidth, itemSpacing, itemPadding, selectedPosition, scrollPosition;
    /**
     * Bitmap slots that start as null. Because the fields are static, a stored Bitmap stays
     * reachable, and its pixel memory stays allocated, until the field is overwritten or set back
     * to null. Replacing one here does not recycle the previous Bitmap.
     */
    public static Bitmap thumbBitmap, bitmap;
    /**
     * The picked photo and the last tattoo captured by the editor's colour dialog.
     */
    public static Bitmap photoBitmap, tattooBitmap;
    /**
     * The editor's state: the last category button tapped (1 to 9), and per category whether its
     * list is the one built into the grid and whether the grid is open for it.
     */
    public static int selectedCategory, anchorLoaded, animalLoaded, artLoaded, butterflyLoaded, dragonLoaded, flowerLoaded, loveLoaded, religiousLoaded, tribalLoaded,
            anchorOpen, animalOpen, artOpen, butterflyOpen, dragonOpen, flowerOpen, loveOpen, religiousOpen, tribalOpen;
    /**
     * Anchor drawable ids: 26 entries, anchor1 to anchor26, in numeric order. anchorTattoos builds
     * its list in the same order, so index i of this array and position i of that list refer to
     * the same drawable. No other category keeps that match.
     */
    public static int[] anchorIds = {R.drawable.tatoo_anchor1, R.drawable.tatoo_anchor2, R.drawable.tatoo_anchor3, R.drawable.tatoo_anchor4, R.drawable.tatoo_anchor5, R.drawable.tatoo_anchor6, R.drawable.tatoo_anchor7, R.drawable.tatoo_anchor8, R.drawable.tatoo_anchor9, R.drawable.tatoo_anchor10,
            R.drawable.tatoo_anchor11, R.drawable.tatoo_anchor12, R.drawable.tatoo_anchor13, R.drawable.tatoo_anchor14, R.drawable.tatoo_anchor15, R.drawable.tatoo_anchor16, R.drawable.tatoo_anchor17, R.drawable.tatoo_anchor18, R.drawable.tatoo_anchor19, R.drawable.tatoo_anchor20,
            R.drawable.tatoo_anchor21, R.drawable.tatoo_anchor22, R.drawable.tatoo_anchor23, R.drawable.tatoo_anchor24, R.drawable.tatoo_anchor25, R.drawable.tatoo_anchor26};

    /**
     * Animal drawable ids: 25 entries in numeric order. animalTattoos returns the same 25
     * drawables in a different order, so an index into one cannot be used on the other. For
     * example, animalIds[1] is animal2, while position 1 of the list holds animal6.
     */
    public static int[] animalIds = {R.drawable.tatoo_animal1, R.drawable.tatoo_animal2, R.drawable.tatoo_animal3, R.drawable.tatoo_animal4, R.drawable.tatoo_animal5, R.drawable.tatoo_animal6, R.drawable.tatoo_animal7, R.drawable.tatoo_animal8, R.drawable.tatoo_animal9, R.drawable.tatoo_animal10,
            R.drawable.tatoo_animal11, R.drawable.tatoo_animal12, R.drawable.tatoo_animal13, R.drawable.tatoo_animal14, R.drawable.tatoo_animal15, R.drawable.tatoo_animal16, R.drawable.tatoo_animal17, R.drawable.tatoo_animal18, R.drawable.tatoo_animal19, R.drawable.tatoo_animal20,
            R.drawable.tatoo_animal21, R.drawable.tatoo_animal22, R.drawable.tatoo_animal23, R.drawable.tatoo_animal24, R.drawable.tatoo_animal25};
    /**
     * Art drawable ids: 23 entries in numeric order. artTattoos interleaves only the first twenty.
     * Before index 20, the array and the list agree only at indexes 0, 9, 10 and 19. From index 20
     * on (art21 to art23), they agree.
     */
    public static int[] artIds = {R.drawable.tatoo_art1, R.drawable.tatoo_art2, R.drawable.tatoo_art3, R.drawable.tatoo_art4, R.drawable.tatoo_art5, R.drawable.tatoo_art6, R.drawable.tatoo_art7, R.drawable.tatoo_art8, R.drawable.tatoo_art9, R.drawable.tatoo_art10,
            R.drawable.tatoo_art11, R.drawable.tatoo_art12, R.drawable.tatoo_art13, R.drawable.tatoo_art14, R.drawable.tatoo_art15, R.drawable.tatoo_art16, R.drawable.tatoo_art17, R.drawable.tatoo_art18, R.drawable.tatoo_art19, R.drawable.tatoo_art20,
            R.drawable.tatoo_art21, R.drawable.tatoo_art22, R.drawable.tatoo_art23};
    /**
     * Butterfly drawable ids: 50 entries in numeric order. This is written out separately from the
     * list in butterflyTattoos, and nothing here derives one from the other. A design added to the
     * category has to be added in both places to keep the counts equal.
     */
    public static int[] butterflyIds = {R.drawable.tatoo_butterfly1, R.drawable.tatoo_butterfly2, R.drawable.tatoo_butterfly3, R.drawable.tatoo_butterfly4, R.drawable.tatoo_butterfly5, R.drawable.tatoo_butterfly6, R.drawable.tatoo_butterfly7, R.drawable.tatoo_butterfly8, R.drawable.tatoo_butterfly9, R.drawable.tatoo_butterfly10,
            R.drawable.tatoo_butterfly11, R.drawable.tatoo_butterfly12, R.drawable.tatoo_butterfly13, R.drawable.tatoo_butterfly14, R.drawable.tatoo_butterfly15, R.drawable.tatoo_butterfly16, R.drawable.tatoo_butterfly17, R.drawable.tatoo_butterfly18, R.drawable.tatoo_butterfly19, R.drawable.tatoo_butterfly20,R.drawable.tatoo_butterfly21,
            R.drawable.tatoo_butterfly22, R.drawable.tatoo_butterfly23, R.drawable.tatoo_butterfly24, R.drawable.tatoo_butterfly25, R.drawable.tatoo_butterfly26, R.drawable.tatoo_butterfly27, R.drawable.tatoo_butterfly28, R.drawable.tatoo_butterfly29, R.drawable.tatoo_butterfly30,R.drawable.tatoo_butterfly31,
            R.drawable.tatoo_butterfly32, R.drawable.tatoo_butterfly33, R.drawable.tatoo_butterfly34, R.drawable.tatoo_butterfly35, R.drawable.tatoo_butterfly36, R.drawable.tatoo_butterfly37, R.drawable.tatoo_butterfly38, R.drawable.tatoo_butterfly39, R.drawable.tatoo_butterfly40,R.drawable.tatoo_butterfly41,
            R.drawable.tatoo_butterfly42, R.drawable.tatoo_butterfly43, R.drawable.tatoo_butterfly44, R.drawable.tatoo_butterfly45, R.drawable.tatoo_butterfly46, R.drawable.tatoo_butterfly47, R.drawable.tatoo_butterfly48, R.drawable.tatoo_butterfly49, R.drawable.tatoo_butterfly50};
    /**
     * Dragon drawable ids: 91 entries in numeric order, the largest category in this class. The
     * list from dragonTattoos holds the same 91 drawables as nine interleaved runs of ten,
     * followed by dragon91 on its own.
     */
    public static int[] dragonIds = {R.drawable.tatoo_dragon1, R.drawable.tatoo_dragon2, R.drawable.tatoo_dragon3, R.drawable.tatoo_dragon4, R.drawable.tatoo_dragon5, R.drawable.tatoo_dragon6, R.drawable.tatoo_dragon7,
            R.drawable.tatoo_dragon8, R.drawable.tatoo_dragon9, R.drawable.tatoo_dragon10, R.drawable.tatoo_dragon11, R.drawable.tatoo_dragon12, R.drawable.tatoo_dragon13, R.drawable.tatoo_dragon14, R.drawable.tatoo_dragon15, R.drawable.tatoo_dragon16, R.drawable.tatoo_dragon17,
            R.drawable.tatoo_dragon18, R.drawable.tatoo_dragon19, R.drawable.tatoo_dragon20, R.drawable.tatoo_dragon21, R.drawable.tatoo_dragon22, R.drawable.tatoo_dragon23, R.drawable.tatoo_dragon24, R.drawable.tatoo_dragon25, R.drawable.tatoo_dragon26, R.drawable.tatoo_dragon27, R.drawable.tatoo_dragon28,
            R.drawable.tatoo_dragon29, R.drawable.tatoo_dragon30, R.drawable.tatoo_dragon31, R.drawable.tatoo_dragon32, R.drawable.tatoo_dragon33, R.drawable.tatoo_dragon34, R.drawable.tatoo_dragon35,R.drawable.tatoo_dragon36,
            R.drawable.tatoo_dragon37, R.drawable.tatoo_dragon38, R.drawable.tatoo_dragon39, R.drawable.tatoo_dragon40, R.drawable.tatoo_dragon41, R.drawable.tatoo_dragon42, R.drawable.tatoo_dragon43, R.drawable.tatoo_dragon44, R.drawable.tatoo_dragon45,
            R.drawable.tatoo_dragon46, R.drawable.tatoo_dragon47, R.drawable.tatoo_dragon48, R.drawable.tatoo_dragon49, R.drawable.tatoo_dragon50, R.drawable.tatoo_dragon51, R.drawable.tatoo_dragon52, R.drawable.tatoo_dragon53, R.drawable.tatoo_dragon54, R.drawable.tatoo_dragon55,
            R.drawable.tatoo_dragon56, R.drawable.tatoo_dragon57, R.drawable.tatoo_dragon58, R.drawable.tatoo_dragon59, R.drawable.tatoo_dragon60, R.drawable.tatoo_dragon61, R.drawable.tatoo_dragon62, R.drawable.tatoo_dragon63, R.drawable.tatoo_dragon64, R.drawable.tatoo_dragon65,
            R.drawable.tatoo_dragon66, R.drawable.tatoo_dragon67, R.drawable.tatoo_dragon68, R.drawable.tatoo_dragon69, R.drawable.tatoo_dragon70, R.drawable.tatoo_dragon71, R.drawable.tatoo_dragon72, R.drawable.tatoo_dragon73, R.drawable.tatoo_dragon74, R.drawable.tatoo_dragon75,
            R.drawable.tatoo_dragon76, R.drawable.tatoo_dragon77, R.drawable.tatoo_dragon78, R.drawable.tatoo_dragon79, R.drawable.tatoo_dragon80, R.drawable.tatoo_dragon81, R.drawable.tatoo_dragon82, R.drawable.tatoo_dragon83, R.drawable.tatoo_dragon84, R.drawable.tatoo_dragon85,
            R.drawable.tatoo_dragon86, R.drawable.tatoo_dragon87, R.drawable.tatoo_dragon88, R.drawable.tatoo_dragon89, R.drawable.tatoo_dragon90, R.drawable.tatoo_dragon91};

    /**
     * Flower drawable ids: 40 entries in numeric order. flowerTattoos splits the same 40 into four
     * interleaved runs of ten, with no leftover items.
     */
    public static int[] flowerIds = {R.drawable.tatoo_flower1, R.drawable.tatoo_flower2, R.drawable.tatoo_flower3, R.drawable.tatoo_flower4, R.drawable.tatoo_flower5, R.drawable.tatoo_flower6, R.drawable.tatoo_flower7, R.drawable.tatoo_flower8, R.drawable.tatoo_flower9, R.drawable.tatoo_flower10,
            R.drawable.tatoo_flower11, R.drawable.tatoo_flower12, R.drawable.tatoo_flower13, R.drawable.tatoo_flower14, R.drawable.tatoo_flower15, R.drawable.tatoo_flower16, R.drawable.tatoo_flower17, R.drawable.tatoo_flower18, R.drawable.tatoo_flower19, R.drawable.tatoo_flower20,
            R.drawable.tatoo_flower21, R.drawable.tatoo_flower22, R.drawable.tatoo_flower23,  R.drawable.tatoo_flower24, R.drawable.tatoo_flower25, R.drawable.tatoo_flower26,  R.drawable.tatoo_flower27, R.drawable.tatoo_flower28, R.drawable.tatoo_flower29, R.drawable.tatoo_flower30,
            R.drawable.tatoo_flower31, R.drawable.tatoo_flower32, R.drawable.tatoo_flower33, R.drawable.tatoo_flower34, R.drawable.tatoo_flower35, R.drawable.tatoo_flower36, R.drawable.tatoo_flower37, R.drawable.tatoo_flower38, R.drawable.tatoo_flower39, R.drawable.tatoo_flower40};
    /**
     * Love drawable ids: 30 entries in numeric order. loveTattoos reorders them as three complete
     * runs of ten, so the list differs from this array at every position except the first and last
     * of each run.
     */
    public static int[] loveIds = {R.drawable.tatoo_love1, R.drawable.tatoo_love2, R.drawable.tatoo_love3, R.drawable.tatoo_love4, R.drawable.tatoo_love5, R.drawable.tatoo_love6, R.drawable.tatoo_love7, R.drawable.tatoo_love8, R.drawable.tatoo_love9, R.drawable.tatoo_love10,
            R.drawable.tatoo_love11, R.drawable.tatoo_love12, R.drawable.tatoo_love13, R.drawable.tatoo_love14, R.drawable.tatoo_love15, R.drawable.tatoo_love16, R.drawable.tatoo_love17, R.drawable.tatoo_love18, R.drawable.tatoo_love19, R.drawable.tatoo_love20,
            R.drawable.tatoo_love21, R.drawable.tatoo_love22, R.drawable.tatoo_love23,  R.drawable.tatoo_love24, R.drawable.tatoo_love25, R.drawable.tatoo_love26, R.drawable.tatoo_love27, R.drawable.tatoo_love28, R.drawable.tatoo_love29, R.drawable.tatoo_love30};
    /**
     * Religious drawable ids: 57 entries in numeric order. religiousTattoos interleaves the first
     * fifty in runs of ten and gives the last seven a shortened pattern, so the two orders also
     * differ at the tail.
     */
    public static int[] religiousIds = {R.drawable.tatoo_religious1, R.drawable.tatoo_religious2, R.drawable.tatoo_religious3, R.drawable.tatoo_religious4, R.drawable.tatoo_religious5, R.drawable.tatoo_religious6, R.drawable.tatoo_religious7, R.drawable.tatoo_religious8, R.drawable.tatoo_religious9, R.drawable.tatoo_religious10,
            R.drawable.tatoo_religious11, R.drawable.tatoo_religious12, R.drawable.tatoo_religious13, R.drawable.tatoo_religious14, R.drawable.tatoo_religious15, R.drawable.tatoo_religious16, R.drawable.tatoo_religious17, R.drawable.tatoo_religious18, R.drawable.tatoo_religious19, R.drawable.tatoo_religious20,
            R.drawable.tatoo_religious21, R.drawable.tatoo_religious22, R.drawable.tatoo_religious23, R.drawable.tatoo_religious24, R.drawable.tatoo_religious25, R.drawable.tatoo_religious26, R.drawable.tatoo_religious27, R.drawable.tatoo_religious28, R.drawable.tatoo_religious29, R.drawable.tatoo_religious30,
            R.drawable.tatoo_religious31, R.drawable.tatoo_religious32, R.drawable.tatoo_religious33, R.drawable.tatoo_religious34, R.drawable.tatoo_religious35, R.drawable.tatoo_religious36, R.drawable.tatoo_religious37, R.drawable.tatoo_religious38, R.drawable.tatoo_religious39, R.drawable.tatoo_religious40,
            R.drawable.tatoo_religious41, R.drawable.tatoo_religious42, R.drawable.tatoo_religious43, R.drawable.tatoo_religious44, R.drawable.tatoo_religious45, R.drawable.tatoo_religious46, R.drawable.tatoo_religious47, R.drawable.tatoo_religious48, R.drawable.tatoo_religious49, R.drawable.tatoo_religious50,
            R.drawable.tatoo_religious51, R.drawable.tatoo_religious52, R.drawable.tatoo_religious53, R.drawable.tatoo_religious54, R.drawable.tatoo_religious55, R.drawable.tatoo_religious56, R.drawable.tatoo_religious57};
    /**
     * Tribal drawable ids: 53 entries in numeric order. tribalTattoos interleaves the first fifty
     * and keeps the last three in this same order, so indexes 50 to 52 match between the array and
     * the list.
     */
    public static int[] tribalIds = {R.drawable.tatoo_trible1, R.drawable.tatoo_trible2, R.drawable.tatoo_trible3, R.drawable.tatoo_trible4, R.drawable.tatoo_trible5, R.drawable.tatoo_trible6, R.drawable.tatoo_trible7, R.drawable.tatoo_trible8, R.drawable.tatoo_trible9, R.drawable.tatoo_trible10,
            R.drawable.tatoo_trible11, R.drawable.tatoo_trible12, R.drawable.tatoo_trible13, R.drawable.tatoo_trible14, R.drawable.tatoo_trible15, R.drawable.tatoo_trible16, R.drawable.tatoo_trible17, R.drawable.tatoo_trible18, R.drawable.tatoo_trible19, R.drawable.tatoo_trible20,
            R.drawable.tatoo_trible21, R.drawable.tatoo_trible22, R.drawable.tatoo_trible23, R.drawable.tatoo_trible24, R.drawable.tatoo_trible25, R.drawable.tatoo_trible26, R.drawable.tatoo_trible27, R.drawable.tatoo_trible28, R.drawable.tatoo_trible29, R.drawable.tatoo_trible30,
            R.drawable.tatoo_trible31, R.drawable.tatoo_trible32, R.drawable.tatoo_trible33, R.drawable.tatoo_trible34, R.drawable.tatoo_trible35, R.drawable.tatoo_trible36, R.drawable.tatoo_trible37, R.drawable.tatoo_trible38, R.drawable.tatoo_trible39, R.drawable.tatoo_trible40,
            R.drawable.tatoo_trible41, R.drawable.tatoo_trible42, R.drawable.tatoo_trible43, R.drawable.tatoo_trible44, R.drawable.tatoo_trible45, R.drawable.tatoo_trible46, R.drawable.tatoo_trible47, R.drawable.tatoo_trible48, R.drawable.tatoo_trible49, R.drawable.tatoo_trible50,
            R.drawable.tatoo_trible51, R.drawable.tatoo_trible52, R.drawable.tatoo_trible53};

    //Anchor
    public static List<StickerItem> anchorTattoos() {
        // Builds a new ArrayList on every call, so each caller gets its own list and its own
        // StickerItem objects and can change them without affecting other callers. Anchor is the
        // only category listed in plain ascending order: 26 items that match anchorIds index for
        // index.
        List<StickerItem> tattoos = new ArrayList<>();
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor1));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor2));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor3));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor4));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor5));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor6));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor7));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor8));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor9));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor10));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor11));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor12));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor13));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor14));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor15));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor16));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor17));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor18));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor19));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor20));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor21));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor22));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor23));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor24));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor25));
        tattoos.add(new StickerItem( R.drawable.tatoo_anchor26));
        // Returns 26 items in a mutable list. A later call builds the list again from scratch
        // rather than reusing this one.
        return tattoos;
    }
    //Animal
    public static List<StickerItem> animalTattoos() {
        // Builds a fresh list of all 25 animal drawables, each listed once. Within each full run
        // of ten, the order alternates between the first and second half of the run. Positions 0
        // to 9 hold 1, 6, 2, 7, 3, 8, 4, 9, 5, 10, so reading the list two at a time pairs item k
        // with item k+5.
        List<StickerItem> tattoos = new ArrayList<>();
        tattoos.add(new StickerItem( R.drawable.tatoo_animal1));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal6));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal2));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal7));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal3));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal8));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal4));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal9));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal5));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal10));
        // Second run of ten, using the same pattern shifted by ten: 11, 16, 12, 17 and so on, up
        // to 20 at position 19.
        tattoos.add(new StickerItem( R.drawable.tatoo_animal11));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal16));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal12));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal17));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal13));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal18));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal14));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal19));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal15));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal20));
        // Only five items remain, so the pairing shifts from k+5 to k+3: 21, 24, 22, 25, 23. The
        // unpaired item 23 comes last, at position 24.
        tattoos.add(new StickerItem( R.drawable.tatoo_animal21));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal24));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal22));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal25));
        tattoos.add(new StickerItem( R.drawable.tatoo_animal23));

        // Returns 25 items. The total matches animalIds, but the order does not.
        return tattoos;
    }
    //Art
    public static List<StickerItem> artTattoos() {
        // Builds a fresh list of the 23 art drawables. Positions 0 to 19 follow the paired pattern
        // for two runs of ten, and the remaining three are appended in plain order.
        List<StickerItem> tattoos = new ArrayList<>();
        tattoos.add(new StickerItem( R.drawable.tatoo_art1));
        tattoos.add(new StickerItem( R.drawable.tatoo_art6));
        tattoos.add(new StickerItem( R.drawable.tatoo_art2));
        tattoos.add(new StickerItem( R.drawable.tatoo_art7));
        tattoos.add(new StickerItem( R.drawable.tatoo_art3));
        tattoos.add(new StickerItem( R.drawable.tatoo_art8));
        tattoos.add(new StickerItem( R.drawable.tatoo_art4));
        tattoos.add(new StickerItem( R.drawable.tatoo_art9));
        tattoos.add(new StickerItem( R.drawable.tatoo_art5));
        tattoos.add(new StickerItem( R.drawable.tatoo_art10));
        tattoos.add(new StickerItem( R.drawable.tatoo_art11));
        tattoos.add(new StickerItem( R.drawable.tatoo_art16));
        tattoos.add(new StickerItem( R.drawable.tatoo_art12));
        tattoos.add(new StickerItem( R.drawable.tatoo_art17));
        tattoos.add(new StickerItem( R.drawable.tatoo_art13));
        tattoos.add(new StickerItem( R.drawable.tatoo_art18));
        tattoos.add(new StickerItem( R.drawable.tatoo_art14));
        tattoos.add(new StickerItem( R.drawable.tatoo_art19));
        tattoos.add(new StickerItem( R.drawable.tatoo_art15));
        tattoos.add(new StickerItem( R.drawable.tatoo_art20));
        // The three leftovers are not paired. art21, art22 and art23 follow in numeric order at
        // positions 20 to 22, the same indexes they have in artIds.
        tattoos.add(new StickerItem( R.drawable.tatoo_art21));
        tattoos.add(new StickerItem( R.drawable.tatoo_art22));
        tattoos.add(new StickerItem( R.drawable.tatoo_art23));
        return tattoos;
    }
    //Butterfly
    public static List<StickerItem> butterflyTattoos() {
        // Builds a fresh list of all 50 butterfly drawables as five complete runs of ten. Each run
        // follows the pattern k, k+5, k+1, k+6 and so on, and there are no leftover items.
        List<StickerItem> tattoos = new ArrayList<>();
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly1));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly6));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly2));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly7));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly3));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly8));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly4));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly9));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly5));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly10));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly11));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly16));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly12));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly17));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly13));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly18));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly14));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly19));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly15));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly20));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly21));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly26));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly22));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly27));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly23));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly28));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly24));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly29));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly25));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly30));

        // Positions 30 to 49 hold the runs 31 to 40 and 41 to 50, still in paired order. The list
        // ends with butterfly50 at position 49.
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly31));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly36));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly32));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly37));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly33));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly38));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly34));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly39));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly35));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly40));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly41));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly46));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly42));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly47));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly43));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly48));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly44));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly49));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly45));
        tattoos.add(new StickerItem( R.drawable.tatoo_butterfly50));

        // Returns 50 items, one for each entry of butterflyIds.
        return tattoos;
    }
    //Dragon
    public static List<StickerItem> dragonTattoos() {
        // Builds a fresh list of all 91 dragon drawables. For a position p among the first 90,
        // take run b = p / 10 and offset o = p % 10. The item number is 10b + 1 + o / 2, plus 5
        // when o is odd. For example, p = 11 gives b = 1 and o = 1, so 10 + 1 + 0 + 5 = 16, which
        // matches the second add of the second run.
        List<StickerItem> tattoos = new ArrayList<>();
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon1));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon6));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon2));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon7));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon3));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon8));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon4));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon9));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon5));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon10));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon11));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon16));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon12));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon17));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon13));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon18));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon14));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon19));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon15));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon20));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon21));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon26));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon22));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon27));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon23));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon28));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon24));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon29));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon25));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon30));

        // Fourth run: items 31 to 40 at positions 30 to 39. By the rule above, position 31 gives
        // 30 + 1 + 0 + 5 = 36.
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon31));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon36));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon32));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon37));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon33));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon38));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon34));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon39));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon35));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon40));

        // Fifth and sixth runs: items 41 to 60 at positions 40 to 59, each run paired the same
        // way.
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon41));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon46));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon42));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon47));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon43));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon48));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon44));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon49));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon45));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon50));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon51));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon56));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon52));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon57));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon53));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon58));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon54));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon59));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon55));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon60));

        // Seventh run: items 61 to 70 at positions 60 to 69.
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon61));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon66));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon62));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon67));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon63));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon68));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon64));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon69));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon65));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon70));

        // Eighth run: items 71 to 80 at positions 70 to 79.
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon71));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon76));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon72));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon77));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon73));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon78));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon74));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon79));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon75));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon80));

        // Ninth run: items 81 to 90 at positions 80 to 89.
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon81));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon86));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon82));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon87));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon83));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon88));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon84));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon89));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon85));
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon90));
        // dragon91 has no partner, so it is appended last at position 90, the same index it has in
        // dragonIds.
        tattoos.add(new StickerItem( R.drawable.tatoo_dragon91));

        // Returns 91 items, each drawable listed once.
        return tattoos;
    }
    //Flower
    public static List<StickerItem> flowerTattoos() {
        // Builds a fresh list of all 40 flower drawables as four paired runs of ten. Position 1
        // holds flower6 and position 2 holds flower2, so this list and flowerIds agree only at the
        // first and last position of each run.
        List<StickerItem> tattoos = new ArrayList<>();
        tattoos.add(new StickerItem( R.drawable.tatoo_flower1));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower6));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower2));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower7));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower3));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower8));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower4));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower9));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower5));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower10));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower11));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower16));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower12));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower17));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower13));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower18));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower14));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower19));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower15));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower20));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower21));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower26));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower22));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower27));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower23));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower28));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower24));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower29));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower25));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower30));

        // Fourth run: items 31 to 40, ending with flower40 at position 39, the same index it has
        // in flowerIds.
        tattoos.add(new StickerItem( R.drawable.tatoo_flower31));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower36));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower32));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower37));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower33));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower38));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower34));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower39));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower35));
        tattoos.add(new StickerItem( R.drawable.tatoo_flower40));

        return tattoos;
    }
    //love
    public static List<StickerItem> loveTattoos() {
        // Builds a fresh list of all 30 love drawables as three paired runs of ten, with no
        // leftovers. For example, position 21 holds love26, by the rule 20 + 1 + 0 + 5.
        List<StickerItem> tattoos = new ArrayList<>();
        tattoos.add(new StickerItem( R.drawable.tatoo_love1));
        tattoos.add(new StickerItem( R.drawable.tatoo_love6));
        tattoos.add(new StickerItem( R.drawable.tatoo_love2));
        tattoos.add(new StickerItem( R.drawable.tatoo_love7));
        tattoos.add(new StickerItem( R.drawable.tatoo_love3));
        tattoos.add(new StickerItem( R.drawable.tatoo_love8));
        tattoos.add(new StickerItem( R.drawable.tatoo_love4));
        tattoos.add(new StickerItem( R.drawable.tatoo_love9));
        tattoos.add(new StickerItem( R.drawable.tatoo_love5));
        tattoos.add(new StickerItem( R.drawable.tatoo_love10));
        tattoos.add(new StickerItem( R.drawable.tatoo_love11));
        tattoos.add(new StickerItem( R.drawable.tatoo_love16));
        tattoos.add(new StickerItem( R.drawable.tatoo_love12));
        tattoos.add(new StickerItem( R.drawable.tatoo_love17));
        tattoos.add(new StickerItem( R.drawable.tatoo_love13));
        tattoos.add(new StickerItem( R.drawable.tatoo_love18));
        tattoos.add(new StickerItem( R.drawable.tatoo_love14));
        tattoos.add(new StickerItem( R.drawable.tatoo_love19));
        tattoos.add(new StickerItem( R.drawable.tatoo_love15));
        tattoos.add(new StickerItem( R.drawable.tatoo_love20));
        tattoos.add(new StickerItem( R.drawable.tatoo_love21));
        tattoos.add(new StickerItem( R.drawable.tatoo_love26));
        tattoos.add(new StickerItem( R.drawable.tatoo_love22));
        tattoos.add(new StickerItem( R.drawable.tatoo_love27));
        tattoos.add(new StickerItem( R.drawable.tatoo_love23));
        tattoos.add(new StickerItem( R.drawable.tatoo_love28));
        tattoos.add(new StickerItem( R.drawable.tatoo_love24));
        tattoos.add(new StickerItem( R.drawable.tatoo_love29));
        tattoos.add(new StickerItem( R.drawable.tatoo_love25));
        tattoos.add(new StickerItem( R.drawable.tatoo_love30));
        // Returns 30 items: the same drawables as loveIds in a different order.
        return tattoos;
    }
    //Religious
    public static List<StickerItem> religiousTattoos() {
        // Builds a fresh list of all 57 religious drawables. Items 1 to 50 form five paired runs
        // of ten, and items 51 to 57 form a short tail.
        List<StickerItem> tattoos = new ArrayList<>();
        tattoos.add(new StickerItem( R.drawable.tatoo_religious1));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious6));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious2));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious7));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious3));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious8));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious4));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious9));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious5));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious10));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious11));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious16));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious12));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious17));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious13));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious18));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious14));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious19));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious15));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious20));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious21));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious26));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious22));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious27));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious23));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious28));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious24));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious29));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious25));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious30));

        // Fourth run: items 31 to 40 at positions 30 to 39.
        tattoos.add(new StickerItem( R.drawable.tatoo_religious31));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious36));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious32));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious37));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious33));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious38));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious34));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious39));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious35));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious40));

        // Fifth run: items 41 to 50 at positions 40 to 49.
        tattoos.add(new StickerItem( R.drawable.tatoo_religious41));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious46));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious42));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious47));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious43));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious48));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious44));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious49));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious45));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious50));
        // Seven items remain, so only 51 and 52 get their k+5 partners, 56 and 57. Items 53, 54
        // and 55 follow unpaired in numeric order, so the list ends at position 56 with
        // religious55.
        tattoos.add(new StickerItem( R.drawable.tatoo_religious51));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious56));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious52));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious57));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious53));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious54));
        tattoos.add(new StickerItem( R.drawable.tatoo_religious55));

        // Returns 57 items. The last entry is religious55, not religious57, so code that takes the
        // final element cannot assume it has the highest number.
        return tattoos;
    }

    //Tribal
    public static List<StickerItem> tribalTattoos() {
        // Builds a fresh list of all 53 tribal drawables: five paired runs of ten, then the last
        // three in plain order.
        List<StickerItem> tattoos = new ArrayList<>();
        tattoos.add(new StickerItem( R.drawable.tatoo_trible1));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible6));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible2));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible7));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible3));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible8));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible4));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible9));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible5));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible10));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible11));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible16));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible12));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible17));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible13));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible18));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible14));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible19));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible15));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible20));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible21));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible26));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible22));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible27));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible23));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible28));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible24));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible29));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible25));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible30));

        // Fourth run: items 31 to 40 at positions 30 to 39.
        tattoos.add(new StickerItem( R.drawable.tatoo_trible31));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible36));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible32));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible37));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible33));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible38));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible34));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible39));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible35));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible40));

        // Fifth run: items 41 to 50 at positions 40 to 49.
        tattoos.add(new StickerItem( R.drawable.tatoo_trible41));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible46));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible42));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible47));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible43));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible48));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible44));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible49));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible45));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible50));
        // The three leftovers are not paired. They sit at positions 50 to 52 in numeric order, the
        // same indexes as in tribalIds.
        tattoos.add(new StickerItem( R.drawable.tatoo_trible51));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible52));
        tattoos.add(new StickerItem( R.drawable.tatoo_trible53));

        // Returns 53 items, matching the count of tribalIds.
        return tattoos;
    }
}

package com.evtavia.tattoomyphoto.activity;

/**
 * One tattoo of the catalogue: the drawable the editor's grid shows and the colour dialog tints.
 */
public class StickerItem {

    private int imageResource;

    public StickerItem(int imageResource) {
        this.imageResource = imageResource;
    }

    public int getImageResource() {
        return imageResource;
    }
}

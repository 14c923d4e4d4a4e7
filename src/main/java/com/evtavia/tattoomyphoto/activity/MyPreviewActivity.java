/*
 * Decodes an image file named by a path in the launching intent and shows it in the layout's
 * single image view.
 */
package com.evtavia.tattoomyphoto.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.evtavia.tattoomyphoto.R;

/**
 * Shows the image that AddTextAndStickerActivity saved, from the path under "videourl".
 */
public class MyPreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mypreviewactivity);
        ImageView preview = (ImageView) findViewById(R.id.imgPreview);
        // The file is decoded at full size with no sampling. If it cannot be decoded, decodeFile
        // returns null, and the view shows no image.
        preview.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("videourl")));
    }
}

package com.evtavia.tattoomyphoto.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.evtavia.tattoomyphoto.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * The launcher screen. Its one button picks a photo from the gallery; the picked photo goes to
 * SharedData.photoBitmap and the tattoo editor opens on it. Both editor screens return here.
 */
public class StartActivity extends AppCompatActivity {

    private static final int PICK_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startactivity);
        // Both toolbars set their title in this typeface.
        SharedData.typeface = Typeface.createFromAsset(getAssets(), SharedData.fontFileName);

        findViewById(R.id.btnPickPhoto).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                startActivityForResult(pick, PICK_PHOTO);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the user here.
        if (requestCode != PICK_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            SharedData.photoBitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The editor's category flags are static; a new editor starts with no grid built or open.
        SharedData.anchorLoaded = SharedData.animalLoaded = SharedData.artLoaded = SharedData.butterflyLoaded = SharedData.dragonLoaded = 0;
        SharedData.flowerLoaded = SharedData.loveLoaded = SharedData.religiousLoaded = SharedData.tribalLoaded = 0;
        SharedData.anchorOpen = SharedData.animalOpen = SharedData.artOpen = SharedData.butterflyOpen = SharedData.dragonOpen = 0;
        SharedData.flowerOpen = SharedData.loveOpen = SharedData.religiousOpen = SharedData.tribalOpen = 0;
        startActivity(new Intent(this, TattooonMyPhotosActivity.class));
    }
}

/*
 * Builds one row per entry of the asset's wallpaper array, each with a title and a thumbnail
 * loaded by Picasso, and on a tap loads the full picture again into one shared Target that hands
 * it to WallpaperManager. The Target reports success or any failure with a toast, so both the
 * download and the setting end on screen. Rows are added to a LinearLayout in array order, with no
 * recycling.
 */
package com.dorvino.alia_bhatt.Activity;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvino.alia_bhatt.R;
import com.dorvino.alia_bhatt.panggilan.activity.MainActivity;
import com.dorvino.alia_bhatt.zigzag.model.Wallpaper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wallpapers from the "Wallpaper" array of fake_call.json ("title", "image"). A tap sets the
 * picture as the device wallpaper.
 */
public class MenuActivity extends AppCompatActivity {

    /** The exit panel of the main menu, assigned by Pertama. */
    public static RelativeLayout layExit;

    // Picasso holds its targets weakly, so this one is kept here.
    private final Target setter = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // setBitmap can throw IOException when the system fails to store the picture; passing
            // it to onBitmapFailed gives the user the same long toast as a failed download.
            try {
                WallpaperManager.getInstance(MenuActivity.this).setBitmap(bitmap);
                Toast.makeText(MenuActivity.this, "Wallpaper set", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                onBitmapFailed(e, null);
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            Toast.makeText(MenuActivity.this, e.toString(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        LinearLayout container = findViewById(R.id.container);
        // readAsset returns an empty array on any read or parse error, so the loop then adds
        // nothing and the screen stays empty instead of crashing.
        JSONArray array = MainActivity.readAsset(this, "Wallpaper");
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject data = array.getJSONObject(i);
                // A row missing title or image throws JSONException here, which ends the loop;
                // rows added before it stay on screen.
                final Wallpaper wallpaper = new Wallpaper(data.getString("title"), data.getString("image"));
                View row = getLayoutInflater().inflate(R.layout.list_item, container, false);
                ((TextView) row.findViewById(R.id.name)).setText(wallpaper.getName());
                Picasso.get().load(wallpaper.getImage_url()).into((ImageView) row.findViewById(R.id.image));
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every tap reuses the one setter, and Picasso ties a request to its
                        // target, so a second tap before the first load ends replaces the first
                        // request.
                        Picasso.get().load(wallpaper.getImage_url()).into(setter);
                    }
                });
                container.addView(row);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

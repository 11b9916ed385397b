/*
 * Reads the caller array from the bundled JSON, turns each entry into an Item, and hands the list
 * to FakeAdapter in a vertical RecyclerView. readAsset is shared: the wallpaper and chat screens
 * call it for their own arrays of the same file.
 */
package com.dorvino.alia_bhatt.panggilan.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvino.alia_bhatt.R;
import com.dorvino.alia_bhatt.panggilan.adapter.FakeAdapter;
import com.dorvino.alia_bhatt.panggilan.model.Item;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The caller list, from the "Item" array of fake_call.json. Kept in fa so that
 * DetailFakeActivity can close it when a delayed call is set.
 */
public class MainActivity extends AppCompatActivity {

    public static Activity fa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Each new instance replaces it, so fa refers to the most recently created caller list.
        fa = this;

        List<Item> fakeLists = new ArrayList<>();
        JSONArray array = readAsset(this, "Item");
        try {
            // A JSONException on a bad entry ends the loop, but callers added before it are still
            // listed.
            for (int i = 0; i < array.length(); i++) {
                JSONObject data = array.getJSONObject(i);
                Item item = new Item();
                item.name = data.getString("name");
                item.image_url = data.getString("image_url");
                fakeLists.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new FakeAdapter(fakeLists, this));
    }

    /**
     * The array under key in the fake_call.json asset; empty when the asset can't be read.
     */
    public static JSONArray readAsset(Context context, String key) {
        try (InputStream is = context.getAssets().open("fake_call.json")) {
            // The \A delimiter matches only at the start of input, so next returns the whole file
            // as one token; a missing key throws JSONException and yields the empty array.
            return new JSONObject(new Scanner(is, "UTF-8").useDelimiter("\\A").next()).getJSONArray(key);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }
}

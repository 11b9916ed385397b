/*
 * Binds each Item into MoreAdapter's ViewHolder, reusing the shared row layout, and on a tap
 * writes the caller into two static fields before starting DetailFakeActivity. Those fields are
 * the only link between the list and the later screens, so the row tapped last decides the caller
 * every call screen shows.
 */
package com.dorvino.alia_bhatt.panggilan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvino.alia_bhatt.R;
import com.dorvino.alia_bhatt.panggilan.activity.DetailFakeActivity;
import com.dorvino.alia_bhatt.panggilan.model.Item;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The caller list. A tap keeps the caller's name and picture in judul and gambar, which the call
 * setup and call screens read, and opens DetailFakeActivity.
 */
public class FakeAdapter extends RecyclerView.Adapter<MoreAdapter.ViewHolder> {

    public static String judul, gambar;
    private final List<Item> fakeLists;
    private final Context context;

    public FakeAdapter(List<Item> fakeLists, Context context) {
        this.fakeLists = fakeLists;
        this.context = context;
    }

    @Override
    public MoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MoreAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MoreAdapter.ViewHolder holder, int position) {
        final Item item = fakeLists.get(position);
        holder.name.setText(item.name);
        Picasso.get().load(item.image_url).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the next screen starts, so it can read them in its onCreate.
                judul = item.name;
                gambar = item.image_url;
                // Starting from this context needs it to be an Activity, as MainActivity passes;
                // from another context Android needs FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(new Intent(context, DetailFakeActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return fakeLists.size();
    }
}

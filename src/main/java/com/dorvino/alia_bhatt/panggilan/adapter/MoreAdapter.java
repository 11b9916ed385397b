/*
 * Shows a list of MoreList entries, loading each picture with Picasso and opening each entry's
 * link_url with an ACTION_VIEW intent, which the system routes to an app that can show it. Its
 * ViewHolder looks up the image and name views of the shared row layout once and is also used by
 * FakeAdapter.
 */
package com.dorvino.alia_bhatt.panggilan.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvino.alia_bhatt.R;
import com.dorvino.alia_bhatt.panggilan.model.MoreList;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The "more apps" strip: each row shows an app's picture and name, and a tap opens its link.
 */
public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.ViewHolder> {

    private final List<MoreList> webLists;
    private final Context context;

    public MoreAdapter(List<MoreList> webLists, Context context) {
        this.webLists = webLists;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MoreList webList = webLists.get(position);
        holder.name.setText(webList.name);
        // Picasso cancels the earlier load for a recycled ImageView, so a fast scroll does not
        // leave a stale picture in a reused row.
        Picasso.get().load(webList.image_url).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webList.link_url)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return webLists.size();
    }

    /**
     * Static, so it holds no reference to an adapter and both adapters can create it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
        }
    }
}

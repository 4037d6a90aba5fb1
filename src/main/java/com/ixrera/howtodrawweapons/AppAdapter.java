/*
 * Binds a list of AppItem entries to a RecyclerView. Each row is inflated from recy_apps and shows
 * the item's name and its image, which Glide loads from the item's image value. A tap on a row
 * starts an ACTION_VIEW intent for that item's link. The context given to the constructor is used
 * both for the Glide request and for starting the activity, while inflation uses the parent's
 * context.
 */
package com.ixrera.howtodrawweapons;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows the apps from the app data server and opens the tapped app's link in the browser.
 */
public final class AppAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Read on every count and every bind and never copied, so a change to the list shows only once
     * the adapter is told of it.
     */
    List<AppItem> items;

    public AppAdapter(Context context, List<AppItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recy_apps, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder myHolder = (AppViewHolder) holder;
        // Captured as final so the listener opens the link of the item bound here; when a holder
        // is recycled, its next bind sets a new listener that replaces this one.
        final AppItem appItem = items.get(position);
        myHolder.nameView.setText(appItem.name);
        Glide.with(context).load(appItem.image).into(myHolder.imageView);
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(appItem.link));
                context.startActivity(intent);
            }
        });
    }

    public final class AppViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView nameView;

        public AppViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgApp);
            nameView = itemView.findViewById(R.id.txtAppName);
        }
    }
}

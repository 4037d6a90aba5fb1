/*
 * Binds each ImageGroup's cover image into a RecyclerView row. On tap, it hands the group's image
 * ids to Third through the static images field, then opens Third. All rows share a single static
 * interstitial: each bind destroys the previous one and loads a new one, so a tap shows whichever
 * ad the latest bind created. That ad's dismissal starts Third with the intent built in that same
 * bind.
 */
package com.ixrera.howtodrawweapons;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.List;

public final class WeaponAdapter extends RecyclerView.Adapter {
    Context context;
    List<ImageGroup> items;
    // Images of the last tapped group, read by Third
    static ArrayList<Integer> images;
    /**
     * Shared by every row and replaced on each bind.
     */
    static InterstitialAd interstitialAd;

    public WeaponAdapter(Context context, List<ImageGroup> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recy_images, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder myHolder = (ImageViewHolder) holder;
        final ImageGroup imageGroup = items.get(position);
        // Carries no extras; Third reads the chosen images from the static field.
        Intent intent = new Intent(context, Third.class);
        // A new ad is created and loaded on every bind, including rebinds while scrolling; the one
        // it replaces is destroyed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(context, "FACEBOOK_PLACEMENT_ID");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Starts another load and then opens Third, so the ad runs before the viewer.
                interstitialAd.loadAd();
                context.startActivity(intent);
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        // Glide loads the cover drawable resource asynchronously into the row's image view.
        Glide.with(context).load(imageGroup.imageRes).into(myHolder.imageView);
        myHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is set before the ad is shown or Third starts, so the viewer reads this
                // group's images and not those of an earlier tap.
                images = imageGroup.imageIds;
                // If the ad has not loaded yet, Third opens at once without it.
                if (interstitialAd.isAdLoaded()){
                    interstitialAd.show();
                }else {
                    context.startActivity(intent);
                }
            }
        });
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // Caches the row's image view so that binds skip the lookup.
            imageView = itemView.findViewById(R.id.imgGun);
        }
    }
}

/*
 * Shows a tapped group's images one at a time, with Next and Previous stepping through the list
 * that WeaponAdapter left in its static images field. On create, a banner ad and an interstitial
 * are both loaded. Back shows the interstitial when it is ready, and dismissing that ad closes the
 * activity. Both ads are destroyed in onDestroy.
 */
package com.ixrera.howtodrawweapons;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Third extends AppCompatActivity {

    private AdView adView;
    InterstitialAd interstitialAd;
    ArrayList<Integer> images;
    List<ImageGroup> items;
    ImageView imageDisplay;
    ImageView previousButton,nextButton;
    /**
     * Index of the next image to show; it starts at 1 because onCreate already shows image 0.
     */
    int currentIndex=1;
    @Override
    public void onBackPressed() {
        // When the interstitial is ready, back shows it instead of closing; the dismiss callback
        // then finishes the activity.
        if (interstitialAd.isAdLoaded()){
            interstitialAd.show();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);

        //Load interstitial ad
        interstitialAd = new InterstitialAd(this, "FACEBOOK_PLACEMENT_ID");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The activity closes here rather than in onBackPressed, because back only showed
                // the ad.
                interstitialAd.loadAd();
                finish();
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

        // The listener is attached through the load config, so its callbacks fire for this load.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        //Admob
        adView = findViewById(R.id.adView);
        // A banner ad request with default settings, loaded into the layout's adView.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        imageDisplay = findViewById(R.id.imgDisplay);
        previousButton = findViewById(R.id.btnPrevious);
        nextButton = findViewById(R.id.btnNext);
        items = new ArrayList<>();

        // Images of the group selected in the adapter
        images = WeaponAdapter.images;
        // The list must hold at least one image, since get(0) throws on an empty list.
        imageDisplay.setImageResource(images.get(0));
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three images, image 0 is shown and the index is 1; Next shows image 1
                // (index 2), then image 2 (index 3); at index 3 the check fails and the toast
                // appears.
                if (currentIndex < images.size()){
                    imageDisplay.setImageResource(images.get(currentIndex));
                    currentIndex++;
                }else {
                    Toast.makeText(Third.this, "Press Previous Button", Toast.LENGTH_SHORT).show();
                }
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps the index back and shows the image before it, the one before the image
                // shown, so the index still holds the next image; the first image gets the toast.
                if (currentIndex > 1){
                    currentIndex--;
                    imageDisplay.setImageResource(images.get(currentIndex - 1));
                }else {
                    Toast.makeText(Third.this, "Press Next Button", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releases both ads before the superclass teardown.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}

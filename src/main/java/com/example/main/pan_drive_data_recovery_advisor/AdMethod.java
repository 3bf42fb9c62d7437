/*
 * Puts a new banner AdView into the given frame, starts loading it, and makes the given linear
 * layout visible from the load callback, so that layout appears only once an ad arrives and keeps
 * its visibility if loading never succeeds.
 */
package com.example.main.pan_drive_data_recovery_advisor;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdMethod {
    // Loads a banner into the placeholder and shows its hidden container once the ad has loaded.
    public static void ShowAds(Activity activity, FrameLayout frameLayout, LinearLayout linearLayout) {
        AdView adView = new AdView(activity);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
        // Clearing the frame first means a second call replaces the old banner instead of stacking
        // another one beside it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}

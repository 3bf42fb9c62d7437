// Stand-in for Google Mobile Ads (stubs/): a banner view that, with no ad server, shows the word "Ad"
// once loaded and tells its AdListener, later, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Needs no ad size or unit id; the real AdView throws without them.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            setText("Ad");
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}

// Stand-in for Google Mobile Ads (stubs/): told when a banner's ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}

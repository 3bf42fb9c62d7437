// Stand-in for Google Mobile Ads (stubs/): a request for an ad; no ad server is reached.
package com.google.android.gms.ads;

public class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for Google Mobile Ads, which is not served and has no ad network here.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for Google Mobile Ads, which is not served and has no ad network here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    /** There is nothing to set up, so initialization is complete at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete();
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}

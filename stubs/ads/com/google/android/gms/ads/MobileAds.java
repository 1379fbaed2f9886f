/*
 * Stand-in for the AdMob SDK entry point (the ad service isn't served here). Initialising does
 * nothing and never reports completion, as no ad service is reached.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}

/*
 * Stand-in for the AdMob initialisation callback (the ad service isn't served here).
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}

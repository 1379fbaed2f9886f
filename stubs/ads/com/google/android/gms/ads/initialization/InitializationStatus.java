/*
 * Stand-in for the AdMob initialisation status (the ad service isn't served here).
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

// Stand-in for the ad library com.aliendroid.alienads, which no registry serves here: ad
// services are not rebuilt. Only the calls that the app makes, doing nothing.
package com.aliendroid.alienads;

import android.app.Activity;

public class AliendroidInitialize {
    public static void SelectAdsIron(Activity activity, String selectBackupAds, String idInitialize, String idInitializeBackupAds) {
    }

    public static void SelectAdsAdmob(Activity activity, String selectBackupAds, String idInitializeBackupAds) {
    }

    public static void SelectAdsFAN(Activity activity, String selectBackupAds, String idInitializeBackupAds) {
    }

    public static void SelectAdsStartApp(Activity activity, String selectBackupAds, String idInitialize, String idInitializeBackupAds) {
    }

    public static void SelectAdsUnity(Activity activity, String selectBackupAds, String idInitialize, String idInitializeBackupAds) {
    }

    public static void SelectAdsApplovinMax(Activity activity, String selectBackupAds, String idInitializeBackupAds) {
    }

    public static void SelectAdsApplovinDis(Activity activity, String selectBackupAds, String idInitializeBackupAds) {
    }
}

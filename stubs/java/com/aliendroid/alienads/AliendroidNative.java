// Stand-in for the ad library com.aliendroid.alienads, which no registry serves here: ad
// services are not rebuilt. Only the calls that the app makes, doing nothing.
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Each call leaves the given RelativeLayout untouched and ignores the IDs and keywords, whereas
 * the ad library fills that layout with a native ad view.
 */
public class AliendroidNative {
    public static void SmallNativeAdmob(Activity activity, RelativeLayout layout, String selectBackupAds, String nativeId, String backupId, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
    }

    public static void SmallNativeAdmobNonStroke(Activity activity, RelativeLayout layout, String selectBackupAds, String nativeId, String backupId, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
    }

    public static void MediumNative(Activity activity, RelativeLayout layout, String selectBackupAds, String nativeId, String backupId, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
    }

    public static void MediumNativeNonStroke(Activity activity, RelativeLayout layout, String selectBackupAds, String nativeId, String backupId, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
    }

    public static void SmallNativeMax(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
    }

    public static void SmallNativeMaxNonStroke(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
    }

    public static void MediumNativeMax(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
    }

    public static void MediumNativeMaxNonStroke(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
    }
}

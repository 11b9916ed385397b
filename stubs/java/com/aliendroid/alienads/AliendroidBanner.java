// Stand-in for the ad library com.aliendroid.alienads, which no registry serves here: ad
// services are not rebuilt. Only the calls that the app makes, doing nothing.
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AliendroidBanner {
    public static void SmallBannerIron(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
    }

    public static void SmallBannerFAN(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
    }

    public static void SmallBannerStartApp(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
    }

    public static void SmallBannerUnity(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
    }

    public static void SmallBannerApplovinDis(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
    }
}

// Stand-in for the ad library com.aliendroid.alienads, which no registry serves here: ad
// services are not rebuilt. Only the calls that the app makes, doing nothing.
package com.aliendroid.alienads;

import android.app.Activity;

/**
 * Each load and show call returns at once and ignores every argument, the interval and keywords
 * included, so no full-screen ad ever appears, whereas the ad library loads and displays one.
 */
public class AliendroidIntertitial {
    public static void LoadIntertitialIron(Activity activity, String selectBackupAds, String mainId, String backupId) {
    }

    public static void LoadIntertitialFAN(Activity activity, String selectBackupAds, String mainId, String backupId) {
    }

    public static void LoadIntertitialStartApp(Activity activity, String selectBackupAds, String mainId, String backupId) {
    }

    public static void LoadIntertitialUnity(Activity activity, String selectBackupAds, String mainId, String backupId) {
    }

    public static void LoadIntertitialApplovinMax(Activity activity, String selectBackupAds, String mainId, String backupId) {
    }

    public static void LoadIntertitialApplovinDis(Activity activity, String selectBackupAds, String mainId, String backupId) {
    }

    public static void LoadIntertitialAdmob(Activity activity, String selectBackupAds, String mainId, String backupId, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
    }

    public static void ShowIntertitialAdmob(Activity activity, String selectBackupAds, String mainId, String backupId, int interval, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
    }

    public static void ShowIntertitialApplovinMax(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
    }

    public static void ShowIntertitialUnity(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
    }

    public static void ShowIntertitialIron(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
    }

    public static void ShowIntertitialApplovinDis(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
    }

    public static void ShowIntertitialSartApp(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
    }
}

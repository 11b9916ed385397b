// Stand-in for the ad library com.aliendroid.alienads, which no registry serves here: ad
// services are not rebuilt. Only the calls that the app makes, doing nothing.
package com.aliendroid.alienads;

public class AlienOpenAds {
    public static void LoadOpenAds(String idOpenAds) {
    }
}

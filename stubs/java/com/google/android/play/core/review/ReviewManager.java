// Stand-in for the Play Store review flow (com.google.android.play.core), whose version 1 no
// registry serves here. There is no store: requesting a review fails.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    /**
     * Fails at once with no store contact, unlike the Play library.
     */
    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(null, new IllegalStateException("No app store on this device"));
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new Task<>(null, new IllegalStateException("No app store on this device"));
    }
}

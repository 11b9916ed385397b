// Stand-in for the Play Store review flow (com.google.android.play.core), whose version 1 no
// registry serves here. There is no store: requesting a review fails.
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    /**
     * The context is ignored here.
     */
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}

/*
 * Holds a Context and forwards review-loaded tracking to the shared ReviewGTMHandler, passing
 * afternoonShopIds as its shopId.
 */
package com.renretix.reviewtracking;

import android.content.Context;

public class ReviewContextWrapper {
    private Context context;

    public ReviewContextWrapper(Context context) {
        this.context = context;
    }

    public void trackReviewLoaded(String afternoonShopIds) {
        ReviewGTMHandler.getInstance().reviewLoaded(context, afternoonShopIds);
    }
}

package com.renretix.listadapters.viewholdermodels;

import android.content.Context;

/**
 * The header row of the comments list: the shop's general score and review count, or, with the
 * unified rating, its food, speed and service scores.
 */
public class CommentHeader implements IViewHolderModel {
    private final Context context;
    private final boolean unifiedRatingEnabled;
    private final double generalScore;
    private final double foodScore;
    private final double speedScore;
    private final double serviceScore;
    private final int validReviewCount;

    public CommentHeader(Context context, boolean unifiedRatingEnabled, double generalScore, double foodScore,
                         double speedScore, double serviceScore, int validReviewCount) {
        this.context = context;
        this.unifiedRatingEnabled = unifiedRatingEnabled;
        this.generalScore = generalScore;
        this.foodScore = foodScore;
        this.speedScore = speedScore;
        this.serviceScore = serviceScore;
        this.validReviewCount = validReviewCount;
    }

    public Context getContext() {
        return context;
    }

    public boolean isUnifiedRatingEnabled() {
        return unifiedRatingEnabled;
    }

    public double getGeneralScore() {
        return generalScore;
    }

    public double getFoodScore() {
        return foodScore;
    }

    public double getSpeedScore() {
        return speedScore;
    }

    public double getServiceScore() {
        return serviceScore;
    }

    public int getValidReviewCount() {
        return validReviewCount;
    }
}

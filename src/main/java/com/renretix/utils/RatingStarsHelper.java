/*
 * Maps a rating on the 0–5 scale to one of eleven star drawables in half-star steps, through a
 * 51-entry table filled once in the singleton's constructor and indexed by tenths of a star.
 */
package com.renretix.utils;

import com.renretix.R;

public final class RatingStarsHelper {
    private static RatingStarsHelper instance;
    /**
     * Index i stands for a rating of i/10; each half-star image covers five tenths centred on its
     * value, e.g. indices 33–37 show three and a half stars.
     */
    int[] starDrawables = new int[51];

    private RatingStarsHelper() {
        for (int i = 0; i < starDrawables.length; i++) {

            if (i <= 2) {
                starDrawables[i] = R.drawable.image_star_zero;
            } else if (i >= 3 && i <= 7) {
                starDrawables[i] = R.drawable.image_stars_half;
            } else if (i >= 8 && i <= 12) {
                starDrawables[i] = R.drawable.image_star_one;
            } else if (i >= 13 && i <= 17) {
                starDrawables[i] = R.drawable.image_star_one_and_half;
            } else if (i >= 18 && i <= 22) {
                starDrawables[i] = R.drawable.image_star_two;

            } else if (i >= 23 && i <= 27) {

                starDrawables[i] = R.drawable.image_star_two_and_half;
            } else if (i >= 28 && i <= 32) {

                starDrawables[i] = R.drawable.image_star_three;
            } else if (i >= 33 && i <= 37) {

                starDrawables[i] = R.drawable.image_star_three_and_half;
            } else if (i >= 38 && i <= 42) {

                starDrawables[i] = R.drawable.image_stars_four;
            } else if (i >= 43 && i <= 47) {

                starDrawables[i] = R.drawable.image_stars_four_and_half;
            } else if (i > 47) {

                starDrawables[i] = R.drawable.image_stars_five;
            }
        }
    }

    public static RatingStarsHelper getRatingStarsHelper() {
        if (instance == null) {
            instance = new RatingStarsHelper();
        }
        return instance;
    }

    public int returnStarResource(Double rating) {
        // The cast truncates, so 4.79 gives 47 and four and a half stars; ratings must be
        // non-negative and below 5.1, or the index leaves 0–50.
        int position = (int) (rating * 10);
        return starDrawables[position];
    }
}

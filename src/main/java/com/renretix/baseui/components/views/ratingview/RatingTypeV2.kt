/*
 * Maps a numeric rating to one of five display buckets, each carrying a text color, a background
 * color and a text style resource; getRatingType tests bands from highest to lowest and falls back
 * to RATING_NO_SET.
 */
package com.renretix.baseui.components.views.ratingview

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes

import com.renretix.baseui.R

enum class RatingTypeV2(
    @param:ColorRes val textColor: Int,
    @param:ColorRes val backgroundColor: Int,
    @param:StyleRes val textStyle: Int,
) {
    RATING_A(R.color.rating_a_foreground_v2, R.color.rating_a_background, R.style.RatingsShoplistA),
    RATING_B(R.color.rating_b_foreground_v2, R.color.rating_b_background, R.style.RatingsShoplistB),
    RATING_C(R.color.rating_c_foreground_v2, R.color.rating_c_background, R.style.RatingsShoplistC),
    RATING_D(R.color.rating_d_foreground_v2, R.color.rating_d_background, R.style.RatingsShoplistD),
    RATING_NO_SET(R.color.night_blue_30, R.color.night_blue_02, R.style.StyleNoRatings);

    companion object {
        /**
         * The bands are half-open and do not overlap, so 4.2 lands in B and 4.19 in C, while 0.0,
         * negatives and NaN match no band and yield RATING_NO_SET.
         */
        fun getRatingType(ratingValue: Double): RatingTypeV2 {
            return when {
                isRatingA(ratingValue) -> RATING_A
                isRatingB(ratingValue) -> RATING_B
                isRatingC(ratingValue) -> RATING_C
                isRatingD(ratingValue) -> RATING_D
                else -> RATING_NO_SET
            }
        }

        private fun isRatingA(rating: Double) = rating >= 4.7
        private fun isRatingB(rating: Double) = rating >= 4.2 && rating < 4.7
        private fun isRatingC(rating: Double) = rating >= 3.8 && rating < 4.2
        private fun isRatingD(rating: Double) = rating > 0.0 && rating < 3.8
    }
}

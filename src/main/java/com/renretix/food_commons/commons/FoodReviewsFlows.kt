/*
 * Declares navigation from a source Activity to the reviews of a shop id.
 */
package com.renretix.food_commons.commons

import android.app.Activity

interface FoodReviewsFlows {
    fun navigateToReviews(source: Activity, shopId: Long)
}

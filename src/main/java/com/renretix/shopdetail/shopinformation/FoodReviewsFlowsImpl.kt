/*
 * Implements FoodReviewsFlows by starting ShopInformationActivity's reviews entry point for the
 * given shop from the calling activity.
 */
package com.renretix.shopdetail.shopinformation

import android.app.Activity

import com.renretix.food_commons.commons.FoodReviewsFlows
import com.renretix.shopdetail.ShopInformationActivity

class FoodReviewsFlowsImpl : FoodReviewsFlows {

    override fun navigateToReviews(source: Activity, shopId: Long) {
        ShopInformationActivity.startReviews(source, shopId)
    }
}

/*
 * Implements FoodPartnerInformationFlows by starting ShopInformationActivity's information entry
 * point for the given shop from the calling activity.
 */
package com.renretix.shopdetail.shopinformation

import android.app.Activity

import com.renretix.food_commons.commons.FoodPartnerInformationFlows
import com.renretix.shopdetail.ShopInformationActivity

class FoodPartnerInformationFlowsImpl : FoodPartnerInformationFlows {

    override fun navigateToPartnerInformation(source: Activity, shopId: Long) {
        ShopInformationActivity.startInformation(source, shopId)
    }
}

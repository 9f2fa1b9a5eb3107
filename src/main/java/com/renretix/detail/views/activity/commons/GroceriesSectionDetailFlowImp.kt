/*
 * Implements GroceriesSectionDetailFlow by converting the shared ShopDetailShelveFlowData into
 * ShelveDetailFlowArg and passing it, with the calling activity, to ShopDetailShelveFlows. The
 * internal constructor keeps construction inside this module.
 */
package com.renretix.detail.views.activity.commons

import android.app.Activity

import com.renretix.groceries_and_shops_commons.commons.GroceriesSectionDetailFlow
import com.renretix.groceries_and_shops_commons.commons.ShopDetailShelveFlowData

class GroceriesSectionDetailFlowImp internal constructor(
    private val shopDetailShelveFlows: ShopDetailShelveFlows
): GroceriesSectionDetailFlow {

    override fun startShopDetailShelve(activity: Activity, data: ShopDetailShelveFlowData) {
        shopDetailShelveFlows.startShopDetailShelve(activity, data.toCommonData())
    }
}

/*
 * Contract for launching a shop's detail shelf from an Activity with its flow data.
 */
package com.renretix.groceries_and_shops_commons.commons

import android.app.Activity

interface GroceriesSectionDetailFlow {

    fun startShopDetailShelve(activity: Activity, data: ShopDetailShelveFlowData)
}

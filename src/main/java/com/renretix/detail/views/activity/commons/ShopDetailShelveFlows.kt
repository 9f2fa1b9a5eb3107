/*
 * Launches the shelve detail screen from an Activity using ShelveDetailFlowArg.
 */
package com.renretix.detail.views.activity.commons

import android.app.Activity

interface ShopDetailShelveFlows {
    fun startShopDetailShelve(activity: Activity, data: ShelveDetailFlowArg)
}

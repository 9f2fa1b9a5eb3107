/*
 * Contract for opening a shop's branded banner from an activity. The origin defaults to the shop
 * menu label, isReOrder defaults to false, and the companion defines the origin labels callers
 * pass.
 */
package com.renretix.commons.flows.ncr

import android.app.Activity

interface BrandedBannerFlows {

    fun gotoBrandedBanner(
        activity: Activity,
        shopId: Long,
        bannerId: String,
        origin: String = ORIGIN_SHOP_MENU,
        isReOrder:Boolean = false

    )

    companion object {
        const val ORIGIN_SHOP_MENU = "shop_menu"
        const val ORIGIN_SHOP_LIST = "shop_list"
        const val ORIGIN_DEEPLINK = "deeplink"
    }
}

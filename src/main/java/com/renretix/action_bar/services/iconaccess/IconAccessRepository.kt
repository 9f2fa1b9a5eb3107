package com.renretix.action_bar.services.iconaccess

import com.renretix.R
import com.renretix.action_bar.domain.actionbaricons.ActionBarIcon
import com.renretix.action_bar.domain.actions.ActionBarIconSet

/**
 * The bar's entries for each icon set. The section ids are the ones the app's screens select the
 * bar with (home, promotions, my_orders, my_profile, and markets for the market set).
 */
class IconAccessRepository {

    fun fetchIcons(iconSet: ActionBarIconSet): List<ActionBarIcon> = when (iconSet) {
        ActionBarIconSet.Default -> listOf(HOME, PROMOTIONS, MY_ORDERS, MY_PROFILE)
        ActionBarIconSet.Market -> listOf(HOME, MARKETS, PROMOTIONS, MY_ORDERS, MY_PROFILE)
    }

    private companion object {
        val HOME = ActionBarIcon("home", R.string.action_bar_home, "home")
        val MARKETS = ActionBarIcon("markets", R.string.action_bar_markets, "basket")
        val PROMOTIONS = ActionBarIcon("promotions", R.string.action_bar_promotions, "coupon")
        val MY_ORDERS = ActionBarIcon("my_orders", R.string.action_bar_my_orders, "order")
        val MY_PROFILE = ActionBarIcon("my_profile", R.string.action_bar_my_profile, "user")
    }
}

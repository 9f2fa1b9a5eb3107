/*
 * Declares the callbacks a shop-list fragment's host implements: home setup and location, plus
 * new-intent and vertical-click events.
 */
package com.renretix.shoplist.ui.interaction

import com.renretix.home_bdui.view.fragments.HomeInteraction
import com.renretix.models.enums.OpenOrigin
import com.renretix.home.network.Vertical

interface BaseShopListFragmentInteractionHome : HomeInteraction.Setup, HomeInteraction.Location {
    fun onNewIntent(origin: OpenOrigin)
    fun onVerticalClicked(vertical: Vertical)
}

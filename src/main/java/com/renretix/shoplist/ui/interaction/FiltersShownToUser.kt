/*
 * Declares one hook that reports which refine channels and sorting options were shown to the user.
 */
package com.renretix.shoplist.ui.interaction

import com.renretix.home.model.ChannelForRefine
import com.renretix.home.model.SortingOption

interface FiltersShownToUser {

    fun trackFiltersShownToUser(channels: List<ChannelForRefine>, sorting: List<SortingOption>, deliveryCostABEnabled: Boolean)
}

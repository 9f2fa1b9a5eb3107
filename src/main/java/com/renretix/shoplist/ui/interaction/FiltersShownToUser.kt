package com.renretix.shoplist.ui.interaction

import com.renretix.models.models.filter.shops.ChannelForRefine
import com.renretix.models.models.filter.shops.SortingOption

interface FiltersShownToUser {

    /**
     * deliveryCostABEnabled is passed in by the caller rather than read here, so tracking follows
     * the caller's flag state.
     */
    fun trackFiltersShownToUser(channels: List<ChannelForRefine>, sorting: List<SortingOption>, deliveryCostABEnabled: Boolean)
}

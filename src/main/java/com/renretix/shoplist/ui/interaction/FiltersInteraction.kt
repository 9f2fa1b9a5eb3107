/*
 * Declares the filter callbacks a host implements: selecting or resetting a category, applying
 * refine options, and exposing the shared filters manager.
 */
package com.renretix.shoplist.ui.interaction

import com.renretix.models.enums.OpenOrigin
import com.renretix.home.model.ChannelForRefine
import com.renretix.home.network.FoodCategoryViewModel
import com.renretix.models.models.shopping.RefineOptions
import com.renretix.services.restaurantmanager.interfaces.ShopFiltersManager

interface FiltersInteraction {
    val filtersConfig: ShopFiltersManager
    fun onCategorySelected(category: FoodCategoryViewModel, position: Int, origin: OpenOrigin? = null)
    fun onCategoryReset()
    /**
     * previewChannelSelected defaults to null, so options can be applied without a preview
     * channel.
     */
    fun onRefineApply(options: RefineOptions, previewChannelSelected: ChannelForRefine? = null)
}

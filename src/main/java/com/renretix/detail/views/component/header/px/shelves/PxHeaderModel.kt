/*
 * Carries exactly the fields of PxLocalSearchHeaderModel, with the same defaults, under a separate
 * type for the shelves header.
 */
package com.renretix.detail.views.component.header.px.shelves

import android.view.View
import com.renretix.detail.entities.ui.header.BaseHeaderUiModel
import com.renretix.detail.entities.ui.header.HeaderImage
import com.renretix.detail.entities.ui.header.groceries.MaxShopQuantity
import com.renretix.detail.views.component.header.groceries.TabItem

/**
 * isFavorite, hasPlus and genericTags are var, so they can change after construction while all
 * other fields stay fixed.
 */
data class PxHeaderModel(
    val headerImage: HeaderImage,
    val title: String,
    val tabs: List<TabItem> = emptyList(),
    var genericTags: MutableList<View> = mutableListOf(),
    val maxShopQuantity: MaxShopQuantity? = null,
    val shopClosed: Boolean = false,
    val isFavoriteEnabled: Boolean = false,
    var isFavorite: Boolean = false,
    var hasPlus: Boolean = false,
) : BaseHeaderUiModel()

/*
 * Holds what a header needs to render: an image, a title, optional tabs, tag views, a quantity
 * limit, and flags for a closed shop, favorites and plus.
 */
package com.renretix.detail.views.component.header.px.extendedlayout

import android.view.View
import com.renretix.detail.entities.ui.header.BaseHeaderUiModel
import com.renretix.detail.entities.ui.header.HeaderImage
import com.renretix.detail.entities.ui.header.groceries.MaxShopQuantity
import com.renretix.detail.views.component.header.groceries.TabItem

/**
 * As a data class, its equality and copy() cover every field, and copy() reuses the same
 * genericTags list instance.
 */
data class PxLocalSearchHeaderModel(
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

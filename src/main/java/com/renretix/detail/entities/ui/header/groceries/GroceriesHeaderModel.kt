package com.renretix.detail.entities.ui.header.groceries

import com.renretix.detail.entities.ui.header.BaseHeaderUiModel
import com.renretix.detail.entities.ui.header.HeaderImage
import com.renretix.detail.entities.ui.header.HeaderInfoUiModel
import com.renretix.detail.entities.ui.header.ToolbarIconState
import com.renretix.detail.views.component.header.groceries.TabItem

/**
 * Model of the header for Groceries flow.
 */
data class GroceriesHeaderModel(
    val headerImage: HeaderImage,
    val headerInfo: HeaderInfoUiModel,
    val toolbarButtons: List<ToolbarIconState>,
    var tabs: List<TabItem> = emptyList(),
    var maxShopQuantity: MaxShopQuantity? = null,
    var shopClosed: Boolean = false,
    var hasPlus: Boolean = false,
) : BaseHeaderUiModel()

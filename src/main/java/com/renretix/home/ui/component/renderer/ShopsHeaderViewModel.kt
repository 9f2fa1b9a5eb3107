/*
 * Describes one shop-list header: the shop count, the category name, whether to show the view-all
 * button and whether it is a search; every field has a default.
 */
package com.renretix.home.ui.component.renderer

import com.renretix.home.ui.vo.VerticalUIModel
import com.renretix.models.extensions.empty

class ShopsHeaderViewModel(
    val vertical: VerticalUIModel? = null,
    val quantity: Int = 0,
    val categoryName: String = String.empty(),
    val shouldShowButton: Boolean = false,
    val isSearch: Boolean = false
)

/*
 * Inputs for the shops header: the text source, the count, the category name, and flags choosing
 * search, view-all link or plain count layouts.
 */
package com.renretix.shoplist.cells.shopsheader

import com.renretix.models.extensions.empty
import com.renretix.shoplist.ui.vo.VerticalUIModel

class ShopsHeaderViewModel(
    val vertical: VerticalUIModel? = null,
    val quantity: Int = 0,
    val categoryName: String = String.empty(),
    val shouldShowButton: Boolean = false,
    val isSearch: Boolean = false,
    val quantityFilterApplied: Int? = null,
    val filterPriceApplied: Boolean = false
)

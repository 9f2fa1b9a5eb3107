/*
 * Groups per-shop settings for building a product list.
 */
package com.renretix.shopdetail.viewmodel

import com.renretix.models.extensions.empty
import com.renretix.models.models.utils.BusinessType
import com.renretix.shopdetail.cells.persuasion.PersuasionSectionViewModel

data class ProductListData(
    val isJokerAvailable: Boolean,
    val shopId: Long,
    val discount: Int,
    val businessType: BusinessType,
    val hidePrices: Boolean,
    val excludeProductsDishes: Boolean,
    val enableOneClick: Boolean,
    var currency: String = String.empty()
) {
    /**
     * Declared in the body, so equals() ignores it and copy() resets it to false.
     */
    var hideSectionHeader: Boolean = false
    var persuasionSectionViewModel: PersuasionSectionViewModel? = null
}

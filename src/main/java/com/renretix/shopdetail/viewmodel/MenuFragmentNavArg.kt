/*
 * Holds shop and menu values fixed at construction, plus mutable fields that callers may set
 * afterwards.
 */
package com.renretix.shopdetail.viewmodel

import com.renretix.models.extensions.empty
import com.renretix.shopdetail.header.HeaderItemViewModel

class MenuFragmentNavArg(
    val shopId: Long,
    val businessType: String,
    val menuDeepLinking: Boolean,
    val featuredProductId: Long?,
    val campaignsJson: String?,
    val reorder: Boolean,
    val origin: String?,
    val showNoteFreeDelivery: Boolean = true
) {

    /**
     * Stays null until a caller assigns a category.
     */
    var categoryId: Long? = null
    var channelName: String = String.empty()
    var mustInitializePickupMenu = false
    var searchValue: String? = null
    /**
     * Starts as an empty list; replaced as a whole, not appended to.
     */
    var discountViewModelList: List<HeaderItemViewModel> = listOf()
}

package com.renretix.shoplist.ui.vo

import com.renretix.home.ui.component.cuisines.CuisineItemType
import com.renretix.home.ui.component.messagecard.ShopperMessageUIModel
import com.renretix.models.models.filter.shops.BusinessCategory
import com.renretix.home.network.Vertical
import com.renretix.models.models.shopping.Shop

/**
 * Holds the shops list and its associated vertical data,
 * and contains UI-specific methods that aid in its own building process.
 */
data class ShopListDataVo(
    val shops: List<Shop>,
    val businessCategories: List<BusinessCategory>?
) {
    /**
     * Starts as the size of shops but is mutable, so it can later hold a count different from the
     * list passed in.
     */
    var totalShops: Int = shops.size
    var shopperMessage: com.renretix.home.ui.component.messagecard.ShopperMessageUIModel? = null
    var vertical: Vertical? = null
    var enablePaymentMethodInfoCard: Boolean = false

    companion object {
        const val LIMIT_DEFAULT_CUISINES = 3
        const val LIMIT_BIG_CUISINES = 2
    }

    fun getCuisineType() = CuisineItemType.BIG

    /**
     * Always returns the big-cuisine limit of two; the default limit of three is not used here.
     */
    fun getCuisineLimit(): Int = LIMIT_BIG_CUISINES
}

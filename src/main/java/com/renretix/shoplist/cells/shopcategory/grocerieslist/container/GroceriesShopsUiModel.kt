/*
 * Holds the shops, currency and fee-tag flag. The two body flags start false and are left out of
 * equals and copy.
 */
package com.renretix.shoplist.cells.shopcategory.grocerieslist.container

import com.renretix.models.models.shopping.Shop

data class GroceriesShopsUiModel(
    val shops: List<Shop>,
    val currency: String,
    val showPlusDeliveryFeeTag: Boolean
) {
    var enablePaymentMethods = false
    var enableShopperMessage = false
}

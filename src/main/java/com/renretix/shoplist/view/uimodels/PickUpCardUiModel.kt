/*
 * Pickup card data whose origin defaults to the SHOP_LIST_ORIGIN constant.
 */
package com.renretix.shoplist.view.uimodels

data class PickUpCardUiModel(
    val origin: String = SHOP_LIST_ORIGIN
)

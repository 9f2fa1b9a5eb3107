/*
 * Holds the tag flags and discount text shown on a shop card.
 */
package com.renretix.shop_map.view.uimodels

data class ShopCardTagsUIModel(
    val isNew: Boolean,
    val deliveryByPartner: Boolean,
    val deliveryByPeya: Boolean,
    val discount: String
)

/*
 * Carries a banner's title, message and discount as three plain strings.
 */
package com.renretix.shoplist.view.uimodels

data class DiscountBannerUiModel(
    val title: String,
    val message: String,
    val discount: String
)

/*
 * Promotion card parameters: vendor id is required; product, campaign, cart flag and extras have
 * defaults.
 */
package com.renretix.groceries_common_components.view.uimodels.promotions_card

data class PromotionCardParamsUiModel(
    val vendorId: Long,
    val productId: String? = null,
    val campaignId: String? = null,
    val productInCart: Boolean = true,
    val extras: Map<String, String> = emptyMap()
)

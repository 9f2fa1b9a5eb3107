/*
 * Pairs a shop id with a nullable product and nullable options flag.
 */
package com.renretix.food_cart.view.uimodels

import com.renretix.models.models.shopping.food.MenuProductV2

data class OneClickUiModel(
    val shopId: Long,
    val hasOptions: Boolean?,
    val product: MenuProductV2?
)

/*
 * Flat shop data for the UI, filled by Shop.toUIModel.
 */
package com.renretix.joker.view.uimodels

/**
 * Data-class equality covers all eight fields; only shopMainCuisine may be null.
 */
data class JokerShopUIModel(
        val id: Long,
        val name: String,
        val logo: String,
        val generalScore: Double,
        val deliveryTime: String,
        val isWithLogistics: Boolean,
        val shopMainCuisine: String?,
        val businessType: String
)

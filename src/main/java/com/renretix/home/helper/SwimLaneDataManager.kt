/*
 * Declares how raw swimlane data is turned into home-screen UI models for three kinds of lane:
 * featured products, affordable products and shops.
 */
package com.renretix.home.helper

import com.renretix.home.ui.component.affordable.AffordableProductSwimLaneUiModel
import com.renretix.home.ui.component.featureproduct.FeatureProductSwimLaneUiModel
import com.renretix.home.ui.component.shop.model.ShopSwimLaneUiModel
import com.renretix.models.extensions.empty
import com.renretix.home.network.Vertical
import com.renretix.home.network.Channel
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.Swimlane

interface SwimLaneDataManager {
    fun addFeatureProducts(
        swimLane: Swimlane,
        countryCode: String,
        vertical: Vertical?,
        currencySymbol: String,
        featureProductNewLayout: Boolean
    ): FeatureProductSwimLaneUiModel

    fun asAffordableProductUiModel(
        swimLane: Swimlane,
        countryCode: String,
        vertical: Vertical?,
        currencySymbol: String,
        channels: List<Channel>,
        position: Int,
        enableShowMore: Boolean
    ): AffordableProductSwimLaneUiModel

    /**
     * The defaults let callers pass only the shops, which gives an empty title and at most
     * DEFAULT_ITEM_LIMIT shops.
     */
    fun asSwimLaneShopUiModel(
        title: String = String.empty(),
        shops: List<Shop>,
        limit: Int = DEFAULT_ITEM_LIMIT
    ): ShopSwimLaneUiModel

    /**
     * Keeps the swimlanes that pass the product, whitelabel and vertical checks and converts each
     * one into a featured-product lane.
     */
    fun getSwimLaneOfFeatureProduct(
        swimLanes: List<Swimlane>,
        vertical: Vertical?,
        featuredProductsWhitelabel: Boolean,
        featureProductNewLayout: Boolean,
        currencySymbol: String,
        countryCode: String
    ): List<FeatureProductSwimLaneUiModel>

    companion object {
        // A shop lane holds at most twelve shops unless the caller passes another limit.
        const val DEFAULT_ITEM_LIMIT = 12
    }
}

/*
 * Converts featured products into affordable-product UI items and a swimlane into its swimlane UI
 * model, and picks one channel from a list. asAffordableProducts maps each product with its index
 * and the whole list size, which asAffordableProduct uses to flag a lone item. Image creation is
 * left to the caller's function.
 */
package com.renretix.home.extension

import com.renretix.baseui.models.ImageResource
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.home.ui.component.affordable.AffordableProductSwimLaneUiModel
import com.renretix.home.ui.component.affordable.item.AffordableProductItemUiModel
import com.renretix.home.ui.component.base.BaseFeatureProductUiModel
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.home.network.Channel
import com.renretix.models.enums.SwimlaneViewModelType
import com.renretix.models.models.shopping.shop.Swimlane

internal fun FeaturedProduct.asAffordableProduct(
    position: Int,
    count: Int,
    currencySymbol: String,
    image: (String) -> ImageResource
): AffordableProductItemUiModel {
    // The image function is called only when urlBackground is non-null; otherwise the item's image
    // stays null.
    val resource = urlBackground?.let { image(it) }
    return AffordableProductItemUiModel().apply {
        // A list of 1 product gives true; a list of 3 gives false for every item.
        isUnique = count == 1
        this.image = resource

        this.position = position
        name = this@asAffordableProduct.title.orEmpty()
        this.currencySymbol = currencySymbol
        price = this@asAffordableProduct.price.toNotNullable()
        oldPrice = this@asAffordableProduct.oldPrice.toNotNullable()
        // True whenever promotion text is present and non-empty, so the flag and promotion always
        // agree.
        existDiscount = this@asAffordableProduct.promotion.isNullOrEmpty().not()
        promotion = this@asAffordableProduct.promotion.orEmpty()
        // Whether the promotion is a percentage; the line above sets the promotion text.
        isPromotion = this@asAffordableProduct.promotionIsPercentage
        shopName = this@asAffordableProduct.restauranteName.orEmpty()
        // Delivery times are stored as text, with the maximum and minimum kept separately.
        maxDeliveryTime = this@asAffordableProduct.deliveryTimeMaxMinutes.toString()
        minDeliveryTime = this@asAffordableProduct.deliveryTimeMinMinutes.toString()
        // Keeps the source product so later handlers can reach fields not copied above.
        originalData = this@asAffordableProduct
        discount = this@asAffordableProduct.discount
    }
}

internal fun List<FeaturedProduct>.asAffordableProducts(
    currencySymbol: String,
    image: (String) -> ImageResource
): List<BaseFeatureProductUiModel<FeaturedProduct>> {
    // size is the size of the whole receiver list, the same for every item.
    return mapIndexed { index, featuredProduct ->
        featuredProduct.asAffordableProduct(
            index,
            size,
            currencySymbol,
            image
        )
    }
}

internal fun Swimlane.asAffordableSwimLane(): AffordableProductSwimLaneUiModel {
    return AffordableProductSwimLaneUiModel(
        code = code,
        name = name,
        viewAll = total > count
    )
        .addType(SwimlaneViewModelType.values().firstOrNull { it.value == type } ?: SwimlaneViewModelType.ANY_PRODUCT)
        .addSubTitle(description)
}

/**
 * Returns the first match, or null when no channel matches or the list is empty.
 */
internal fun List<Channel>.getFeaturedProductExpressChannel(): Channel? {
    // Channel id 2 is the express channel
    return this.firstOrNull {
        it.id == 2
    }
}

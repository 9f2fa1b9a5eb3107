package com.renretix.home.extension

import com.renretix.baseui.models.ImageResource
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.home.ui.component.affordable.AffordableProductSwimLaneUiModel
import com.renretix.home.ui.component.affordable.item.AffordableProductItemUiModel
import com.renretix.home.ui.component.base.BaseFeatureProductUiModel
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.home.network.Channel
import com.renretix.models.models.shopping.shop.Swimlane

internal fun FeaturedProduct.asAffordableProduct(
    position: Int,
    count: Int,
    currencySymbol: String,
    image: (String) -> ImageResource
): AffordableProductItemUiModel {
    val resource = urlBackground?.let { image(it) }
    return AffordableProductItemUiModel().apply {
        // A product is unique only when it is the sole item; a list of three gives count 3, so
        // none are.
        isUnique = count == 1
        setImage(resource)

        setPosition(position)
        setName(this@asAffordableProduct.title.orEmpty())
        setCurrencySymbol(currencySymbol)
        setPrice(this@asAffordableProduct.price)
        setOldPrice(this@asAffordableProduct.oldPrice.toNotNullable())
        // A discount shows only for a non-empty promotion, so null and an empty string both mean
        // none.
        setExistDiscount(this@asAffordableProduct.promotion.isNullOrEmpty().not())
        setPromotion(this@asAffordableProduct.promotion.orEmpty())
        // This overload sets whether the promotion is a percentage; the line above sets the
        // promotion text.
        setPromotion(this@asAffordableProduct.promotionIsPercentage)
        setShopName(this@asAffordableProduct.restauranteName.orEmpty())
        setMaxDeliveryTime(this@asAffordableProduct.deliveryTimeMaxMinutes.orEmpty())
        setMinDeliveryTime(this@asAffordableProduct.deliveryTimeMinMinutes.orEmpty())
        setOriginalData(this@asAffordableProduct)
        setDiscount(this@asAffordableProduct.discount.toNotNullable())
    }
}

internal fun List<FeaturedProduct>.asAffordableProducts(
    currencySymbol: String,
    image: (String) -> ImageResource
): List<BaseFeatureProductUiModel<FeaturedProduct>> {
    // Each item gets its list index as position and the full list size as count.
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
        title = name,
        hasViewAll = total > count
    )
        .addType(type)
        .addSubTitle(description)
}

internal fun List<Channel>.getFeaturedProductExpressChannel(): Channel? {
    // Channel id 2 is the express channel
    return this.firstOrNull {
        // Only the first channel with id 2 is returned; null if none matches.
        it.id == 2
    }
}

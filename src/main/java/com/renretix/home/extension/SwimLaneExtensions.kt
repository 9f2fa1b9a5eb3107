/*
 * Turns swimlane and featured-product data into home-screen UI models.
 * asFeatureProductSectionUiModel builds the shelf header and attaches extra data such as country,
 * currency and vertical. asUiModels maps a product list, and the list's size picks one card layout
 * for every item. The last three properties classify swimlanes and verticals.
 */
package com.renretix.home.extension

import com.renretix.baseui.models.ImageResource
import com.renretix.commons.util.extensions.toFormatted
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.home.model.SwimlaneExtraData
import com.renretix.home.ui.component.base.BaseFeatureProductUiModel
import com.renretix.home.ui.component.featureproduct.FeatureProductSwimLaneUiModel
import com.renretix.home.ui.component.featureproduct.item.big.BigFeatureProductItemUiModel
import com.renretix.home.ui.component.featureproduct.item.extended.ExtendedFeatureProductUiModel
import com.renretix.home.ui.component.featureproduct.item.simple.SimpleFeatureProductItemUiModel
import com.renretix.models.enums.SwimlaneViewModelType
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.home.network.Vertical
import com.renretix.models.models.shopping.shop.Swimlane
import com.renretix.models.models.utils.BusinessType

/**
 * Item counts that select the big and extended card layouts in asUiModel.
 */
private const val PAIR = 2
internal const val PRICE_FORMAT = "#.##"
private const val SINGLE = 1

internal fun Swimlane.asFeatureProductSectionUiModel(additionalData: SwimlaneAdditionalData): FeatureProductSwimLaneUiModel {
    // View-all is shown only when the server total exceeds the items sent, e.g. total 12 and count
    // 8 give true, while 8 and 8 give false.
    val scrollable = total > count
    return FeatureProductSwimLaneUiModel (
        code = code,
        name = name,
        description = description,
        femate = this.female,
        viewAll = scrollable,
    ).apply {
        // Country code, currency symbol and layout flag are always set, while the vertical is
        // added only when it is non-null.
        val extraData = SwimlaneExtraData()
            .addCountryCode(additionalData.countryCode)
            .addCurrencySymbol(additionalData.currencySymbol)
            .addFeatureProductNewLayout(additionalData.featureProductNewLayout)
        additionalData.vertical?.let { extraData.addVertical(it) }
        // The swimlane type is set after apply, and the function returns the result of addType.
        addExtra(extraData)
    }.addType(SwimlaneViewModelType.PRODUCTS_SHELVES)
}

internal fun List<FeaturedProduct>.asUiModels(
    currencySymbol: String,
    image: (hasBackgroundImage: Boolean, urlBackground: String) -> ImageResource
): List<BaseFeatureProductUiModel<FeaturedProduct>> {
    // count is the whole list's size, so every item gets the same layout: 1 item uses the extended
    // card, 2 use the big card, and 3 or more use the simple card.
    return mapIndexed { index, item ->
        item.asUiModel(position = index, count = size, currencySymbol, image)
    }
}

private fun FeaturedProduct.asUiModel(
    position: Int,
    count: Int,
    currencySymbol: String,
    onGetImageResource: (hasBackgroundImage: Boolean, urlBackground: String) -> ImageResource
): BaseFeatureProductUiModel<FeaturedProduct> {
    // A new model instance is created for each item.
    return when {
        (count == SINGLE) -> ExtendedFeatureProductUiModel()
        (count == PAIR) -> BigFeatureProductItemUiModel()
        else -> SimpleFeatureProductItemUiModel()
    }.apply {
        // Organic or slot-supporting products ask for a resource without a background image, and
        // all others ask for one with it. Both pass urlBackground, or an empty string when it is
        // null.
        image = if (this@asUiModel.isOrganic || this@asUiModel.supportsSlots) {
            onGetImageResource.invoke(false, this@asUiModel.urlBackground.orEmpty())
        } else {
            onGetImageResource.invoke(true, this@asUiModel.urlBackground.orEmpty())
        }
        this.position = position
        name = this@asUiModel.title.orEmpty()
        // The price is made non-null, formatted with PRICE_FORMAT, and placed right after the
        // currency symbol with no space.
        priceStr = "$currencySymbol${this@asUiModel.price.toNotNullable().toFormatted(PRICE_FORMAT)}"
        // True only when the promotion text is non-null and non-empty.
        existDiscount = this@asUiModel.promotion.isNullOrEmpty().not()
        promotion = this@asUiModel.promotion.orEmpty()
        isPromotion = this@asUiModel.promotionIsPercentage
        // Keeps the source product so later handlers can read fields not copied above.
        originalData = this@asUiModel
    }
}

/**
 * Both the PRODUCTS and ANY_PRODUCT type strings count as product swimlanes.
 */
internal val Swimlane.isProduct: Boolean
    get() = type == SwimlaneViewModelType.PRODUCTS.value || type == SwimlaneViewModelType.ANY_PRODUCT.value

/**
 * Case is ignored, so "restaurant" and "RESTAURANT" both match.
 */
internal val Vertical?.isRestaurant: Boolean
    get() = this?.businessType.equals(BusinessType.RESTAURANT.value, ignoreCase = true)

/**
 * The exact negation of isRestaurant, so every vertical that is not a restaurant falls here.
 */
internal val Vertical?.isNewVerticals: Boolean
    get() = !this.isRestaurant

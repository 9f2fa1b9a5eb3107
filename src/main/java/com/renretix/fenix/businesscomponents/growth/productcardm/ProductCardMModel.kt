package com.renretix.fenix.businesscomponents.growth.productcardm

import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconThemeExtension

/**
 * The product card M in the form the first server-driven renderer (v1) builds; [FenixProductCardM]
 * draws it through [FenixProductCardMUIModel] (see [toUiModel]). After [layout] come the octa and
 * favourite fields in the order of [FenixProductCardMUIModel].
 */
data class ProductCardMModel(
    val name: String,
    val vendor: Vendor?,
    val imageUrl: String,
    val showLabel: Boolean,
    val price: Price,
    val tags: Tags?,
    val showInfoButton: Boolean,
    val labelVariant: String?,
    val inclusionIcons: List<IconTheme.Icon?>?,
    val layout: FenixProductCardMLayout,
    val showOcta: Boolean,
    val quantity: FenixProductCardMUIModel.Quantity?,
    val isOneClickable: Boolean,
    val isFavorite: Boolean,
    val showFavorite: Boolean,
    val octa: FenixProductCardMUIModel.Octa?,
    val toggleFav: FenixProductCardMUIModel.ToggleFav?,
    val boostedCaption: String?,
    val labelText: String?,
) {
    /** The vendor line: its name and logo, the delivery entry and value (the fee text), and the fee kind. */
    data class Vendor(
        val name: String,
        val logoUrl: String,
        val delivery: Delivery?,
        val deliveryFee: FenixProductCardMDeliveryFee,
    ) {
        data class Delivery(
            val entry: String?,
            val value: String?,
        )
    }

    /** The price to pay, the "from" price before it and the discount text. */
    data class Price(
        val fromPrice: String?,
        val price: String,
        val discount: String?,
    )

    data class Tags(
        val name: String?,
        val animate: Boolean,
        val variant: String?,
        val tooltip: String?,
    )

    data class Diet(
        val icon: IconTheme.Icon?,
        val label: String,
    )
}

/**
 * The vendor's delivery value is its fee; the discount is the discount tag; the boosted caption the
 * incentive tag; the inclusion icons the diet. The label (showLabel, labelText, labelVariant,
 * showInfoButton) has no field on [FenixProductCardMUIModel], so the card does not draw it.
 */
internal fun ProductCardMModel.toUiModel() = FenixProductCardMUIModel(
    productName = name,
    vendor = vendor?.let {
        FenixProductCardMUIModel.Vendor(
            name = it.name,
            image = it.logoUrl,
            delivery = it.delivery?.let { delivery -> FenixProductCardMUIModel.Vendor.Delivery(fee = delivery.value) },
            deliveryVariant = it.deliveryFee,
        )
    },
    headerImage = imageUrl,
    pricing = FenixProductCardMUIModel.Pricing(price = price.fromPrice, priceWithDiscount = price.price),
    discountLabel = price.discount,
    partnerShip = null,
    incentive = boostedCaption,
    // The card names a diet by its kind ("vegan", "vegetarian"), which the diet icon's name carries.
    foodDietInfo = inclusionIcons?.mapNotNull { icon -> FenixIconThemeExtension.values().firstOrNull { it.icon == icon }?.iconName?.removePrefix("icon_") },
    layout = layout,
    showOcta = showOcta,
    quantity = quantity,
    isOneClickable = isOneClickable,
    isFavorite = isFavorite,
    showFavorite = showFavorite,
    octa = octa,
    toggleFav = toggleFav,
    isUpToDiscount = false,
)

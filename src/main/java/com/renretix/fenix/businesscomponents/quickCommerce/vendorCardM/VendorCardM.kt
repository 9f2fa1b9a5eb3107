package com.renretix.fenix.businesscomponents.quickCommerce.vendorCardM

import com.renretix.fenix.businesscomponents.food.DeliveryETA
import com.renretix.fenix.businesscomponents.food.DeliveryFEE

/**
 * The quick-commerce vendor card M in the form the server-driven renderer builds; [FenixVendorCardM]
 * draws it through [FenixVendorCardMUiModel] (see [toUiModel]).
 */
public data class VendorCardM(
    public val title: String,
    public val rating: Float?,
    public val promotion: Promotion,
    public val isSponsored: Boolean,
    public val isOpen: Boolean,
    public val deliveryInfo: DeliveryInfo,
    public val badge: Badge?,
) {
    public data class Promotion(
        public val id: String?,
        public val isPlusFree: Boolean,
    )

    /** [price] and [originalPrice] are amounts without the [currencySymbol]; a blank original price means no discount. */
    public data class DeliveryInfo(
        public val time24: String = "",
        public val time: DeliveryETA,
        public val fees: DeliveryFEE,
        public val price: String = "",
        public val originalPrice: String = "",
        public val currencySymbol: String = "",
        public val currency24: String = "",
        public val isPlus: Boolean = false,
    )

    public data class Badge(
        public val text: String,
        public val img: String,
    )
}

/**
 * The badge text is the card's tag, a plus-free promotion or plus delivery the plus tag, a sponsored
 * vendor the partnership tag; the fee is shown with its currency symbol, the original one crossed
 * against the paid one when they differ.
 */
internal fun VendorCardM.toUiModel(): FenixVendorCardMUiModel {
    val fee = deliveryInfo.price.takeIf { it.isNotBlank() }?.let { deliveryInfo.currencySymbol + it }.orEmpty()
    val originalFee = deliveryInfo.originalPrice.takeIf { it.isNotBlank() && it != deliveryInfo.price }?.let { deliveryInfo.currencySymbol + it }
    return FenixVendorCardMUiModel(
        vendorName = title,
        rating = rating,
        tags = FenixVendorCardMUiModel.Tags(
            discount = badge?.text?.takeIf { it.isNotBlank() },
            isPartnership = isSponsored,
        ),
        isPlus = promotion.isPlusFree || deliveryInfo.isPlus,
        occasionInfo = FenixVendorCardMUiModel.OccasionInfo(
            accessibility = FenixVendorCardMUiModel.OccasionInfo.Accessibility(
                deliveryFeeValue = deliveryInfo.currency24.takeIf { it.isNotBlank() },
            ),
            deliveryTime = deliveryInfo.time24,
            deliveryETAVariant = deliveryInfo.time,
            deliveryFeeVariant = deliveryInfo.fees,
            deliveryFee = originalFee ?: fee,
            deliveryFeeWithDiscount = if (originalFee != null) fee else "",
        ),
    )
}

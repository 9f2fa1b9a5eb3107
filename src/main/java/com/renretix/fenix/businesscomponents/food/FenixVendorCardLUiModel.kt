package com.renretix.fenix.businesscomponents.food

/**
 * Every field has a default, so an empty instance is valid: blank ids, Delivery occasion, no
 * rating and the header style. isMarkedAsFavorite is a function rather than a Boolean, so the
 * state is read when called and is left out of copy-based value changes.
 */
data class FenixVendorCardLUiModel(
    val vendorId: String = "",
    val vendorName: String = "",
    val occasion: Occasion = Occasion.Delivery,
    val rating: Float? = null,
    val isPlus: Boolean = false,
    val isNew: Boolean = false,
    val renderFavToggle: Boolean = false,
    val isMarkedAsFavorite: () -> Boolean = { false },
    val images: Images = Images(),
    val labels: Labels = Labels(),
    val occasionInfo: OccasionInfo = OccasionInfo(),
    val style: FenixVendorCardLViewStyle = FenixVendorCardLViewStyle.WithHeader
) {
    enum class FenixVendorCardLViewStyle {
        WithoutHeader, WithHeader
    }

    // Derived from style, so it is never stored and cannot disagree with it.
    val isWithHeader: Boolean
        get() = style == FenixVendorCardLViewStyle.WithHeader

    data class Images(
        val logoURL: String = "",
        val headerURL: String = ""
    )

    data class Labels(
        val mainCategoriesLabels: List<String> = emptyList(),
        val priceClassificationLabel: String? = null,
        val discountLabel: String? = null,
        val isExclusive: Boolean = false,
        val isPartnership: Boolean = false,
        val isNoMarkup: Boolean = false,
        val hasVendorDelivery: Boolean = false,
        val acceptCashOnly: Boolean = false,
    )

    data class OccasionInfo(
        val accessibility: Accessibility? = null,
        val deliveryTime: String? = null,
        val pickUpTime: String? = null,
        val deliveryETAVariant: DeliveryETA? = null,
        val deliveryFeeVariant: DeliveryFEE? = null,
        val distance: String? = null,
        val deliveryFee: String? = null,
        val deliveryFeeWithDiscount: String? = null,
        val hasSurgeFee: Boolean? = null
    ) {
        /**
         * Holds alternate fee strings kept separate from the displayed deliveryFee values.
         */
        data class Accessibility(
            val deliveryFeeValue: String? = null,
            val deliveryFeeWithDiscountValue: String? = null
        )
    }
}

/*
 * Holds the data for a large vendor card, in two entry shapes. The primary constructor takes
 * nested Images, Labels and OccasionInfo, and every field has a default. The secondary constructor
 * takes the Vendor-prefixed types and copies them field by field into the nested types. isNew is
 * not set on that path, so it keeps its default false. isWithHeader is derived from style.
 */
package com.renretix.fenix.businesscomponents.food

/**
 * isMarkedAsFavorite is a function, so the favourite state is read each time it is called rather
 * than stored. Lambdas compare by identity, so two models with different lambda instances are
 * unequal even when every other field matches.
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
    /** The model in the form the server-driven renderer builds (its parts map onto the fields above). */
    constructor(
        id: String,
        vendorName: String,
        occasion: Occasion,
        rating: Float?,
        isSaveVisible: Boolean,
        isPlus: Boolean,
        markedAsFavorite: Boolean,
        isVendorFavorite: () -> Boolean = { markedAsFavorite },
        vendorImages: VendorImages = VendorImages(),
        vendorLabels: VendorLabels = VendorLabels(),
        occasionInfo: VendorOccasionInfo = VendorOccasionInfo(),
        vendorCardLStyle: FenixVendorCardLViewStyle = FenixVendorCardLViewStyle.WithHeader,
    ) : this(
        vendorId = id,
        vendorName = vendorName,
        occasion = occasion,
        rating = rating,
        isPlus = isPlus,
        renderFavToggle = isSaveVisible,
        isMarkedAsFavorite = isVendorFavorite,
        images = Images(logoURL = vendorImages.logoUrl, headerURL = vendorImages.headerUrl),
        labels = Labels(
            mainCategoriesLabels = vendorLabels.mainCategoriesLabels,
            priceClassificationLabel = vendorLabels.priceClassificationLabel,
            discountLabel = vendorLabels.discountLabel,
            isExclusive = vendorLabels.isExclusive,
            isPartnership = vendorLabels.isPartnership,
            isNoMarkup = vendorLabels.noMarkup,
            hasVendorDelivery = vendorLabels.hasVendorDelivery,
            acceptCashOnly = vendorLabels.isAcceptCashOnly,
        ),
        occasionInfo = OccasionInfo(
            accessibility = occasionInfo.accessibility?.let {
                // A null accessibility stays null. Null label or description values pass through
                // unchanged into the two fee values.
                OccasionInfo.Accessibility(deliveryFeeValue = it.label, deliveryFeeWithDiscountValue = it.description)
            },
            deliveryTime = occasionInfo.deliveryTime,
            pickUpTime = occasionInfo.pickUpTime,
            deliveryETAVariant = occasionInfo.deliveryETAVariant,
            deliveryFeeVariant = occasionInfo.deliveryFeeVariant,
            distance = occasionInfo.distance,
            deliveryFee = occasionInfo.deliveryFee,
            deliveryFeeWithDiscount = occasionInfo.deliveryFeeWithDiscount,
            hasSurgeFee = occasionInfo.hasSurgeFee,
        ),
        style = vendorCardLStyle,
    )

    // The fields are listed header first, while Images lists logo first. The secondary constructor
    // maps them by name, but positional construction of either class would swap the URLs.
    data class VendorImages(
        val headerUrl: String = "",
        val logoUrl: String = "",
    )

    // Some names differ from Labels and are renamed during mapping: noMarkup becomes isNoMarkup,
    // and isAcceptCashOnly becomes acceptCashOnly.
    data class VendorLabels(
        val mainCategoriesLabels: List<String> = emptyList(),
        val hasVendorDelivery: Boolean = false,
        val isAcceptCashOnly: Boolean = false,
        val isPartnership: Boolean = false,
        val isExclusive: Boolean = false,
        val noMarkup: Boolean = false,
        val discountLabel: String? = null,
        val priceClassificationLabel: String? = null,
    )

    // All fields are nullable and default to null, and each is copied unchanged into OccasionInfo.
    // hasSurgeFee is a nullable Boolean, so null stays distinct from false.
    data class VendorOccasionInfo(
        val accessibility: OccasionAccessibility? = null,
        val deliveryETAVariant: DeliveryETA? = null,
        val deliveryFeeVariant: DeliveryFEE? = null,
        val deliveryTime: String? = null,
        val pickUpTime: String? = null,
        val deliveryFee: String? = null,
        val deliveryFeeWithDiscount: String? = null,
        val distance: String? = null,
        val hasSurgeFee: Boolean? = null,
    ) {
        /** The spoken delivery fee: [label] for the fee, [description] for the discounted one. */
        data class OccasionAccessibility(
            val label: String? = null,
            val description: String? = null,
        )
    }

    // Both constructors default to WithHeader.
    enum class FenixVendorCardLViewStyle {
        WithoutHeader, WithHeader
    }

    // Only the WithHeader style yields true.
    val isWithHeader: Boolean
        get() = style == FenixVendorCardLViewStyle.WithHeader

    // Both URLs default to the empty string rather than null.
    data class Images(
        val logoURL: String = "",
        val headerURL: String = ""
    )

    // The list defaults to empty, the two text labels to null and every flag to false.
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

    // The same fields as VendorOccasionInfo, with accessibility converted to the nested
    // Accessibility type.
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
         * Filled from OccasionAccessibility: label becomes deliveryFeeValue and description
         * becomes deliveryFeeWithDiscountValue.
         */
        data class Accessibility(
            val deliveryFeeValue: String? = null,
            val deliveryFeeWithDiscountValue: String? = null
        )
    }
}

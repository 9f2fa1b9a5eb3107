package com.renretix.fenix_bdui.v2.components.vendorcardl

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * What a vendor card L shows: the vendor's id and name, its occasion ("delivery" or "pickup"),
 * rating, the favourite toggle and flags, images, labels, occasion info and whether the card has
 * its header.
 */
data class VendorCardLContent(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("occasion") val occasion: String? = null,
    @SerializedName("rating") val rating: Float? = null,
    @SerializedName("favorite") val favorite: Boolean? = null,
    @SerializedName("renderFavToggle") val renderFavToggle: Boolean? = null,
    @SerializedName("isPlus") val isPlus: Boolean? = null,
    @SerializedName("markedAsFavorite") val markedAsFavorite: Boolean? = null,
    @SerializedName("images") val images: Images? = null,
    @SerializedName("labels") val labels: Labels? = null,
    @SerializedName("occasionInfo") val occasionInfo: OccasionInfo? = null,
    @SerializedName("withHeader") val withHeader: Boolean? = null,
    @SerializedName("contentStyle") override val contentStyle: ComponentStyle? = null,
) : StyledContent {

    data class Images(
        @SerializedName("headerUrl") val headerUrl: String? = null,
        @SerializedName("logoUrl") val logoUrl: String? = null,
    )

    data class Labels(
        @SerializedName("mainCategories") val mainCategories: List<String>? = null,
        @SerializedName("hasVendorDelivery") val hasVendorDelivery: Boolean? = null,
        @SerializedName("acceptCashOnly") val acceptCashOnly: Boolean? = null,
        @SerializedName("partnership") val partnership: Boolean? = null,
        @SerializedName("exclusive") val exclusive: Boolean? = null,
        @SerializedName("noMarkup") val noMarkup: Boolean? = null,
        @SerializedName("discountLabel") val discountLabel: String? = null,
        @SerializedName("priceClassificationLabel") val priceClassificationLabel: String? = null,
    )

    /**
     * Delivery or pick-up details: ETA variant ("default", "quick", "delay"), fee type ("free",
     * "plus_free", ...), times, fees, distance and the spoken fee texts.
     */
    data class OccasionInfo(
        @SerializedName("accessibility") val accessibility: Accessibility? = null,
        @SerializedName("deliveryEta") val deliveryEta: String? = null,
        @SerializedName("deliveryFeeType") val deliveryFeeType: String? = null,
        @SerializedName("deliveryTime") val deliveryTime: String? = null,
        @SerializedName("pickUpTime") val pickUpTime: String? = null,
        @SerializedName("deliveryFee") val deliveryFee: String? = null,
        @SerializedName("deliveryFeeWithDiscount") val deliveryFeeWithDiscount: String? = null,
        @SerializedName("distance") val distance: String? = null,
        @SerializedName("hasSurgeFee") val hasSurgeFee: Boolean? = null,
    )

    data class Accessibility(
        @SerializedName("label") val label: String? = null,
        @SerializedName("description") val description: String? = null,
    )
}

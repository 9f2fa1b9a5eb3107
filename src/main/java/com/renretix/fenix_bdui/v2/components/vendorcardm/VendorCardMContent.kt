package com.renretix.fenix_bdui.v2.components.vendorcardm

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * What a quick-commerce vendor card M shows: the vendor's id, title and rating, its favourite flag
 * (for impressions), promotion, sponsored and open flags, delivery info and an optional badge.
 */
data class VendorCardMContent(
    @SerializedName("id") private val id: String,
    @SerializedName("title") private val title: String,
    @SerializedName("rating") private val rating: Float? = null,
    @SerializedName("favourite") private val favourite: Boolean? = null,
    @SerializedName("promotion") private val promotion: Promotion? = null,
    @SerializedName("isSponsored") private val isSponsored: Boolean? = null,
    @SerializedName("isOpen") private val isOpen: Boolean? = null,
    @SerializedName("deliveryInfo") private val deliveryInfo: DeliveryInfo? = null,
    @SerializedName("badge") private val badge: Badge? = null,
    @SerializedName("contentStyle") override val contentStyle: ComponentStyle? = null,
) : StyledContent {
    fun id(): String = id
    fun title(): String = title
    fun rating(): Float? = rating
    fun favourite(): Boolean? = favourite
    fun promotion(): Promotion? = promotion
    fun isSponsored(): Boolean? = isSponsored
    fun isOpen(): Boolean? = isOpen
    fun deliveryInfo(): DeliveryInfo? = deliveryInfo
    fun badge(): Badge? = badge

    /** The vendor's promotion and whether it gives plus members free delivery. */
    data class Promotion(
        @SerializedName("id") private val id: String? = null,
        @SerializedName("isPlusFree") private val isPlusFree: Boolean? = null,
    ) {
        fun id(): String? = id
        fun isPlusFree(): Boolean? = isPlusFree
    }

    /**
     * Delivery time (text and ETA variant name), fee variant ("free", "discount", "plus-free"...),
     * price and original price without currency symbol, the symbol, the fee for accessibility and
     * the plus flag.
     */
    data class DeliveryInfo(
        @SerializedName("time24") private val time24: String? = null,
        @SerializedName("time") private val time: String? = null,
        @SerializedName("fees") private val fees: String? = null,
        @SerializedName("price") private val price: String? = null,
        @SerializedName("originalPrice") private val originalPrice: String? = null,
        @SerializedName("currencySymbol") private val currencySymbol: String? = null,
        @SerializedName("currency24") private val currency24: String? = null,
        @SerializedName("isPlus") private val isPlus: Boolean? = null,
    ) {
        fun time24(): String? = time24
        fun time(): String? = time
        fun fees(): String? = fees
        fun price(): String? = price
        fun originalPrice(): String? = originalPrice
        fun currencySymbol(): String? = currencySymbol
        fun currency24(): String? = currency24
        fun isPlus(): Boolean? = isPlus
    }

    /** The card's badge text and image. */
    data class Badge(
        @SerializedName("text") private val text: String? = null,
        @SerializedName("img") private val img: String? = null,
    ) {
        fun text(): String? = text
        fun img(): String? = img
    }
}

package com.renretix.product_replacement.view.customviews.pxproductcardfenix

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * A candidate product for a missing one ([productId]): the card's data, its stepper ([octaInfo]), its [sku], and
 * the replacement it makes ([replacementId], the message shown at its most allowed quantity).
 */
data class ProductData(
    @SerializedName("cardData") val cardData: CardData,
    @SerializedName("octaInfo") val octaInfo: OctaInfo?,
    @SerializedName("sku") val sku: String,
    @SerializedName("unitText") val unitText: String?,
    @SerializedName("productId") val productId: String,
    @SerializedName("replacementId") val replacementId: String,
    @SerializedName("replacementInfo") val replacementInfo: ReplacementInfo?,
) : ComponentContent

/** What the card shows: image, tags, prices, title and unit. */
data class CardData(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("isNew") val isNew: Boolean?,
    @SerializedName("firstTag") val firstTag: String?,
    @SerializedName("secondTag") val secondTag: String?,
    @SerializedName("originalPrice") val originalPrice: String?,
    @SerializedName("finalPrice") val finalPrice: String,
    @SerializedName("title") val title: String,
    @SerializedName("unitLabel") val unitLabel: String?,
    @SerializedName("unitValue") val unitValue: String?,
)

/** The card's stepper: the most it may add ([quantity]) and the product's name. */
data class OctaInfo(
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("text") val text: String?,
)

/** The most of the product the replacement takes ([amount]) and the message shown on reaching it. */
data class ReplacementInfo(
    @SerializedName("amount") val amount: Int,
    @SerializedName("message") val message: String,
)

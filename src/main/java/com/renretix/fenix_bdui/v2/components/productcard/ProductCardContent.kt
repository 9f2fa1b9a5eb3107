package com.renretix.fenix_bdui.v2.components.productcard

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * What the server sends for a product card (S, M, L and XL renderers read it): the product, its
 * prices, its counter ("octa": the quantity in the cart and its upper bound), its badge and
 * delivery line, and the flags each card size shows. Every field may be absent.
 */
data class ProductCardContent(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("description") val description: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("pricing") val pricing: Pricing? = null,
    @SerializedName("octa") val octa: Octa? = null,
    @SerializedName("badge") val badge: Badge? = null,
    @SerializedName("delivery") val delivery: Delivery? = null,
    @SerializedName("cardStyle") val cardStyle: CardStyle? = null,
    @SerializedName("promo") val promo: Promo? = null,
    @SerializedName("tags") val tags: List<String>? = null,
    @SerializedName("additionalLabels") val additionalLabels: List<String>? = null,
    @SerializedName("priceUnitFormat") val priceUnitFormat: String? = null,
    @SerializedName("isFavorite") val isFavorite: Boolean = false,
    @SerializedName("isEnabled") val isEnabled: Boolean? = null,
    @SerializedName("isVisible") val isVisible: Boolean? = null,
    @SerializedName("isAvailable") val isAvailable: Boolean = true,
    @SerializedName("isDisabledForMerchant") val isDisabledForMerchant: Boolean? = null,
    @SerializedName("eligibleForOca") val eligibleForOca: Boolean? = null,
    @SerializedName("withIngredientsText") val withIngredientsText: Boolean? = null,
    @SerializedName("highlighted") val highlighted: Boolean? = null,
    @SerializedName("featured") val featured: Boolean? = null,
    @SerializedName("sponsored") val sponsored: Boolean? = null,
    @SerializedName("includesIva") val includesIva: Boolean? = null,
    @SerializedName("isVegetarian") val isVegetarian: Boolean? = null,
    @SerializedName("isVegan") val isVegan: Boolean? = null,
) : ComponentContent {

    /** Prices as display text; [discount] is the discount percentage (15.9 shows as 15). */
    data class Pricing(
        @SerializedName("price") val price: String = "",
        @SerializedName("beforePrice") val beforePrice: String? = null,
        @SerializedName("discount") val discount: Double? = null,
    )

    /** The quantity already in the cart and the most that may be ordered (null: no bound given). */
    data class Octa(
        @SerializedName("quantity") val quantity: Int? = null,
        @SerializedName("maxQuantity") val maxQuantity: Int? = null,
    )

    /** The product's badge: its kind ("plus", "most_sell", ...), texts, rating score and novelty. */
    data class Badge(
        @SerializedName("type") val type: String? = null,
        @SerializedName("mainText") val mainText: String? = null,
        @SerializedName("subText") val subText: String? = null,
        @SerializedName("score") val score: Double? = null,
        @SerializedName("isNew") val isNew: Boolean? = null,
    )

    /** The vendor's delivery line: its service kind (free, variable, plus...), title, icon and fee. */
    data class Delivery(
        @SerializedName("serviceType") val serviceType: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("icon") val icon: Icon? = null,
        @SerializedName("price") val price: Price? = null,
    ) {
        data class Icon(@SerializedName("url") val url: String? = null)

        data class Price(
            @SerializedName("current") val current: String? = null,
            @SerializedName("original") val original: String? = null,
        )
    }

    /** The card L's highlights: the plus mark, best seller, and how many liked it (percentage, count). */
    data class CardStyle(
        @SerializedName("isPlus") val isPlus: Boolean? = null,
        @SerializedName("mostSell") val mostSell: Boolean? = null,
        @SerializedName("mostLiked") val mostLiked: MostLiked? = null,
    ) {
        data class MostLiked(
            @SerializedName("percentage") val percentage: Int = 0,
            @SerializedName("count") val count: Int = 0,
        )
    }

    data class Promo(@SerializedName("text") val text: String? = null)

    /** What a quantity change sends with its action: the product, the new quantity and the menu section. */
    fun quantityParams(quantity: Float, menuSection: String?): Map<String, Any?> =
        mapOf(PRODUCT_ID to id, QUANTITY to quantity.toInt(), MENU_SECTION to menuSection)

    /** What a favourite toggle sends with its action: the product and its favourite state as shown. */
    fun favoriteParams(isFavorite: Boolean): Map<String, Any?> =
        mapOf(PRODUCT_ID to id, IS_FAVORITE to isFavorite)

    private companion object {
        const val PRODUCT_ID = "productId"
        const val QUANTITY = "quantity"
        const val MENU_SECTION = "menuSection"
        const val IS_FAVORITE = "isFavorite"
    }
}

/**
 * The screen state a product card reads: the cart writes under "product_" plus the product id a map
 * with "quantity", "inProgress", "transaction_id" and the home its "isFavorite".
 */
internal object ProductCardState {
    fun stateKey(productId: String): String = "product_$productId"

    /** The stored favourite when it is a Boolean, else [fallback] (the content's). */
    fun isFavorite(state: Map<*, *>, fallback: Boolean): Boolean = state["isFavorite"] as? Boolean ?: fallback
}

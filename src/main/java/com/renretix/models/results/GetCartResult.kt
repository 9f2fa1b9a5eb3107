/*
 * Gson-mapped cart model, plus two deprecated extensions that turn its nullable brand campaign
 * into non-null strings. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor for the class. Several JSON keys differ from the property names:
 * subtotal maps to orderSubtotal and plus maps to plusShop. The brand campaign is a mutable body
 * property outside the constructor, and both extensions read it.
 */
package com.renretix.models.results

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.plus.PlusShop
import com.renretix.models.models.shopping.product.MissingProductOption
import kotlin.ReplaceWith

/**
 * Yields the code of brandCampaignInformation, or an empty string when no campaign is set, so a
 * null campaign and an empty code look the same to callers.
 */
@Deprecated(message = "only legacy code", replaceWith = ReplaceWith("cart service model"))
fun GetCartResult.safeBrandCampaignDiscountCode(): String = this.brandCampaignInformation?.code ?: ""

/**
 * Uses the same null rule as the code extension, applied to the campaign message.
 */
@Deprecated(message = "only legacy code", replaceWith = ReplaceWith("cart service model"))
fun GetCartResult.safeBrandCampaignDiscountMessage(): String = this.brandCampaignInformation?.message ?: ""

/**
 * The cart as the cart service returns it (the model older screens read), with the amounts of
 * food, shipping, service fee and wallet use.
 */
data class GetCartResult(
    @SerializedName("guid") val guid: String = "",
    @SerializedName("address") val address: Int = 0,
    @SerializedName("restaurant") val restaurant: Int = 0,
    @SerializedName("deliveryZone") val deliveryZone: Int = 0,
    @SerializedName("needsToAdd") val needsToAdd: Double = 0.0,
    @SerializedName("items") val items: ArrayList<CartItemsResult>? = null,
    @SerializedName("discounts") val discounts: ArrayList<DiscountsResult>? = null,
    @SerializedName("lat") val lat: Double = 0.0,
    @SerializedName("lng") val lng: Double = 0.0,
    @SerializedName("minDeliveryAmount") val minDeliveryAmount: Double = 0.0,
    @SerializedName("menu") val menu: Double = 0.0,
    @SerializedName("ttl") val ttl: Double = 0.0,
    @SerializedName("discount") val discount: Double = 0.0,
    @SerializedName("pickUp") val pickUp: Boolean = true,
    @SerializedName("paymentMethod") val paymentMethod: PaymentMethodResult? = null,
    @SerializedName("notes") val notes: String = "",
    @SerializedName("tags") val tags: Map<String, Int> = emptyMap(),
    @SerializedName("foodAmountNoDiscount") val foodAmountNoDiscount: Double = 0.0,
    @SerializedName("foodItemsAmount") val foodItemsAmount: Double = 0.0,
    @SerializedName("foodTaxAmount") val foodTaxAmount: Double = 0.0,
    @SerializedName("foodAmount") val foodAmount: Double = 0.0,
    @SerializedName("shippingAmountNoDiscount") val shippingAmountNoDiscount: Double = 0.0,
    @SerializedName("shippingTaxAmount") val shippingTaxAmount: Double = 0.0,
    @SerializedName("shippingAmount") val shippingAmount: Double = 0.0,
    @SerializedName("serviceFeeAmountNoDiscount") val serviceFeeAmountNoDiscount: Double = 0.0,
    @SerializedName("total") val total: Double = 0.0,
    @SerializedName("taxes") val taxes: Double = 0.0,
    @SerializedName("voucher") val voucher: String = "",
    @SerializedName("deliveryTime") val deliveryTime: DeliveryTimeResult? = null,
    @SerializedName("addressPhone") val addressPhone: String = "",
    @SerializedName("useWalletBalance") val useWalletBalance: Boolean = false,
    @SerializedName("walletBalanceToUse") val walletBalanceToUse: Double = 0.0,
    @SerializedName("walletBalanceRemaining") val walletBalanceRemaining: Double = 0.0,
    @SerializedName("registeredDate") val registeredDate: String = "",
    @SerializedName("businessType") val businessType: String = "",
    @SerializedName("subtotal") val orderSubtotal: Double = 0.0,
    @SerializedName("productWarning") val productWarning: String? = null,
    @SerializedName("rewards") val rewards: ArrayList<Reward>? = null,
    @SerializedName("minimumAmountForFreeDelivery") val minimumAmountForFreeDelivery: Double? = null,
    @SerializedName("missingProductOption") val missingProductOption: MissingProductOption? = null,
    @SerializedName("plus") val plusShop: PlusShop? = null,
    @SerializedName("priorityDelivery") val priorityDelivery: String? = null,
    @SerializedName("deliveryDate") val deliveryDate: String? = null
) : BaseResult() {
    // Kept out of the primary constructor, so equals, hashCode, toString and copy ignore it. For
    // example, copy(total = 5.0) returns a cart whose campaign is null again, even when the
    // original had one.
    var brandCampaignInformation: BrandCampaignInformation? = null
}

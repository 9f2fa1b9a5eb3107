/*
 * Holds one cart response as an immutable data class whose properties Gson fills from the JSON
 * keys named in each SerializedName annotation. Nested cart types such as items, removed items,
 * discounts, payment method, delivery time, rewards and the brand campaign discount come from the
 * sibling cart package. Money amounts are plain Double values kept exactly as received, with no
 * rounding or checks.
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart.response

import com.google.gson.annotations.SerializedName
import com.renretix.groceries_and_shops_commons.services.dtos.cart.BrandCampaignDiscount
import com.renretix.groceries_and_shops_commons.services.dtos.cart.CartItem
import com.renretix.groceries_and_shops_commons.services.dtos.cart.DeliveryTime
import com.renretix.groceries_and_shops_commons.services.dtos.cart.Discount
import com.renretix.groceries_and_shops_commons.services.dtos.cart.MissingProductOption
import com.renretix.groceries_and_shops_commons.services.dtos.cart.PaymentMethod
import com.renretix.groceries_and_shops_commons.services.dtos.cart.PlusShop
import com.renretix.groceries_and_shops_commons.services.dtos.cart.Reward

/**
 * Two JSON keys differ from their property names: "subtotal" fills orderSubtotal and "plus" fills
 * plusShop, so renaming either property leaves the key unchanged. The default values apply only
 * when Kotlin code calls this constructor. Because guid has no default, there is no no-argument
 * constructor, so Gson creates the object without running the constructor. A key missing from the
 * JSON then leaves null, 0 or false, even for non-null types like notes and for pickUp, whose
 * default is true. Missing lists stay null rather than empty. Equality and copy() cover every
 * property, including each Double amount.
 */
data class CartResult(
    @SerializedName("guid") val guid: String,
    @SerializedName("address") val address: Int = 0,
    @SerializedName("restaurant") val restaurant: Int = 0,
    @SerializedName("deliveryZone") val deliveryZone: Int = 0,
    @SerializedName("needsToAdd") val needsToAdd: Double,
    @SerializedName("items") val items: List<CartItem>? = null,
    @SerializedName("removedItems") val removedItems: List<CartItem>? = null,
    @SerializedName("discounts") val discounts: List<Discount>? = null,
    @SerializedName("lat") val lat: Double,
    @SerializedName("lng") val lng: Double,
    @SerializedName("minDeliveryAmount") val minDeliveryAmount: Double,
    @SerializedName("menu") val menu: Double,
    @SerializedName("ttl") val ttl: Double,
    @SerializedName("discount") val discount: Double,
    @SerializedName("pickUp") val pickUp: Boolean = true,
    @SerializedName("paymentMethod") val paymentMethod: PaymentMethod,
    @SerializedName("notes") val notes: String,
    @SerializedName("tags") val tags: Map<String, Int>,
    @SerializedName("foodAmountNoDiscount") val foodAmountNoDiscount: Double,
    @SerializedName("foodItemsAmount") val foodItemsAmount: Double,
    @SerializedName("foodTaxAmount") val foodTaxAmount: Double,
    @SerializedName("foodAmount") val foodAmount: Double,
    @SerializedName("shippingAmountNoDiscount") val shippingAmountNoDiscount: Double,
    @SerializedName("shippingTaxAmount") val shippingTaxAmount: Double,
    @SerializedName("shippingAmount") val shippingAmount: Double,
    @SerializedName("total") val total: Double,
    @SerializedName("taxes") val taxes: Double,
    @SerializedName("voucher") val voucher: String,
    @SerializedName("deliveryTime") val deliveryTime: DeliveryTime,
    @SerializedName("addressPhone") val addressPhone: String,
    @SerializedName("useWalletBalance") val useWalletBalance: Boolean,
    @SerializedName("walletBalanceToUse") val walletBalanceToUse: Double,
    @SerializedName("walletBalanceRemaining") val walletBalanceRemaining: Double,
    @SerializedName("registeredDate") val registeredDate: String,
    @SerializedName("businessType") val businessType: String,
    @SerializedName("subtotal") val orderSubtotal: Double,
    @SerializedName("productWarning") val productWarning: String?,
    @SerializedName("rewards") val rewards: List<Reward>? = null,
    @SerializedName("brandCampaignDiscount") val brandCampaignDiscount: BrandCampaignDiscount? = null,
    @SerializedName("minimumAmountForFreeDelivery") val minimumAmountForFreeDelivery: Double?,
    @SerializedName("missingProductOption") val missingProductOption: MissingProductOption? = null,
    @SerializedName("serviceFeeAmountNoDiscount") val serviceFeeAmountNoDiscount: Double,
    @SerializedName("plus") val plusShop: PlusShop? = null,
)

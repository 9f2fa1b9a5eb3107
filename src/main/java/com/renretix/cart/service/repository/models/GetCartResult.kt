/*
 * Holds one cart as read from JSON: its identifiers, delivery location and timing, line items,
 * discounts, rewards, payment choice, wallet use, and the food, shipping, service fee, tax and
 * total amounts. Gson fills it by matching each property to the key in its SerializedName
 * annotation, so the Kotlin name differs from the JSON key for subtotal, which becomes
 * orderSubtotal, and for plus, which becomes plusShop. The class extends BaseResult, so any
 * inherited members travel with the cart but stay outside the generated equals, hashCode, toString
 * and copy, which cover only the constructor properties listed here.
 */
package com.renretix.cart.service.repository.models

import com.renretix.cart.service.repository.models.ncr.BrandCampaignDiscount
import com.renretix.models.models.plus.PlusShop
import com.renretix.models.models.shopping.product.MissingProductOption
import com.renretix.models.results.BaseResult
import com.renretix.models.results.DiscountsResult
import com.renretix.models.results.PaymentMethodResult
import com.google.gson.annotations.SerializedName

/**
 * Because guid, needsToAdd and several other parameters have no default, there is no no-argument
 * constructor, so Gson, unless an instance creator is registered, allocates the object without
 * running this constructor. The defaults, such as address 0 or pickUp true, then apply only when
 * the class is built from Kotlin code; a key absent from the JSON leaves numbers at 0, booleans at
 * false and references at null, even for non-null types such as guid, notes or paymentMethod,
 * which then fail only when first used.
 */
data class GetCartResult(
    @SerializedName(value = "guid")
    val guid: String,
    @SerializedName(value = "address")
    val address: Int = 0,
    @SerializedName(value = "restaurant")
    val restaurant: Int = 0,
    @SerializedName(value = "deliveryZone")
    val deliveryZone: Int = 0,
    @SerializedName(value = "needsToAdd")
    val needsToAdd: Double,
    @SerializedName(value = "items")
    val items: ArrayList<CartItemsResult>? = null,
    @SerializedName(value = "discounts")
    val discounts: ArrayList<DiscountsResult>? = null,
    @SerializedName(value = "lat")
    val lat: Double,
    @SerializedName(value = "lng")
    val lng: Double,
    @SerializedName(value = "minDeliveryAmount")
    val minDeliveryAmount: Double,
    @SerializedName(value = "menu")
    val menu: Double,
    @SerializedName(value = "ttl")
    val ttl: Double,
    @SerializedName(value = "discount")
    val discount: Double,
    @SerializedName(value = "pickUp")
    val pickUp: Boolean = true,
    @SerializedName(value = "paymentMethod")
    val paymentMethod: PaymentMethodResult,
    @SerializedName(value = "notes")
    val notes: String,
    @SerializedName(value = "tags")
    val tags: Map<String, Int>,
    @SerializedName(value = "foodAmountNoDiscount")
    val foodAmountNoDiscount: Double,
    @SerializedName(value = "foodItemsAmount")
    val foodItemsAmount: Double,
    @SerializedName(value = "foodTaxAmount")
    val foodTaxAmount: Double,
    @SerializedName(value = "foodAmount")
    val foodAmount: Double,
    @SerializedName(value = "shippingAmountNoDiscount")
    val shippingAmountNoDiscount: Double,
    @SerializedName(value = "shippingTaxAmount")
    val shippingTaxAmount: Double,
    @SerializedName(value = "shippingAmount")
    val shippingAmount: Double,
    @SerializedName(value = "serviceFeeAmountNoDiscount")
    val serviceFeeAmountNoDiscount: Double,
    @SerializedName(value = "total")
    val total: Double,
    @SerializedName(value = "taxes")
    val taxes: Double,
    @SerializedName(value = "voucher")
    val voucher: String,
    @SerializedName(value = "deliveryTime")
    val deliveryTime: DeliveryTimeResult,
    @SerializedName(value = "addressPhone")
    val addressPhone: String,
    @SerializedName(value = "useWalletBalance")
    val useWalletBalance: Boolean,
    @SerializedName(value = "walletBalanceToUse")
    val walletBalanceToUse: Double,
    @SerializedName(value = "walletBalanceRemaining")
    val walletBalanceRemaining: Double,
    @SerializedName(value = "registeredDate")
    val registeredDate: String,
    @SerializedName(value = "businessType")
    val businessType: String,
    @SerializedName(value = "subtotal")
    val orderSubtotal: Double,
    @SerializedName(value = "productWarning")
    val productWarning: String?,
    @SerializedName(value = "rewards")
    val rewards: ArrayList<Reward>? = null,
    @SerializedName(value = "brandCampaignDiscount")
    val brandCampaignDiscount: BrandCampaignDiscount? = null,
    @SerializedName(value = "minimumAmountForFreeDelivery")
    val minimumAmountForFreeDelivery: Double?,
    @SerializedName(value = "missingProductOption")
    val missingProductOption: MissingProductOption? = null,
    @SerializedName(value = "plus")
    val plusShop: PlusShop? = null,
    @SerializedName(value = "priorityDelivery")
    val priorityDelivery: String? = null,
    @SerializedName(value = "deliveryDate")
    val deliveryDate: String? = null
): BaseResult()

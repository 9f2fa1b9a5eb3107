package com.renretix.cart.service.repository.models

import com.renretix.cart.service.repository.models.ncr.BrandCampaignDiscount
import com.renretix.models.models.plus.PlusShop
import com.renretix.models.models.shopping.product.MissingProductOption
import com.renretix.models.results.BaseResult
import com.renretix.models.results.DiscountsResult
import com.renretix.models.results.PaymentMethodResult
import qm.JsonName

data class GetCartResult(
    @JsonName(value = "guid")
    val guid: String,
    @JsonName(value = "address")
    val address: Int = 0,
    @JsonName(value = "restaurant")
    val restaurant: Int = 0,
    @JsonName(value = "deliveryZone")
    val deliveryZone: Int = 0,
    @JsonName(value = "needsToAdd")
    val needsToAdd: Double,
    @JsonName(value = "items")
    val items: ArrayList<CartItemsResult>? = null,
    @JsonName(value = "discounts")
    val discounts: ArrayList<DiscountsResult>? = null,
    @JsonName(value = "lat")
    val lat: Double,
    @JsonName(value = "lng")
    val lng: Double,
    @JsonName(value = "minDeliveryAmount")
    val minDeliveryAmount: Double,
    @JsonName(value = "menu")
    val menu: Double,
    @JsonName(value = "ttl")
    val ttl: Double,
    @JsonName(value = "discount")
    val discount: Double,
    @JsonName(value = "pickUp")
    val pickUp: Boolean = true,
    @JsonName(value = "paymentMethod")
    val paymentMethod: PaymentMethodResult,
    @JsonName(value = "notes")
    val notes: String,
    @JsonName(value = "tags")
    val tags: Map<String, Int>,
    @JsonName(value = "foodAmountNoDiscount")
    val foodAmountNoDiscount: Double,
    @JsonName(value = "foodItemsAmount")
    val foodItemsAmount: Double,
    @JsonName(value = "foodTaxAmount")
    val foodTaxAmount: Double,
    @JsonName(value = "foodAmount")
    val foodAmount: Double,
    @JsonName(value = "shippingAmountNoDiscount")
    val shippingAmountNoDiscount: Double,
    @JsonName(value = "shippingTaxAmount")
    val shippingTaxAmount: Double,
    @JsonName(value = "shippingAmount")
    val shippingAmount: Double,
    @JsonName(value = "serviceFeeAmountNoDiscount")
    val serviceFeeAmountNoDiscount: Double,
    @JsonName(value = "total")
    val total: Double,
    @JsonName(value = "taxes")
    val taxes: Double,
    @JsonName(value = "voucher")
    val voucher: String,
    @JsonName(value = "deliveryTime")
    val deliveryTime: DeliveryTimeResult,
    @JsonName(value = "addressPhone")
    val addressPhone: String,
    @JsonName(value = "useWalletBalance")
    val useWalletBalance: Boolean,
    @JsonName(value = "walletBalanceToUse")
    val walletBalanceToUse: Double,
    @JsonName(value = "walletBalanceRemaining")
    val walletBalanceRemaining: Double,
    @JsonName(value = "registeredDate")
    val registeredDate: String,
    @JsonName(value = "businessType")
    val businessType: String,
    @JsonName(value = "subtotal")
    val orderSubtotal: Double,
    @JsonName(value = "productWarning")
    val productWarning: String?,
    @JsonName(value = "rewards")
    val rewards: ArrayList<Reward>? = null,
    @JsonName(value = "brandCampaignDiscount")
    val brandCampaignDiscount: BrandCampaignDiscount? = null,
    @JsonName(value = "minimumAmountForFreeDelivery")
    val minimumAmountForFreeDelivery: Double?,
    @JsonName(value = "missingProductOption")
    val missingProductOption: MissingProductOption? = null,
    @JsonName(value = "plus")
    val plusShop: PlusShop? = null,
    @JsonName(value = "priorityDelivery")
    val priorityDelivery: String? = null,
    @JsonName(value = "deliveryDate")
    val deliveryDate: String? = null
): BaseResult()

package com.renretix.cart.service.extension

import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.models.results.BrandCampaignInfo
import com.renretix.models.results.CartItemsResult
import com.renretix.models.results.DeliveryTimeResult as OldDeliveryTimeResult
import com.renretix.models.results.DiscountsResult
import com.renretix.models.results.GetCartResult as OldGetCartResult
import com.renretix.models.results.PaymentMethodResult
import com.renretix.models.results.Reward

/**
 * Converts the cart repository result into the older GetCartResult model, filling absent optional
 * fields with empty values instead of null.
 */
object CartExtension {
    fun GetCartResult.toOldCartResult(): OldGetCartResult =
        OldGetCartResult(
            guid = guid,
            itemCount = itemCount,
            restaurantId = restaurantId,
            version = version,
            amount = amount,
            items = items.mapList {
                // Copies each item field by field; a null optionGroups becomes an empty list.
                CartItemsResult(
                    guid = it.guid,
                    id = it.id,
                    name = it.name,
                    quantity = it.quantity,
                    price = it.price,
                    description = it.description,
                    optionGroups = it.optionGroups ?: listOf(),
                    total = it.total,
                    notes = it.notes,
                    imageUrl = it.imageUrl,
                    available = it.available,
                    sku = it.sku,
                    missingProductOption = it.missingProductOption,
                    stock = it.stock,
                    minQuantity = it.minQuantity,
                    maxQuantity = it.maxQuantity,
                    validation = it.validation,
                    validationMessage = it.validationMessage,
                )
            },
            discounts = ArrayList<DiscountsResult>().apply { discounts?.forEach { add(it) } },
            subtotal = subtotal,
            total = total,
            discount = discount,
            deliveryFee = deliveryFee,
            tip = tip,
            serviceFee = serviceFee,
            isFreeShipping = isFreeShipping,
            paymentMethod = paymentMethod.let {
                // With no payment method, an empty placeholder is built (id 0, empty name and
                // notes, no parameters, fee 0.0) instead of passing null.
                if (it == null) {
                    PaymentMethodResult(0, "", mapOf(), "", 0.0)
                } else {
                    PaymentMethodResult(
                        id = it.id,
                        name = it.name,
                        parameters = (it.parameters ?: mapOf()).toMap(),
                        notes = it.notes,
                        fee = it.fee,
                    )
                }
            },
            notes = notes,
            quantityByProduct = (quantityByProduct ?: mapOf()).toMap(),
            ncrTotal = ncrTotal,
            ncrDiscount = ncrDiscount,
            ncrSubtotal = ncrSubtotal,
            ncrFee = ncrFee,
            minOrder = minOrder,
            maxOrder = maxOrder,
            extraFee = extraFee,
            extraFeeMinimum = extraFeeMinimum,
            tipAmount = tipAmount,
            tipDiscount = tipDiscount,
            estimatedText = estimatedText,
            deliveryTime = deliveryTime.let {
                // deliveryTime is read without a null check here, unlike paymentMethod.
                OldDeliveryTimeResult(
                    label = it.label,
                    min = it.min,
                    max = it.max
                )
            },
            deliveryAddress = deliveryAddress,
            isPickup = isPickup,
            cartFee = cartFee,
            cartDiscount = cartDiscount,
            promoCode = promoCode ?: "",
            currency = currency,
            cashAmount = cashAmount,
            unavailableMessage = unavailableMessage,
            rewards = rewards.mapList { it ->
                Reward(
                    id = it.id,
                    name = it.name,
                    type = it.type,
                    amount = it.amount,
                    description = it.description,
                    image = it.image,
                    status = it.status
                )
            },
            missingProductOption = missingProductOption,
            rewardsPercentage = rewardsPercentage,
            warningMessage = warningMessage,
            supportMessage = supportMessage,
        ).also { oldCartResult ->
            oldCartResult.brandCampaignInfo = BrandCampaignInfo(
                title = brandCampaignDiscount?.message?.title ?: "",
                subtitle = brandCampaignDiscount?.message?.subtitle ?: "",
                description = brandCampaignDiscount?.message?.description ?: "",
                campaignIds = brandCampaignDiscount?.campaigns?.keys?.toList() ?: listOf(),
            )
        }

    /**
     * A null source list yields an empty ArrayList, so callers always receive a mutable list; for
     * example, null gives [] and [a, b] gives [f(a), f(b)].
     */
    private fun <T, R> ArrayList<T>?.mapList(transform: (T) -> R): ArrayList<R> {
        return ArrayList((this ?: emptyList()).map(transform))
    }
}

/*
 * Maps a cart between two models in both directions: the cart service's GetCartResult and the
 * older GetCartResult that the checkout state keeps. It also builds a CartItemData from a
 * MenuProduct through MenuProductAdapter. Both directions copy the top-level fields one to one and
 * convert cart lines through the private toOldItem and toNewItem helpers. A null items or rewards
 * list stays null, and a present list is mapped into a new ArrayList. A round trip is not
 * lossless. Going back to the new model drops the brand campaign and gives each reward fixed
 * paidBy, value and valueType values, because the older reward carries only id, name, type and
 * amount. A null payment method or delivery time becomes a default-constructed one.
 */
package com.renretix.cart.service.extension

import com.renretix.cart.service.adapter.MenuProductAdapter
import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.cart.service.repository.models.CartItemsResult
import com.renretix.cart.service.repository.models.DeliveryTimeResult
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.cart.service.repository.models.Reward
import com.renretix.models.results.BrandCampaignInformation
import com.renretix.models.results.CartItemsResult as OldCartItemsResult
import com.renretix.models.results.DeliveryTimeResult as OldDeliveryTimeResult
import com.renretix.models.results.GetCartResult as OldGetCartResult
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.results.PaymentMethodResult
import com.renretix.models.results.Reward as OldReward

/**
 * Converts between the cart service's result and the older GetCartResult model that the checkout
 * state keeps: the two carry the same fields; the brand campaign travels as the older model's
 * campaign information, and absent optional values become empty ones.
 */
object CartExtension {
    /** Cart data for a menu product that the product page edits, under the cart line's [productGuid]. */
    fun transformToCartDataItem(menuProduct: MenuProduct, productGuid: String): CartItemData =
        MenuProductAdapter().transformToCartDataItem(menuProduct).apply { this.productGuid = productGuid }

    /** The same conversion called as a plain function (CartExtension.toOldCartResult(result)) from Kotlin. */
    @JvmName("toOldCartResultOf")
    fun toOldCartResult(cartResult: GetCartResult): OldGetCartResult = cartResult.toOldCartResult()

    /**
     * Reads deliveryTime without a null check, so the new model's delivery time is always present
     * here, and its three fields go to the older type by position. The brand campaign is not a
     * constructor argument. It is assigned afterwards in also, from the receiver's
     * brandCampaignDiscount. When that discount is null, brandCampaignInformation is explicitly
     * set to null.
     */
    @JvmStatic
    fun GetCartResult.toOldCartResult(): OldGetCartResult =
        OldGetCartResult(
            guid = guid,
            address = address,
            restaurant = restaurant,
            deliveryZone = deliveryZone,
            needsToAdd = needsToAdd,
            items = items?.mapTo(ArrayList()) { it.toOldItem() },
            discounts = discounts,
            lat = lat,
            lng = lng,
            minDeliveryAmount = minDeliveryAmount,
            menu = menu,
            ttl = ttl,
            discount = discount,
            pickUp = pickUp,
            paymentMethod = paymentMethod,
            notes = notes,
            tags = tags,
            foodAmountNoDiscount = foodAmountNoDiscount,
            foodItemsAmount = foodItemsAmount,
            foodTaxAmount = foodTaxAmount,
            foodAmount = foodAmount,
            shippingAmountNoDiscount = shippingAmountNoDiscount,
            shippingTaxAmount = shippingTaxAmount,
            shippingAmount = shippingAmount,
            serviceFeeAmountNoDiscount = serviceFeeAmountNoDiscount,
            total = total,
            taxes = taxes,
            voucher = voucher,
            deliveryTime = deliveryTime.let { OldDeliveryTimeResult(it.description, it.minMinutes, it.maxMinutes) },
            addressPhone = addressPhone,
            useWalletBalance = useWalletBalance,
            walletBalanceToUse = walletBalanceToUse,
            walletBalanceRemaining = walletBalanceRemaining,
            registeredDate = registeredDate,
            businessType = businessType,
            orderSubtotal = orderSubtotal,
            productWarning = productWarning,
            rewards = rewards?.mapTo(ArrayList()) { OldReward(id = it.id, name = it.name, type = it.type, amount = it.amount) },
            minimumAmountForFreeDelivery = minimumAmountForFreeDelivery,
            missingProductOption = missingProductOption,
            plusShop = plusShop,
            priorityDelivery = priorityDelivery,
            deliveryDate = deliveryDate,
        ).also { oldCartResult ->
            oldCartResult.brandCampaignInformation = brandCampaignDiscount?.let {
                // The four values are passed by position in the order code, message, message type,
                // discounts list. They must follow the constructor's parameter order, or values of
                // matching types would land in the wrong fields without a compile error.
                BrandCampaignInformation(
                    safeBrandCampaignDiscountCode(),
                    safeBrandCampaignDiscountMessage(),
                    safeBrandCampaignDiscountMessageType(),
                    safeBrandCampaignDiscountsList(),
                )
            }
        }

    /** The older result as the cart service's model (without the brand campaign, which it doesn't keep). */
    @JvmStatic
    fun OldGetCartResult.toNewCartResult(): GetCartResult =
        GetCartResult(
            guid = guid,
            address = address,
            restaurant = restaurant,
            deliveryZone = deliveryZone,
            needsToAdd = needsToAdd,
            items = items?.mapTo(ArrayList()) { it.toNewItem() },
            discounts = discounts,
            lat = lat,
            lng = lng,
            minDeliveryAmount = minDeliveryAmount,
            menu = menu,
            ttl = ttl,
            discount = discount,
            pickUp = pickUp,
            paymentMethod = paymentMethod ?: PaymentMethodResult(),
            notes = notes,
            tags = tags,
            foodAmountNoDiscount = foodAmountNoDiscount,
            foodItemsAmount = foodItemsAmount,
            foodTaxAmount = foodTaxAmount,
            foodAmount = foodAmount,
            shippingAmountNoDiscount = shippingAmountNoDiscount,
            shippingTaxAmount = shippingTaxAmount,
            shippingAmount = shippingAmount,
            serviceFeeAmountNoDiscount = serviceFeeAmountNoDiscount,
            total = total,
            taxes = taxes,
            voucher = voucher,
            deliveryTime = (deliveryTime ?: OldDeliveryTimeResult()).let { DeliveryTimeResult(it.description, it.minMinutes, it.maxMinutes) },
            addressPhone = addressPhone,
            useWalletBalance = useWalletBalance,
            walletBalanceToUse = walletBalanceToUse,
            walletBalanceRemaining = walletBalanceRemaining,
            registeredDate = registeredDate,
            businessType = businessType,
            orderSubtotal = orderSubtotal,
            productWarning = productWarning,
            rewards = rewards?.mapTo(ArrayList()) { Reward(amount = it.amount, id = it.id, name = it.name, paidBy = "", type = it.type, value = 0, valueType = "") },
            minimumAmountForFreeDelivery = minimumAmountForFreeDelivery,
            missingProductOption = missingProductOption,
            plusShop = plusShop,
            priorityDelivery = priorityDelivery,
            deliveryDate = deliveryDate,
        )

    /**
     * Copies the same 18 fields by name into the older line model, with no defaults or
     * conversions. A field added to both line classes must be added here and in toNewItem. If it
     * isn't, that field takes its default after conversion, or the mapping fails to compile if the
     * field has no default.
     */
    private fun CartItemsResult.toOldItem() = OldCartItemsResult(
        guid = guid,
        product = product,
        name = name,
        quantity = quantity,
        subtotal = subtotal,
        optionGroups = optionGroups,
        subtotalNoDiscount = subtotalNoDiscount,
        notes = notes,
        availability = availability,
        description = description,
        isDonationProduct = isDonationProduct,
        image = image,
        missingProductOption = missingProductOption,
        maxQuantity = maxQuantity,
        stock = stock,
        requestedQuantity = requestedQuantity,
        validationResult = validationResult,
        validationMessage = validationMessage,
    )

    /**
     * Mirrors toOldItem field for field. A cart line that goes old to new to old therefore keeps
     * all 18 values, unlike the cart-level reward and brand campaign data.
     */
    private fun OldCartItemsResult.toNewItem() = CartItemsResult(
        guid = guid,
        product = product,
        name = name,
        quantity = quantity,
        subtotal = subtotal,
        optionGroups = optionGroups,
        subtotalNoDiscount = subtotalNoDiscount,
        notes = notes,
        availability = availability,
        description = description,
        isDonationProduct = isDonationProduct,
        image = image,
        missingProductOption = missingProductOption,
        maxQuantity = maxQuantity,
        stock = stock,
        requestedQuantity = requestedQuantity,
        validationResult = validationResult,
        validationMessage = validationMessage,
    )
}

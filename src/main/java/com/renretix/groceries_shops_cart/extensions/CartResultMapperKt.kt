/*
 * Converts a cart service response and its nested DTOs into the app's common result models, and
 * into menu and repeat-order models. CartResult.toCommonModel hands each nested part to its own
 * toCommonModel extension. It then fills the brand-campaign information from the nullable
 * brandCampaignDiscount through safe accessors that fall back to empty values. applyFreeDelivery
 * and removedFreeDelivery use those same accessors. toRepeatableOrder joins current and removed
 * items and turns each into a RepeatOrderDetail, reusing toMenuProduct and toMenuProductOption.
 */
package com.renretix.groceries_shops_cart.extensions

import com.renretix.commons.util.extensions.toNOtNullable
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.groceries_and_shops_commons.services.dtos.cart.CartItem
import com.renretix.groceries_and_shops_commons.services.dtos.cart.DeliveryTime
import com.renretix.groceries_and_shops_commons.services.dtos.cart.Discount
import com.renretix.groceries_and_shops_commons.services.dtos.cart.MissingProductOption
import com.renretix.groceries_and_shops_commons.services.dtos.cart.Option
import com.renretix.groceries_and_shops_commons.services.dtos.cart.OptionGroup
import com.renretix.groceries_and_shops_commons.services.dtos.cart.PaymentMethod
import com.renretix.groceries_and_shops_commons.services.dtos.cart.PlusDiscount
import com.renretix.groceries_and_shops_commons.services.dtos.cart.PlusShop
import com.renretix.groceries_and_shops_commons.services.dtos.cart.Reward
import com.renretix.groceries_and_shops_commons.services.dtos.cart.response.CartResult
import com.renretix.models.extensions.default
import com.renretix.models.extensions.empty
import com.renretix.models.models.plus.PlusDiscount as PlusDiscountResult
import com.renretix.models.models.plus.PlusShop as PlusShopResult
import com.renretix.models.models.shopping.RepeatOrderDetail
import com.renretix.models.models.shopping.RepeatableOrder
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MenuProductOption
import com.renretix.models.models.shopping.product.MenuProductOptionDetail
import com.renretix.models.models.shopping.product.MissingProductOption as MissingProductOptionResult
import com.renretix.models.results.BrandCampaignInformation
import com.renretix.models.results.CartItemValidation
import com.renretix.models.results.CartItemsResult
import com.renretix.models.results.DeliveryTimeResult
import com.renretix.models.results.DiscountsResult
import com.renretix.models.results.GetCartResult
import com.renretix.models.results.MessageType
import com.renretix.models.results.OptionGroupsResult
import com.renretix.models.results.OptionsResult
import com.renretix.models.results.PaymentMethodResult
import com.renretix.models.results.Reward as RewardResult

/**
 * Null tags become an empty map and a null registeredDate becomes an empty string.
 * brandCampaignInformation is not a constructor argument, so it is set in apply once the result
 * exists, computed from the same CartResult receiver.
 */
fun CartResult.toCommonModel(): GetCartResult = GetCartResult(
    guid = guid,
    address = address,
    restaurant = restaurant,
    deliveryZone = deliveryZone,
    needsToAdd = needsToAdd,
    items = items.mapToArrayList { it.toCommonModel() },
    discounts = discounts.mapToArrayList { it.toCommonModel() },
    lat = lat,
    lng = lng,
    minDeliveryAmount = minDeliveryAmount,
    menu = menu,
    ttl = ttl,
    discount = discount,
    pickUp = pickUp,
    paymentMethod = paymentMethod.toCommonModel(),
    notes = notes,
    tags = tags.orEmpty().toMap(),
    foodAmountNoDiscount = foodAmountNoDiscount,
    foodItemsAmount = foodItemsAmount,
    foodTaxAmount = foodTaxAmount,
    foodAmount = foodAmount,
    shippingAmountNoDiscount = shippingAmountNoDiscount,
    shippingTaxAmount = shippingTaxAmount,
    shippingAmount = shippingAmount,
    total = total,
    taxes = taxes,
    voucher = voucher,
    deliveryTime = deliveryTime.toCommonModel(),
    addressPhone = addressPhone,
    useWalletBalance = useWalletBalance,
    walletBalanceToUse = walletBalanceToUse,
    walletBalanceRemaining = walletBalanceRemaining,
    registeredDate = registeredDate.orEmpty(),
    businessType = businessType,
    orderSubtotal = orderSubtotal,
    productWarning = productWarning,
    rewards = rewards.mapToArrayList { it.toCommonModel() },
    missingProductOption = missingProductOption?.toCommonModel(),
    minimumAmountForFreeDelivery = minimumAmountForFreeDelivery
).apply { brandCampaignInformation = createBrandCampaignInformation() }

/**
 * Every field goes through a safe accessor, so a cart without brandCampaignDiscount still yields
 * an object with empty code, message and type and an empty discount list.
 */
private fun CartResult.createBrandCampaignInformation(): BrandCampaignInformation =
    BrandCampaignInformation(
        code = safeBrandCampaignDiscountCode(),
        message = safeBrandCampaignDiscountMessage(),
        messageType = safeBrandCampaignDiscountMessageType(),
        discountsList = safeBrandCampaignDiscountsList()
    )

/**
 * Returns an empty string when brandCampaignDiscount, its message or the code is null.
 */
fun CartResult.safeBrandCampaignDiscountCode(): String {
    return brandCampaignDiscount?.message?.code.orEmpty()
}

/**
 * Returns an empty string when any link of the brandCampaignDiscount.message.message chain is
 * null.
 */
fun CartResult.safeBrandCampaignDiscountMessage(): String {
    return brandCampaignDiscount?.message?.message.orEmpty()
}

/**
 * The type string is compared against MessageType values by applyFreeDelivery, and an absent type
 * becomes an empty string.
 */
fun CartResult.safeBrandCampaignDiscountMessageType(): String {
    return brandCampaignDiscount?.message?.type.orEmpty()
}

/**
 * Only the keys of the discounts map are kept, in the map's iteration order, and the values are
 * dropped. It returns an empty list when the campaign or the map is absent.
 */
fun CartResult.safeBrandCampaignDiscountsList(): List<String> {
    return brandCampaignDiscount?.discounts?.keys?.toList().orEmpty()
}

/**
 * True only when both conditions hold: the code is "new" and the message type matches
 * FREE_SHIPPING's type. A missing campaign gives empty strings for both, so the result is false.
 */
fun CartResult.applyFreeDelivery(): Boolean =
    (safeBrandCampaignDiscountCode() == "new" &&
            safeBrandCampaignDiscountMessageType() == MessageType.FREE_SHIPPING.type)

/**
 * Independent of the message type: only the code "removed" is checked.
 */
fun CartResult.removedFreeDelivery(): Boolean =
    safeBrandCampaignDiscountCode() == "removed"

/**
 * A null payment method still produces a result, a placeholder with id 0L, empty name and notes,
 * and no parameters. A present method has its paymentInfo copied into parameters, with null
 * treated as empty.
 */
private fun PaymentMethod?.toCommonModel() =
    this?.run {
        PaymentMethodResult(
            id = id.toNotNullable(),
            name = name.orEmpty(),
            parameters = paymentInfo.orEmpty().toMap(),
            notes = notes.orEmpty()
        )
    } ?: PaymentMethodResult(
        id = 0L,
        name = String.empty(),
        parameters = emptyMap(),
        notes = String.empty()
    )

/**
 * Plain field-by-field copy, with no defaults applied.
 */
private fun DeliveryTime.toCommonModel(): DeliveryTimeResult =
    DeliveryTimeResult(
        description = description,
        minMinutes = minMinutes,
        maxMinutes = maxMinutes
    )

/**
 * Copies every field unchanged except value, which is converted with toInt().
 */
fun Discount.toCommonModel(): DiscountsResult =
    DiscountsResult(
        amount = amount,
        notes = notes,
        paidBy = paidBy,
        type = type,
        value = value.toInt(),
        valueType = valueType
    )

/**
 * A null id maps to 0, and a null name or type maps to an empty string.
 */
private fun Reward.toCommonModel(): RewardResult =
    RewardResult(
        amount = amount,
        id = id?.toInt() ?: 0,
        name = name.orEmpty(),
        type = type.orEmpty()
    )

/**
 * Each option group is converted through OptionGroup.toCommonModel, and a missing-product option
 * is converted only when present.
 */
fun CartItem.toCommonModel(): CartItemsResult =
    CartItemsResult(
        guid = guid,
        product = product,
        name = name,
        quantity = quantity,
        subtotal = subtotal,
        optionGroups = optionGroups.toNOtNullable().map { it.toCommonModel() }.toNOtNullable(),
        subtotalNoDiscount = subtotalNoDiscount,
        notes = notes,
        availability = availability,
        description = description,
        isDonationProduct = isDonationProduct,
        image = image,
        missingProductOption = missingProductOption?.toCommonModel(),
        maxQuantity = maxQuantity,
        stock = stock,
        requestedQuantity = requestedQuantity
    )

/**
 * Each option is mapped through Option.toCommonModel, keeping only id, name and notAvailable.
 */
fun OptionGroup.toCommonModel(): OptionGroupsResult =
    OptionGroupsResult(
        id = id,
        name = name,
        options = options.map { it.toCommonModel() },
        notAvailable = notAvailable,
        amount = amount,
        quantity = quantity,
        minQuantity = minQuantity,
        maxQuantity = maxQuantity
    )

fun Option.toCommonModel(): OptionsResult =
    OptionsResult(
        id = id,
        name = name,
        notAvailable = notAvailable
    )

/**
 * The string id is parsed as a Long and falls back to 0L when parsing fails, so "42" gives 42 and
 * "abc" gives 0.
 */
fun MissingProductOption.toCommonModel(): MissingProductOptionResult =
    MissingProductOptionResult(
        id = id.toLongOrNull() ?: 0L,
        title = title
    )

/**
 * The reverse of toCommonModel uses toString, so an id that fell back to 0 comes back as "0"
 * rather than its original text. A null title becomes an empty string.
 */
fun MissingProductOptionResult.toRequestDto(): MissingProductOption =
    MissingProductOption(
        id = id.toString(),
        title = title.orEmpty()
    )

fun PlusDiscount.toCommonModel(): PlusDiscountResult =
    PlusDiscountResult(
        type = type,
        calculationType = calculationType,
        amount = amount
    )

/**
 * Each discount is mapped through PlusDiscount.toCommonModel.
 */
fun PlusShop.toCommonModel(): PlusShopResult =
    PlusShopResult(
        discounts = discounts.map { it.toCommonModel() }
    )

fun CartItem.toMenuProduct(): MenuProduct =
    MenuProduct().also {
        it.name = name
        it.id = product
        // Unit price is derived from the line total, for example a subtotal of 30 over quantity 3
        // gives 10.
        it.price = subtotal / quantity
        it.options = optionGroups.mapToArrayList { it.toMenuProductOption() }
        it.notes = notes
        it.count = quantity
        it.guid = guid
        it.image = image
        it.maxQuantity = maxQuantity.toNotNullable()
        // A discount is flagged only when the discounted subtotal is strictly lower, so 8 against
        // 10 is true and 10 against 10 is false.
        it.appliesDiscount = subtotal < subtotalNoDiscount
        it.priceNoDiscount = subtotalNoDiscount
    }

fun OptionGroup.toMenuProductOption(): MenuProductOption =
    MenuProductOption().also {
        it.name = name
        it.id = id
        // Availability is inverted: an option group marked notAvailable is not repeatable.
        it.isRepeatable = !notAvailable
        it.quantity = quantity
        it.maxQuantity = maxQuantity.toNotNullable()
        it.minQuantity = minQuantity.toNotNullable()
        it.details = options.mapToArrayList { it.toMenuProductOptionDetail() }
    }

private fun Option.toMenuProductOptionDetail(): MenuProductOptionDetail =
    MenuProductOptionDetail().also {
        it.id = id
        it.name = name
        // Same inversion as for option groups, applied to a single option.
        it.isRepeatable = !notAvailable
    }

fun CartItem.toRepeatOrderDetail(): RepeatOrderDetail =
    RepeatOrderDetail().also {
        it.notes = notes
        it.quantity = quantity
        it.stock = stock
        // Stock is flagged as changed only when validationResult equals FAILED. Any other value,
        // including null, leaves the flag false.
        it.isStockChanged = CartItemValidation.FAILED == validationResult
        it.requestedQuantity = requestedQuantity
        // Only the exact value "NO" blocks repeating the item, and any other availability counts
        // as repeatable.
        it.isRepeatable = availability != REPEATABLE_ITEM_NO_AVAILABILITY
        it.optionGroups = optionGroups.mapToArrayList { it.toMenuProductOption() }
        // The product is built from the same item, so its option groups are converted a second
        // time inside toMenuProduct.
        it.product = toMenuProduct()
    }

fun CartResult.toRepeatableOrder(selectedShop: Shop?): RepeatableOrder {
    // Removed items are appended after current ones, so details keep current items first. When
    // items is null, the safe call yields null and removedItems is not added.
    val allItems = items?.plus(removedItems.toNOtNullable())

    return RepeatableOrder().also {
        it.notes = notes
        it.registeredDate = registeredDate
        it.details = allItems.mapToArrayList { it.toRepeatOrderDetail() }
        // The shop comes from the caller rather than from the cart response and may be null.
        it.shop = selectedShop
    }
}

/**
 * The availability value that marks a cart item as not repeatable in toRepeatOrderDetail.
 */
private const val REPEATABLE_ITEM_NO_AVAILABILITY = "NO"

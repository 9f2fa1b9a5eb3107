/*
 * Converts cart line items between the food module's FoodCartItemData and the cart service's
 * CartItemData, and turns cart items, cross-selling products and upselling results into UI models.
 * Both conversions copy each field by name, and the list versions apply them element by element.
 * Cross-selling products from either the legacy MenuProduct or MenuProductV2 become one
 * CrossSellingProductUIModel that keeps its source in the matching slot and leaves the other null.
 * toOneClickUiModel later reads only the V2 slot. Upselling results produce an UpsellingUiModel
 * holding either V2 products or legacy products.
 */
package com.renretix.food_cart.extensions

import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.commons.util.extensions.firstOrEmpty
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.extensions.withHundredths
import com.renretix.food_cart.businesslogic.managers.ProductDetailsBuilder
import com.renretix.food_cart.services.dtos.CrossSellingSection
import com.renretix.food_cart.services.dtos.FoodCrossSellingProductResult
import com.renretix.food_cart.services.dtos.UpsellingProductResult
import com.renretix.models.models.shopping.Schedule
import com.renretix.models.models.shopping.food.Price
import com.renretix.food_cart.services.dtos.GetUpsellingResult
import com.renretix.food_cart.view.uimodels.CartProductUIModel
import com.renretix.food_cart.view.uimodels.CrossSellingProductUIModel
import com.renretix.food_cart.view.uimodels.OneClickUiModel
import com.renretix.food_cart.view.uimodels.UpsellingUiModel
import com.renretix.food_commons.businesslogic.entities.FoodCartItemData
import com.renretix.models.models.shopping.food.MenuProductV2
import com.renretix.models.models.shopping.product.MenuProduct

/**
 * Quantity ceiling the cart row gets when the item has no usable max quantity.
 */
private const val DEFAULT_MAX_QUANTITY = Int.MAX_VALUE

/**
 * toFoodCartItemData lists the same fields in reverse, so a field added to either model must be
 * added to both mappings to survive a round trip.
 */
fun FoodCartItemData.toCartItemData(): CartItemData {
    return CartItemData(
        productId = productId,
        productName = productName,
        productDescription = productDescription,
        productImage = productImage,
        productOptions = productOptions,
        productAmountNoDiscount = productAmountNoDiscount,
        productAmount = productAmount,
        productQuantity = productQuantity,
        missingProductOption = missingProductOption,
        productAppliesDiscount = productAppliesDiscount,
        prescription = prescription,
        isImageUploaded = isImageUploaded,
        productGuid = productGuid,
        menuProduct = menuProduct,
        sessionCartProductIndex = sessionCartProductIndex,
        maxQuantity = maxQuantity,
        stock = stock,
        validationMessage = validationMessage,
        notes = notes,
        productOptionsGroup = productOptionsGroup,
        validationResult = validationResult
    )
}

/**
 * Price strings are the currency prefix followed by withHundredths of the amount. The original
 * price string is shown only when productAmountNoDiscount is non-zero and differs from
 * productAmount. For example, 120.0 against 100.0 yields both strings, while 100.0 against 100.0
 * or 0.0 against 100.0 yields null. The item itself also goes in as cartItemData.
 */
fun FoodCartItemData.toCartUIModel(currency: String) = CartProductUIModel(
    productName.toNotNullable(),
    "$currency${productAmount.withHundredths()}",
    if (productAmountNoDiscount == 0.0 || productAmountNoDiscount == productAmount) null
    else "$currency${productAmountNoDiscount.withHundredths()}",
    productQuantity,
    productGuid,
    // A missing or zero max quantity means no limit
    if (maxQuantity == 0 || maxQuantity == null) DEFAULT_MAX_QUANTITY else maxQuantity ?: DEFAULT_MAX_QUANTITY,
    productImage,
    ProductDetailsBuilder.buildProductDetails(this.productOptionsGroup),
    notes,
    menuProduct,
    cartItemData = this,
    productId = productId
)

/**
 * Inverse of toCartItemData, with the same field list.
 */
fun CartItemData.toFoodCartItemData(): FoodCartItemData {
    return FoodCartItemData(
        productId = productId,
        productName = productName,
        productDescription = productDescription,
        productImage = productImage,
        productOptions = productOptions,
        productAmountNoDiscount = productAmountNoDiscount,
        productAmount = productAmount,
        productQuantity = productQuantity,
        missingProductOption = missingProductOption,
        productAppliesDiscount = productAppliesDiscount,
        prescription = prescription,
        isImageUploaded = isImageUploaded,
        productGuid = productGuid,
        menuProduct = menuProduct,
        sessionCartProductIndex = sessionCartProductIndex,
        maxQuantity = maxQuantity,
        stock = stock,
        validationMessage = validationMessage,
        notes = notes,
        productOptionsGroup = productOptionsGroup,
        validationResult = validationResult
    )
}

/**
 * Keeps order and size; an empty list gives an empty list.
 */
fun List<FoodCartItemData>.toCartItemData(): List<CartItemData> {
    return this.map { foodCartItemData ->
        foodCartItemData.toCartItemData()
    }
}

/**
 * Keeps order and size; an empty list gives an empty list.
 */
fun List<CartItemData>.toFoodCartItemData(): List<FoodCartItemData> {
    return this.map { cartItemData ->
        cartItemData.toFoodCartItemData()
    }
}

/**
 * A null image becomes an empty string, and price is converted to Double before formatting. The
 * original price appears only when subsidizedProduct and its originalPrice are both present.
 * hasOptions and menuProductV2 stay null, so toOneClickUiModel gives a null product for these
 * items.
 */
fun MenuProduct.toCrossSellingProductUIModel(shopId: Long, currency: String): CrossSellingProductUIModel =
    CrossSellingProductUIModel(
        shopId = shopId,
        name = name,
        image = image.orEmpty(),
        finalPrice = "$currency${price.toDouble().withHundredths()}",
        originalPrice = subsidizedProduct?.originalPrice?.let { price ->
            currency + price.withHundredths()
        },
        menuProduct = this,
        menuProductV2 = null,
        hasOptions = null,
    )

/**
 * The image comes from firstOrEmpty over the image URLs. The original price is null when the
 * payload has none. hasOptions is copied from the tags, and menuProduct stays null.
 */
fun MenuProductV2.toCrossSellingProductUIModel(shopId: Long, currency: String): CrossSellingProductUIModel =
    CrossSellingProductUIModel(
        shopId = shopId,
        name = name,
        image = images.imageUrls.firstOrEmpty(),
        finalPrice = "$currency${price.finalPrice.withHundredths()}",
        originalPrice = price.originalPrice?.let { price ->
            currency + price.withHundredths()
        },
        menuProduct = null,
        menuProductV2 = this,
        hasOptions = tags.hasOptions
    )

/**
 * The section name becomes the title, and products go through toMenuProductV2 in order. Only
 * productsV2 is filled, so getUpsellingItems takes the V2 path for this model.
 */
fun CrossSellingSection.toUpsellingUiModel(strategy: String) =
    UpsellingUiModel(
        title = name,
        productsV2 = products.map { it.toMenuProductV2() },
        upsellingStrategy = strategy
    )

/**
 * The cross-selling payload's product as the product model the cart's suggestions show; a missing
 * hasOptions tag counts as no options.
 */
fun FoodCrossSellingProductResult.toMenuProductV2(): MenuProductV2 = MenuProductV2(
    id = id,
    legacyId = legacyId,
    name = name,
    description = description,
    price = Price(
        finalPrice = price.finalPrice,
        originalPrice = price.originalPrice,
        discount = price.discount?.let { Price.Discount(it.percentage) }
    ).apply { currencyMask = price.currencyMask },
    tags = MenuProductV2.Tags(
        isFavourite = tags.isFavourite,
        requiresAgeCheck = tags.requiresAgeCheck,
        hasOptions = tags.hasOptions ?: false
    ),
    images = MenuProductV2.Images(imageUrls = images.imageUrls, isCustomized = images.isCustomized),
    maxQuantity = maxQuantity,
    rating = rating?.toDouble()
)

/** The legacy upselling payload's product as the menu product the cart's suggestions show. */
fun UpsellingProductResult.toMenuProduct(): MenuProduct = MenuProduct().also { product ->
    product.id = id
    // Fields are set one at a time on a default-constructed MenuProduct; anything not assigned
    // here keeps MenuProduct's defaults.
    product.name = name
    product.description = description
    product.image = image
    product.price = price
    product.maxQuantity = maxQuantity
    product.tax = tax
}

/**
 * A null products list stays null, and the schedule is rebuilt carrying only its id. productsV2 is
 * not set, so getUpsellingItems falls back to these legacy products.
 */
fun GetUpsellingResult.toUpsellingUiModel(strategy: String): UpsellingUiModel = UpsellingUiModel(
    logo = logo,
    title = title,
    products = products?.map { it.toMenuProduct() },
    branded = branded,
    schedule = Schedule(id = schedule.id),
    upsellingStrategy = strategy
)

/**
 * Only the V2 product is carried, so an item built from a legacy MenuProduct yields a null product
 * and a null hasOptions.
 */
fun CrossSellingProductUIModel.toOneClickUiModel(): OneClickUiModel {
    return OneClickUiModel(
        shopId = shopId,
        hasOptions = hasOptions,
        product = menuProductV2
    )
}

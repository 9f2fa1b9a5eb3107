/*
 * Turns domain entities and navigation arguments into view-layer models, requests and tracking
 * events. Navigation data flows from ProductListArg to ProductListUiModel through
 * asProductListUiModel, then to ProductListRequest through asRequest. Along the way it carries the
 * id, origin, deep-link fields, tags and channel. Header and ProductList headers switch to a
 * collapsing title whenever their background or image URL is empty.
 */
package com.renretix.productlist.extensions

import com.renretix.models.models.shopping.Shop
import com.renretix.productlist.businesslogic.entities.Header
import com.renretix.productlist.businesslogic.entities.ProductItem
import com.renretix.productlist.businesslogic.entities.ProductList
import com.renretix.productlist.businesslogic.entities.ProductListRequest
import com.renretix.productlist.businesslogic.entities.Tag
import com.renretix.productlist.businesslogic.tracking.data.ProductListClicked
import com.renretix.productlist.navigation.arguments.ProductListArg
import com.renretix.productlist.view.uimodels.HeaderUiModel
import com.renretix.productlist.view.uimodels.LegacyProductListHeaderUiModel
import com.renretix.productlist.view.uimodels.ProductListHeaderUiModel
import com.renretix.productlist.view.uimodels.ProductListUiModel
import com.renretix.productlist.view.uimodels.TagUiModel

fun Header.asHeaderUiModel(): HeaderUiModel {
    return HeaderUiModel(
            _title = name,
            _subtitle = description,
            _imageUrl = backgroundMobile
    ).also {
        it.primaryTextColor = mobileTextColor
        it.secondaryTextColor = mobileSecondaryTextColor
        it.headerIconUrl = icon
        it.empty = emptyHeader
        // An empty mobile background leaves no image to show, so the title collapses instead.
        it.withCollapsingTitle = backgroundMobile.isEmpty()
    }
}

fun ProductListArg.asProductListUiModel(): ProductListUiModel {
    return ProductListUiModel(
            id = id,
            origin = origin,
    ).also {
        it.fromDeepLink = fromDeepLink
        it.tags = tags
        it.channel = channel
        it.deepLink = deepLink
    }
}

/**
 * This is a field-for-field copy, except that id becomes productListId.
 */
fun ProductListUiModel.asRequest(): ProductListRequest {
    return ProductListRequest(productListId = id,
            origin = origin,
            deepLink = deepLink,
            fromDeepLink = fromDeepLink,
            tags = tags,
            channel = channel
    )
}

fun Tag.asTagUiModel(): TagUiModel {
    return TagUiModel(
            backgroundColor,
            text,
            textColor,
            type
    )
}

fun List<Tag>.asTagsUiModel(): List<TagUiModel> {
    return map { it.asTagUiModel() }
}

/**
 * Maps a clicked item into a tracking event. The open flag needs status OPEN, while the pre-order
 * flag needs OPEN_LATER together with acceptsPreOrder. The discounted price is 0.0 when no
 * discount applies, following getPriceWithDiscount.
 */
fun ProductItem.asTracking(): ProductListClicked {
    // productIsMostOrdered is true for any positive rating. productHasPhoto is a label string,
    // either custom_photo or photo, not a boolean.
    return ProductListClicked(
            shop.id,
            shop.opened == Shop.ShopStatus.OPEN.status,
            shop.opened == Shop.ShopStatus.OPEN_LATER.status && shop.acceptsPreOrder,
            shop.name,
            product.id,
            product.name,
            getPriceWithDiscount(),
            product.price,
            productIsMostOrdered = product.rating > 0,
            productHasPhoto = if (product.hasCustomPhoto) "custom_photo" else "photo",
            hasDescription = product.description.isNotEmpty(),
            discount = shop.discount.toDouble()
    )
}

/**
 * Always builds the legacy header variant and returns it as the ProductListHeaderUiModel type,
 * with _total taken from count().
 */
fun ProductList.asHeaderUiModel(): ProductListHeaderUiModel {
    return LegacyProductListHeaderUiModel(
            _id = id,
            _title = title,
            _subtitle = subtitle,
            _subtitleIcon = subtitleIcon,
            _imageUrl = imageUrl,
            _total = count()
    ).also {
        it.withCollapsingTitle = imageUrl.isEmpty()
    }
}

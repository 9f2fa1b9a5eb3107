/*
 * Converts product list and header domain entities into cache DTOs, and converts a cached header
 * back. A product list keeps its title, image and subtitle fields plus one shop/product id pair
 * per item. A header maps field by field onto a Channel DTO, and the mutable total and id are set
 * after construction.
 */
package com.renretix.productlist.extensions

import com.renretix.productlist.businesslogic.entities.Header
import com.renretix.productlist.businesslogic.entities.ProductList
import com.renretix.productlist.businesslogic.entities.ProductListItemData
import com.renretix.productlist.services.dtos.cache.ProductData
import com.renretix.productlist.services.dtos.cache.ProductListData
import com.renretix.productlist.services.dtos.remote.productlist.Channel

/**
 * code is set in apply on the built object rather than passed to the constructor. Omitting that
 * step would leave the cached list without the domain code.
 */
fun ProductList.asCacheModel(): ProductListData {
    return ProductListData(
            id = this.id,
            title = this.title,
            imageUrl = this.imageUrl,
            subtitleIcon = this.subtitleIcon,
            subtitle = this.subtitle,
            product = this.product.asCacheProduct()
        ).apply { code = this@asCacheModel.code }
}

fun List<ProductListItemData>.asCacheProduct(): List<ProductData> {
    return map { it.asCacheModel() }
}

/**
 * total and id are copied after construction through apply, so both survive in the cached Channel.
 */
fun Header.asHeaderCache(): Channel {
    return Channel(
        backgroundDesktop = this.backgroundDesktop,
        backgroundMobile = this.backgroundMobile,
        desktopTextColor = this.desktopTextColor,
        description = this.description,
        icon = this.icon,
        mobileTextColor = this.mobileTextColor,
        name = this.name,
        desktopSecondaryTextColor = this.desktopSecondaryTextColor,
        mobileSecondaryTextColor = this.mobileSecondaryTextColor
    ).apply {
        total = this@asHeaderCache.total
        id = this@asHeaderCache.id
    }
}

/**
 * Reverse of asHeaderCache: id goes through the constructor here and total is set afterwards, so a
 * round trip keeps both values.
 */
fun Channel.asHeaderDomainModel(): Header {
    return Header(
        id = this.id,
        backgroundDesktop = this.backgroundDesktop,
        backgroundMobile = this.backgroundMobile,
        desktopTextColor = this.desktopTextColor,
        description = this.description,
        icon = this.icon,
        mobileTextColor = this.mobileTextColor,
        name = this.name,
        desktopSecondaryTextColor = this.desktopSecondaryTextColor,
        mobileSecondaryTextColor = this.mobileSecondaryTextColor
    ).apply { total = this@asHeaderDomainModel.total }
}

/**
 * Each item is reduced to its shop id and product id. For example, an item with shop 5 and product
 * 9 becomes ProductData(5, 9).
 */
fun ProductListItemData.asCacheModel(): ProductData {
    return ProductData(
        shopId = this.shopId,
        productId = this.productId
    )
}

/*
 * Maps remote DTOs from the product list and shop services into domain entities. A list response
 * becomes ProductItems, each combining a partner shop, a product, a card type and tags. Nullable
 * flags and numbers go through toNotNullable, and nullable strings become empty strings through
 * orEmpty. There are two separate Product mappers, one for the full product DTO and one for the
 * slimmer list-item DTO.
 */
package com.renretix.productlist.extensions

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.productlist.businesslogic.entities.Product
import com.renretix.productlist.businesslogic.entities.ProductItem
import com.renretix.productlist.businesslogic.entities.ProductListItem
import com.renretix.productlist.businesslogic.entities.Shop
import com.renretix.productlist.businesslogic.entities.TypeOfCard
import com.renretix.productlist.businesslogic.entities.TypeOfTag
import com.renretix.productlist.services.dtos.remote.Response
import com.renretix.productlist.services.dtos.remote.productlist.DataItem
import com.renretix.productlist.services.dtos.remote.productlist.Partner
import com.renretix.productlist.services.dtos.remote.productlist.ProductListResponse
import com.renretix.productlist.services.dtos.remote.productlist.Tag

/**
 * Keeps response order and produces one domain item per data entry. An empty data list gives an
 * empty result.
 */
fun ProductListResponse.asDomainCollection(): List<ProductListItem> {
    return data.map { it.asDomainProductListItem() }
}

/**
 * Full product DTO mapping. Unlike asDomainProduct below, it also fills in version, rating, dates,
 * index, integration code and prescription behaviour.
 */
fun com.renretix.productlist.services.dtos.remote.product.Product.asDomainModel(): Product {
    return Product(
        image = this.image,
        modelVersion = this.modelVersion,
        rating = this.rating,
        description = this.description,
        index = this.index,
        isPriceFrom = this.isPriceFrom.toNotNullable(),
        applyDiscount = this.applyDiscount,
        hasCustomPhoto = this.hasCustomPhoto,
        enabled = this.enabled,
        lastUpdated = this.lastUpdated,
        dateCreated = this.dateCreated,
        hidesPrice = this.hidesPrice.toNotNullable(),
        integrationCode = this.integrationCode.orEmpty(),
        isDeleted = this.isDeleted,
        requiresAgeCheck = this.requiresAgeCheck.toNotNullable(),
        price = this.price,
        name = this.name,
        id = this.id,
        prescriptionBehaviour = this.prescriptionBehaviour.orEmpty()
    )
}

/**
 * Delivery times are turned into strings here, so 30 becomes "30". The shop DTO mapper at the
 * bottom passes them as they are.
 */
fun Partner.asDomainPartner(): Shop {
    return Shop(
        deliveryTimeMinMinutes = deliveryTimeMinMinutes.toString(),
        discount = discount.toNotNullable(),
        opened = opened,
        deliveryTimeMaxMinutes = deliveryTimeMaxMinutes.toString(),
        name = name,
        id = id.toNotNullable(),
        businessTypeId = businessType.orEmpty()
    )
}

/**
 * Every data entry becomes a ProductItem. The raw cardType value is resolved through
 * TypeOfCard.from, and the column quantity is copied unchanged.
 */
fun DataItem.asDomainProductListItem(): ProductListItem {
    return ProductItem(
        shop = partner.asDomainPartner(),
        product = product.asDomainProduct(),
        columnQuantity = columnQuantity,
        card = TypeOfCard.from(cardType),
        tags = tags.asDomainTags()
    )
}

/**
 * List-item product mapping. Only these eight fields are filled, and the other Product fields are
 * left to their defaults.
 */
fun com.renretix.productlist.services.dtos.remote.productlist.Product.asDomainProduct(): Product {
    return Product(
        image = this.image,
        applyDiscount = this.applyDiscount,
        hasCustomPhoto = this.hasCustomPhoto,
        hidesPrice = this.hidesPrice.toNotNullable(),
        requiresAgeCheck = this.requiresAgeCheck.toNotNullable(),
        price = this.price,
        name = this.name,
        id = this.id
    )
}

/**
 * Tags with a null type are dropped before mapping. For example, three tags where one has no type
 * give two domain tags. This means orEmpty in asTagDomainModel only matters when that function is
 * called directly.
 */
fun List<com.renretix.productlist.services.dtos.remote.productlist.Tag>.asDomainTags(): List<com.renretix.productlist.businesslogic.entities.Tag> {
    return filter { it.type != null }.map { it.asTagDomainModel() }
}

/**
 * The type string is resolved through TypeOfTag.from, and colours and text are copied unchanged.
 */
fun com.renretix.productlist.services.dtos.remote.productlist.Tag.asTagDomainModel(): com.renretix.productlist.businesslogic.entities.Tag {
    return com.renretix.productlist.businesslogic.entities.Tag(
        backgroundColor = this.backgroundColor,
        text = this.text,
        textColor = this.textColor,
        type = TypeOfTag.from(this.type.orEmpty())
    )
}

/**
 * Joins ids with commas and no spaces for use as a query value, so [3, 7, 12] becomes "3,7,12".
 */
fun List<Long>.query(): String {
    return this.joinToString(separator = ",")
}

/**
 * A null response and a null data field both yield an empty list, so callers never have to check
 * for null.
 */
fun <T> Response<T>?.safeData(): List<T> {
    return this?.data ?: emptyList()
}

/**
 * Shop service DTO mapping. It fills the delivery, shipping and schedule fields that the partner
 * mapping above leaves unset.
 */
fun com.renretix.productlist.services.dtos.remote.shop.Shop.asDomainModel(): Shop {
    return Shop(
        deliveryTime = deliveryTime,
        minDeliveryAmount = minDeliveryAmount.toNotNullable(),
        nextHourClose = nextHourClose,
        deliveryTimeMinMinutes = deliveryTimeMinMinutes,
        deliveryType = deliveryType,
        discount = discount.toNotNullable(),
        opened = opened,
        deliveryTimeId = deliveryTimeId.toNotNullable(),
        deliveryTimeMaxMinutes = deliveryTimeMaxMinutes,
        nextHour = nextHour,
        name = name,
        shippingAmount = shippingAmount.toNotNullable(),
        delivers = delivers.toNotNullable(),
        id = id.toNotNullable(),
        acceptsPreOrder = acceptsPreOrder.toNotNullable(),
        businessTypeId = businessType.orEmpty()
    )
}

/*
 * Converts cache DTOs and shared-model product lists into domain ProductList entities, keeping
 * only the shop and product ids for each item. It also resolves a TypeOfCard from a tag or a view
 * type, falling back to GRID. The rest works on lists of domain items: computing a discounted
 * price, ordering items by card type and retyping one card. Both ProductList mappers build the
 * same entity from different sources, and each sets code after construction because it is not a
 * constructor argument.
 */
package com.renretix.productlist.extensions

import com.renretix.models.productlist.ProductItem
import com.renretix.productlist.businesslogic.entities.ProductList
import com.renretix.productlist.businesslogic.entities.ProductListItem
import com.renretix.productlist.businesslogic.entities.ProductListItemData
import com.renretix.productlist.businesslogic.entities.TypeOfCard
import com.renretix.productlist.services.dtos.cache.ProductData
import com.renretix.productlist.services.dtos.cache.ProductListData

fun List<ProductData>.asDomainCollection() = map { it.asDomainModel() }

fun ProductListData.asDomainModel() = ProductList(
        id = id,
        title = title,
        subtitle = subtitle,
        subtitleIcon = subtitleIcon,
        imageUrl = imageUrl,
        product = product.asDomainCollection()
).apply {
    code = this@asDomainModel.code
}

fun List<ProductItem>.asDomainModelCollection(): List<ProductListItemData> {
    return map { it.asDomainModel() }
}

/**
 * A null or unmatched tag falls back to GRID.
 */
fun TypeOfCard.Companion.from(tag: String?): TypeOfCard {
    return TypeOfCard.values().firstOrNull {
        it.tag == tag
    } ?: TypeOfCard.GRID
}

/**
 * Returns 0.0 rather than the full price when no discount applies. For example, price 20.0 with
 * discount 25 gives 20.0 - 5.0 = 15.0. A result equal to the price, as with a price of 0.0, also
 * yields 0.0.
 */
fun com.renretix.productlist.businesslogic.entities.ProductItem.getPriceWithDiscount(): Double {
    return if (this.shop.discount > 0 && this.product.applyDiscount) {
        val priceWithDiscount = this.product.price - (this.product.price * this.shop.discount / 100)
        if (priceWithDiscount != this.product.price)
            priceWithDiscount
        else
            0.0
    } else
        0.0
}

// Unknown card types are sorted last
fun List<ProductListItem>.sortedByTypeOfCard(): List<ProductListItem> = sortedWith(Comparator { pm1, pm2 ->
    compareValues(
            when (pm1.typeOfCard) {
                // The ranks run GRID, PHOTO_LIST, LIST. Because sortedWith is stable, items of
                // equal rank keep their relative order.
                TypeOfCard.GRID -> 1
                TypeOfCard.PHOTO_LIST -> 2
                TypeOfCard.LIST -> 3
                else -> 4
            },
            when (pm2.typeOfCard) {
                TypeOfCard.GRID -> 1
                TypeOfCard.PHOTO_LIST -> 2
                TypeOfCard.LIST -> 3
                else -> 4
            }
    )
})


// Changes the card type of the last item having type [from]
fun List<ProductListItem>.updateTypeOfCard(from: TypeOfCard, to: TypeOfCard): List<ProductListItem> {
    // withIndex keeps the position, so only that one element is swapped in the copy built below.
    val indexedValue = this.withIndex().lastOrNull { it.value.typeOfCard == from }
    if (indexedValue != null) {
        // The item is changed in place, so the receiver list and any other holder of that object
        // also see the new type.
        val updated = indexedValue.value.also {
            it.typeOfCard = to
        }
        return mapIndexed { index, productListItem ->
            if (index == indexedValue.index) {
                updated
            } else
                productListItem
        }
    }
    // When no item has type from, the same list instance is returned unchanged.
    return this
}

/**
 * An unknown view type also falls back to GRID.
 */
fun TypeOfCard.Companion.from(viewType: Int): TypeOfCard {
    return TypeOfCard.values().firstOrNull {
        it.viewType == viewType
    } ?: TypeOfCard.GRID
}

fun ProductData.asDomainModel(): ProductListItemData {
    return ProductListItemData(
            shopId,
            productId
    )
}

fun com.renretix.models.productlist.ProductListData.asDomainModel(): ProductList {
    return ProductList(
            id = id,
            title = title,
            subtitle = subtitle,
            imageUrl = imageUrl,
            subtitleIcon = subtitleIcon,
            product = product.asDomainModelCollection()
    ).apply {
        code = this@asDomainModel.code
    }
}

fun ProductItem.asDomainModel(): ProductListItemData {
    return ProductListItemData(
            shopId,
            productId
    )
}

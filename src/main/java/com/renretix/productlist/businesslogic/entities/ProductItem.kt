/*
 * Pairs a Product with its Shop, currency and tags as one list entry.
 */
package com.renretix.productlist.businesslogic.entities

import com.renretix.models.extensions.empty

/**
 * card stays private here and is only passed up to ProductListItem; columnQuantity defaults to 1.
 */
data class ProductItem(
        val shop: Shop,
        val product: Product,
        val currency: String = String.empty(),
        val columnQuantity: Int = 1,
        private val card: TypeOfCard,
        val tags: List<Tag> = emptyList()
        ) : ProductListItem(card)

/*
 * Adapts a list of featured products to the swimlane base contract, exposing the list as generic
 * items and its size as the count.
 */
package com.renretix.home.ui.component.featureproduct.ncr.uimodels

import com.renretix.models.models.banner.FeaturedProduct

class FeaturedProductUIModel(
    val products: List<FeaturedProduct>
) : SwimlaneProductBaseUI {

    override val items: List<Any>
        get() = products

    /**
     * Read from the list on each access, so three products give 3.
     */
    override val quantityItems: Int
        get() = products.size

    data class Builder(
        var products: List<FeaturedProduct>,
        var scrollType: Int = 0
    ) {
        fun build() = FeaturedProductUIModel(products)
        fun withProducts(products: List<FeaturedProduct>) = apply { this.products = products }
    }
}

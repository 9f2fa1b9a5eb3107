/*
 * Picks up to ten upselling products from a shop menu for the cart. Sections are kept when their
 * lowercased name contains one of the UpsellingSections names, grouped in the enum's order.
 * Products are then drawn round-robin by position across those sections, leaving out ids already
 * in the cart and ids already picked.
 */
package com.renretix.food_cart.businesslogic.managers

import com.renretix.food_cart.utils.UpsellingSections
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.shop.MenuSection
import java.util.Locale

class OrganicUpSellingManager {

    private fun getFilteredSections(sections: List<MenuSection>): List<MenuSection> {
        val filteredSections = mutableListOf<MenuSection>()
        // A section whose name matches several enum names is added once per match.
        UpsellingSections.values().map { it.sectionName }.forEach { upSellingName ->
            sections.forEach { section ->
                if (section.sectionName.lowercase(Locale.getDefault()).contains(upSellingName)) {
                    filteredSections.add(section)
                }
            }
        }

        return filteredSections
    }

    private fun getSortedUpsellingProducts(
        upsellingSections: List<MenuSection>,
        cartProductIds: List<Long>
    ): MutableList<MenuProduct> {

        val upsellingProducts = mutableListOf<MenuProduct>()
        val upsellingSectionsProducts = upsellingSections.map { it.products }

        val allUpsellingDistinctProducts = upsellingSectionsProducts.flatten()
            .filter { product -> product.id !in cartProductIds }
            .distinctBy { it.id }

        var index = 0
        // Stops at MAX_PRODUCT_QTY or once every distinct candidate is taken; e.g. sections [a1,
        // a2] and [b1] give a1, b1 at index 0, then a2 at index 1.
        while (upsellingProducts.size != MAX_PRODUCT_QTY && upsellingProducts.size < allUpsellingDistinctProducts.size) {
            upsellingSections.forEach { section ->

                if (upsellingProducts.size == MAX_PRODUCT_QTY) return@forEach

                // Sections with no product at this index are passed over in this round.
                if (section.products.size - 1 >= index) {
                    val product = section.products[index]
                    if (product in allUpsellingDistinctProducts && upsellingProducts.none { it.id == product.id }) {
                        upsellingProducts.add(product)
                    }
                }
            }

            index++
        }
        return upsellingProducts
    }

    fun getMultiOrganicUpsellingProducts(
        sections: List<MenuSection>, cartProductIds: List<Long>
    ): MutableList<MenuProduct>? {
        val filteredSections = getFilteredSections(sections)
        return getSortedUpsellingProducts(filteredSections, cartProductIds)
    }

    companion object {
        private const val MAX_PRODUCT_QTY = 10
    }
}

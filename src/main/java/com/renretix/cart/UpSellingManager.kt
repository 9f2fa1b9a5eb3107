/*
 * Keeps a list of candidate upsell products and returns those not already in the cart. Candidates
 * come from setUpSellingMenuProduct, which replaces the list along with the branded ids, title and
 * logo. They can also come from setUpSellingMenuProductsOrganic, which adds the products of the
 * first menu section whose name matches a dessert or drink keyword. getUpsellingList then drops
 * any candidate whose id matches a cart product id.
 */
package com.renretix.cart

import com.renretix.cart.productlist.CartProductUiModel
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.shop.MenuSection
import java.util.Locale

class UpSellingManager {

    private var upSellingMenuProducts: MutableList<MenuProduct>? = null
    var brandedProducts: MutableList<Long>? = null
    var title: String? = null
    var logo: String? = null

    /**
     * Returns an empty list when the cart list is null or no candidates are set. Example:
     * candidates with ids 1, 2 and 3 and a cart holding product 2 give products 1 and 3.
     */
    fun getUpsellingList(cartProductViewModels: List<CartProductUiModel>?): MutableList<MenuProduct> {
        val upsellingProductArrayList = ArrayList<MenuProduct>()
        if (cartProductViewModels != null) {
            upSellingMenuProducts?.forEach { item ->
                var show = true
                for (cartProductViewModel in cartProductViewModels) {
                    if (cartProductViewModel.cartItemProduct.productId == item.id) {
                        show = false
                        break
                    }
                }
                if (show) {
                    upsellingProductArrayList.add(item)
                }
            }
        }
        return upsellingProductArrayList
    }

    fun setUpSellingMenuProduct(
        menuProducts: MutableList<MenuProduct>?,
        brandedProducts: MutableList<Long>?,
        logo: String? = null,
        title: String? = null
    ) {
        // Clearing empties the previously stored list object itself, which is the one an earlier
        // caller passed in, before the new reference replaces it.
        upSellingMenuProducts?.clear()
        upSellingMenuProducts = menuProducts

        this.brandedProducts?.clear()
        this.brandedProducts = brandedProducts
        this.title = title
        this.logo = logo
    }

    /**
     * A null section list leaves the candidates untouched, and found products are added to any
     * existing candidates rather than replacing them.
     */
    fun setUpSellingMenuProductsOrganic(menuSectionEntities: List<MenuSection>?) {
        menuSectionEntities?.let { sections ->
            if (upSellingMenuProducts == null) {
                upSellingMenuProducts = ArrayList<MenuProduct>()
            }
            upSellingMenuProducts?.addAll(getUpsellingFilteredProducts(sections))
        }
    }

    private fun getUpsellingFilteredProducts(menuSectionEntities: List<MenuSection>): List<MenuProduct> =
        menuSectionEntities.firstOrNull {
            // Matching is a substring check on the lowercased name, so "Postres y cafés" matches,
            // and only the first matching section contributes products.
            it.sectionName.lowercase(Locale.getDefault()).run { contains(DESSERTS) || contains(DRINKS) }
        }?.products ?: ArrayList()

    companion object {
        private const val DESSERTS = "postre"
        private const val DRINKS = "bebida"
    }
}

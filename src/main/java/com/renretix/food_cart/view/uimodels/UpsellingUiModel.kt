/*
 * Carries an upselling section's header, products, schedule and required strategy string; products
 * can be changed through two accessor pairs.
 */
package com.renretix.food_cart.view.uimodels

import com.renretix.models.models.shopping.Schedule
import com.renretix.models.models.shopping.food.MenuProductV2
import com.renretix.models.models.shopping.product.MenuProduct

class UpsellingUiModel(
    val logo: String? = null,
    val title: String? = null,
    val branded: List<Long>? = null,
    products: List<MenuProduct>? = null,
    var productsV2: List<MenuProductV2>? = null,
    var schedule: Schedule? = null,
    var upsellingStrategy: String
) {
    /**
     * Renames the generated JVM accessors so they don't clash with getProducts and setProducts
     * below, which have the same signatures.
     */
    @get:JvmName("productsValue")
    @set:JvmName("productsValue")
    var products: List<MenuProduct>? = products

    fun getProducts(): List<MenuProduct>? {
        return products
    }

    fun setProducts(products: List<MenuProduct>?) {
        this.products = products
    }
}

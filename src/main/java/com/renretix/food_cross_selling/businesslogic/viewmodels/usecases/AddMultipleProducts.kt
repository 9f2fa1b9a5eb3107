/*
 * Outcome of a multi-product add: success, or an error holding product names and the products.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases

import com.renretix.models.models.shopping.product.MenuProduct

sealed class AddMultipleProducts {
    object Success : AddMultipleProducts()
    data class Error(val productNameList: List<String>, val productList: List<MenuProduct>) : AddMultipleProducts()
}

/*
 * Outcome of adding several products to the cart: success, or an error naming either one product
 * or several.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels

sealed class MultipleAddToCartResponse {
    object Success : MultipleAddToCartResponse()
    data class SimpleError(val productName: String) : MultipleAddToCartResponse()
    data class MultipleError(val productNameList: List<String>) : MultipleAddToCartResponse()
}

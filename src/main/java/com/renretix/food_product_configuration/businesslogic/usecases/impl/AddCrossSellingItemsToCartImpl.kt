/*
 * Adds the cross-selling products and maps the add result onto CrossSellingResult2: a success
 * keeps its value, and Unavailable stays Unavailable.
 */
package com.renretix.food_product_configuration.businesslogic.usecases.impl

import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.AddToCartMultipleProductsImpl
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.CrossSellingAddResult
import com.renretix.food_product_configuration.businesslogic.entities.CrossSellingResult2
import com.renretix.food_product_configuration.businesslogic.usecases.AddCrossSellingItemsUseCase

class AddCrossSellingItemsToCartImpl(
    private val addToCartCartMultipleProducts: AddToCartMultipleProductsImpl
) : AddCrossSellingItemsUseCase {
    override suspend fun addCrossSellingItems(): CrossSellingResult2 {
        // The when is an expression with no else branch, so it must cover every case; adding a
        // subtype to CrossSellingAddResult stops this compiling until a branch is added here.
        return when (val addResult = addToCartCartMultipleProducts.addProductsToCart()) {
            is CrossSellingAddResult.Success ->
                CrossSellingResult2.Success(addResult.value())
            CrossSellingAddResult.Unavailable -> CrossSellingResult2.Unavailable
        }
    }
}

package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases

import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingProduct
import com.renretix.food_cross_selling.businesslogic.viewmodels.runCatchingCancellableCoroutine
import com.renretix.models.cart.data.Product
import javax.inject.Inject

/**
 * The version of the use case that the app's Hilt graph builds (AddToCartMultipleProductsImpl.kt
 * is another version's, on a cart client and events that stand nowhere): adds each chosen
 * cross-selling product to the food cart, one after the other, with its chosen amount, and reports
 * the products that could not be added.
 */
class AddToCartMultipleProductsImpl @Inject constructor(
    private val repository: CartFoodRepository
) : AddToCartMultipleProducts {

    override suspend fun invoke(productList: List<CrossSellingProduct>): AddMultipleProducts? {
        val failed = productList.filterNot { addProduct(it) }
        return if (failed.isEmpty()) {
            AddMultipleProducts.Success
        } else {
            AddMultipleProducts.Error(
                productNameList = failed.map { it.product.name.orEmpty() },
                productList = failed.map { it.product }
            )
        }
    }

    /**
     * The cart adds one unit; a larger chosen amount is then set on the new cart line.
     */
    private suspend fun addProduct(crossSellingProduct: CrossSellingProduct): Boolean {
        val added = runCatchingCancellableCoroutine { repository.addProduct(Product(crossSellingProduct.product)) }.getOrNull()
        if (added == null || !added.success) return false
        if (crossSellingProduct.amount > added.quantity) {
            return runCatchingCancellableCoroutine { repository.updateProduct(added.guid, crossSellingProduct.amount) }.getOrNull() == true
        }
        return true
    }
}

/*
 * Helpers for a product already in the cart: one finds the cart item's guid by product id, the
 * other loads the product's stored quantity and option count in a background task and reports both
 * on the main thread.
 */
@file:JvmName("ProductInCartToAddModifyItemKt")

package com.renretix.presenters

import androidx.annotation.MainThread
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTask
import com.renretix.detail.businesslogic.usecases.GetAllProductOptionsUseCase
import com.renretix.models.cart.CartRepository
import com.renretix.models.results.GetCartResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun GetCartResult.getProductGuid(productGuid: Long?): String {
    // A null productGuid matches no item, and a missing item or guid still goes through
    // toNotNullable.
    return items?.find { productGuid != null && it.product == productGuid }?.guid.toNotNullable()
}

fun checkGetGuid(
    productId: Long,
    restaurantId: Long,
    getAllProductOptionsUseCase: GetAllProductOptionsUseCase,
    cartRepository: CartRepository,
    @MainThread result: (Int, Boolean) -> Unit
) {
    launchTask {
        val quantity = cartRepository.getProductQuantity(productId) ?: 0
        val allProductOption = getAllProductOptionsUseCase.invoke(productId, restaurantId)

        withContext(Dispatchers.Main) {
            // A missing quantity is reported as 0, and a null options result counts as having no
            // options.
            result(quantity, (allProductOption?.count ?: 0) > 0)
        }
    }
}

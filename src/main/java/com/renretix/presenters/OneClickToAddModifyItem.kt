/*
 * Looks up a product's guid and its cart quantity inside a launched task, then passes both to the
 * callback on the main thread.
 */
package com.renretix.presenters

import androidx.annotation.MainThread
import com.renretix.commons.util.functions.launchTask
import com.renretix.detail.businesslogic.repository.OneClickToAddRepository
import com.renretix.models.cart.CartRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun checkGetGuid(
    productId: Long,
    oneClickToAddRepository: OneClickToAddRepository,
    cartRepository: CartRepository,
    @MainThread result: (guid: String, quantity: Int) -> Unit
) {
    launchTask {
        val guid = oneClickToAddRepository.getGuid(productId)
        // A product the cart doesn't hold counts as 0.
        val quantity = cartRepository.getProductQuantity(productId) ?: 0
        // Switching to Dispatchers.Main honours the callback's @MainThread contract, so callers
        // may update UI in it.
        withContext(Dispatchers.Main) {
            result(guid, quantity)
        }
    }
}

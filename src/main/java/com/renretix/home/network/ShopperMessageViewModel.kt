/*
 * Fetches the shopper message list through a Koin-supplied repository and caches the first active
 * entry for later callers. getModalContent must complete its asynchronous fetch before getUrlModal
 * has anything to deliver; until then, or when no entry is active, the callback is not invoked.
 */
package com.renretix.home.network

import androidx.lifecycle.ViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.repository.ShopperMessageRepository
import com.renretix.home.ui.component.messagecard.ShopperMessageUIModel

class ShopperMessageViewModel: ViewModel(), PeyaKoinComponent {
    private var shopperMessageResult: ShopperMessageResult? = null

    /**
     * Resolved from Koin on first access, with no locking on this lazy.
     */
    private val shopperMessageRepository: ShopperMessageRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ShopperMessageRepository>()
    }

    // Keeps the first active message, or null when none is active.
    private fun processActiveResult(success: ListShopperMessageResult) {
        shopperMessageResult = success.data.firstOrNull { it.active }
    }

    fun getModalContent(model: ShopperMessageUIModel) {
        // Skips the request once an active entry is cached; a fetch that found none leaves it
        // null, so the next call requests again, and errors are dropped.
        if (shopperMessageResult == null) {
            shopperMessageRepository.getModalContentUrl(
            ShopperMessageRequest("SHOPPER", model.selectedCountry),
            { success -> processActiveResult(success) },
            { _, _, _ -> }
            )
        }
    }

    fun getUrlModal(callback: (shopperMessageResult: ShopperMessageResult) -> Unit) {
        shopperMessageResult?.let { callback.invoke(it) }
    }
}

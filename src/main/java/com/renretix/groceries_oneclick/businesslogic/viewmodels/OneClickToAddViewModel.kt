/*
 * Turns one-click picker quantity changes into view events published through a single LiveData
 * stream. A zero quantity is echoed straight back as an update without contacting the manager. Any
 * other quantity first emits a loading event. A coroutine then asks the manager to add the product
 * and maps the result to either a message or a quantity update with optional max stock.
 */
package com.renretix.groceries_oneclick.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.groceries_oneclick.businesslogic.managers.OneClickManager
import com.renretix.groceries_oneclick.businesslogic.managers.OneClickManagerImpl
import com.renretix.groceries_oneclick.utils.debounceUntilLast
import kotlinx.coroutines.launch
import models.AddToCartResult
import models.QuantityChange

internal class OneClickToAddViewModel(
    oneclickManager: OneClickManagerImpl
) : ViewModel() {

    private val oneclickManager: OneClickManager = oneclickManager

    /**
     * Every event carries the product id, so the view can route it to the matching picker.
     */
    sealed class ViewInteraction {
        data class OnLoadingPicker(val productId: Long) : ViewInteraction()
        data class ShowMessage(val productId: Long, val message: String?) : ViewInteraction()
        data class UpdateQuantity(val productId: Long, val quantity: Int, val maxStock: Int?, val message: String?) :
            ViewInteraction()
    }

    private val _onViewInteraction = MutableLiveData<ViewInteraction>()
    val onViewInteraction: LiveData<ViewInteraction> = _onViewInteraction

    private val debounceOnQuantity = debounceUntilLast(
        scope = viewModelScope,
        action = { onQuantityChanged(it) }
    )

    fun onQuantityChanged(change: QuantityChange) {
        // Case when quantity is equals to zero: we update pickers without calling the Update API
        if (change.quantity == 0f) {
            // Quantity is a Float, and 0f becomes 0; max stock and message are null because no
            // request was made.
            _onViewInteraction.value = ViewInteraction.UpdateQuantity(change.productId, change.quantity.toInt(), null, null)
        } else {
            // loading only when quantity is not zero
            _onViewInteraction.value = ViewInteraction.OnLoadingPicker(change.productId)
            // The suspend call runs in viewModelScope on the main dispatcher, so setting value
            // afterwards stays on the main thread.
            viewModelScope.launch {
                handleViewInteraction(
                    result = (oneclickManager as OneClickManagerImpl).addProduct(change = change, isUmUnit = true),
                    oneclickProductId = change.productId
                )
            }
        }
    }

    private fun handleViewInteraction(result: AddToCartResult, oneclickProductId: Long) {
        // A Message result carries no quantity, so only the text reaches the view.
        when (result) {
            is AddToCartResult.Message -> {
                _onViewInteraction.value = ViewInteraction.ShowMessage(oneclickProductId, result.message)
            }

            is AddToCartResult.Updated -> {
                // toInt truncates toward zero, so 2.7 becomes 2 and a max stock of 5.9 becomes 5.
                val quantity = result.quantity.toInt()
                val maxStock = result.maxStock?.toInt()
                _onViewInteraction.value = ViewInteraction.UpdateQuantity(oneclickProductId, quantity, maxStock, result.message)
            }
        }
    }
}

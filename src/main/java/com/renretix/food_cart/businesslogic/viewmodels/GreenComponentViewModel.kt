/*
 * Backs the green (disposable option) checkout component. It keeps the checkout state's disposable
 * flag and notes in step with the cart and tracks each toggle. A cart snapshot taken from
 * CheckoutStateRepository drives replaceNote. That snapshot is refreshed only when a toggle is
 * tracked, so replaceNote can see an older cart until updateGreenCheckOutState runs. Saving notes
 * goes through CartRepository asynchronously, and the outcome is reported through loading and
 * showError.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.baseui.arch.SingleLiveData
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTask
import com.renretix.food_cart.businesslogic.tracking.GreenComponentTrackingManager
import com.renretix.food_cart.businesslogic.tracking.GreenComponentTrackingModel
import com.renretix.models.cart.CartRepository
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull
import com.renretix.models.extensions.orNoSet

internal class GreenComponentViewModel(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val cartRepository: CartRepository,
    private val greenComponentTrackingManager: GreenComponentTrackingManager
) : ViewModel() {

    /**
     * This is read once at construction and reassigned only in trackGreenComponent.
     */
    private var cartResult = checkoutStateRepository.cartResult

    var loading = MutableLiveData<Boolean>()
    var showError: SingleLiveData<Void> = SingleLiveData()

    /**
     * With a cart snapshot, the note is rebuilt from the cart's notes by buildNotes. Without one,
     * the stored notes are edited directly, and the result is null if no notes are stored.
     */
    fun replaceNote(newString: String) = if (cartResult.notNull()) {
        buildNotes(cartResult?.notes ?: String.empty(), newString)
    } else {
        checkoutStateRepository.notes?.replace(regex, newString)
    }

    /**
     * The pattern runs greedily from the first asterisk to the last one. For example, "a *x* b *y*
     * c" with "Z" becomes "a Z c".
     */
    private val regex = "(\\*([^*]|\\*)*\\*)".toRegex()

    fun updateGreenCheckOutState(isChecked: Boolean) {
        checkoutStateRepository.isDisposableOptionSelected = isChecked
        trackGreenComponent()
    }

    private fun trackGreenComponent() {
        cartResult = checkoutStateRepository.cartResult
        // status is true once the food items amount reaches the shop's minimum delivery amount.
        // cartQuantity adds up item quantities from the repository's current cart.
        val greenComponentTrackingModel = GreenComponentTrackingModel(
            isDisposableOptionSelected = checkoutStateRepository.isDisposableOptionSelected,
            shopId = checkoutStateRepository.selectedShop?.id.toNotNullable(),
            guid = cartResult?.guid.orNoSet(),
            cartValue = cartResult?.foodItemsAmount.toNotNullable(),
            subTotal = cartResult?.foodAmountNoDiscount.toNotNullable(),
            status = cartResult?.foodItemsAmount.toNotNullable() >=
                checkoutStateRepository.selectedShop?.minDeliveryAmount.toNotNullable(),
            minDeliveryAmount = checkoutStateRepository.selectedShop?.minDeliveryAmount.toNotNullable(),
            cartQuantity = checkoutStateRepository.cartResult?.items.orEmpty().map {
                it.quantity.toNotNullable()
            }.sumOf { it }
        )
        greenComponentTrackingManager.trackGreenComponentClick(greenComponentTrackingModel)
    }

    /**
     * Null notes are ignored. The repository's stored notes change only after the server call
     * succeeds, and an error clears loading and fires showError once.
     */
    fun updateGreenNotes(notes: String?) {
        notes?.let { newNotes ->
            loading.postValue(true)
            launchTask {
                cartRepository.updateCartNotes(
                    notes = notes,
                    success = {
                        checkoutStateRepository.setNotes(newNotes)
                        loading.postValue(false)
                    },
                    error = {
                        loading.postValue(false)
                        showError.call()
                    }

                )
            }
        }
    }

    /**
     * When the stored notes do not appear in the cart notes, the stored notes come back unchanged.
     * When they are empty, an empty string comes back. Otherwise the cart notes are returned with
     * the marked section replaced by newString.
     */
    private fun buildNotes(cartNotes: String, newString: String): String {
        val newNotes = cartNotes.replace(regex, newString)
        val currentCartNotes = checkoutStateRepository.notes ?: String.empty()
        return when {
            // Cart notes do not contain the stored notes
            !cartNotes.contains(currentCartNotes, false) -> {
                currentCartNotes
            }
            currentCartNotes.isEmpty() -> {
                String.empty()
            }
            else -> {
                newNotes
            }
        }
    }
}

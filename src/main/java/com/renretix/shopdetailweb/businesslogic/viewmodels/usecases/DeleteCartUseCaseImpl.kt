/*
 * Empties the cart and all purchase state in one call: invoke clears checkout, payment and
 * donation data first, then resets the contact phone, the food cart and the temporary address.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.commons.flows.donations.DonationCheckoutManager
import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentState

/**
 * Delete cart data
 */
class DeleteCartUseCaseImpl(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val paymentState: PaymentState,
    private val donationCheckoutManager: DonationCheckoutManager,
    private val locationDataRepository: LocationDataRepository,
    private val cartFoodRepository: CartFoodRepository,
    private val session: Session
) : DeleteCartUseCase {

    /**
     * Clears checkout, payment and donation state, each held by its own holder.
     */
    private fun clearBuyingData() {
        checkoutStateRepository.clear()
        paymentState.clearPaymentState()
        donationCheckoutManager.clear()
    }

    /**
     * Sets the contact phone to String.empty() rather than null, and drops the temporary address
     * along with the cart items.
     */
    private fun resetCart() {
        session.contactPhone = String.empty()
        cartFoodRepository.clear()
        locationDataRepository.temporaryAddress = null
    }

    /**
     * Not suspend, unlike the other use cases here, so it can be called outside a coroutine.
     */
    override operator fun invoke() {
        clearBuyingData()
        resetCart()
    }
}

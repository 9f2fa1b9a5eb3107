/*
 * Adapts a mutable PaymentState to the PaymentStateRepository contract: supported methods and cart
 * updates go straight to whichever state is currently assigned, while saved cards come from a
 * separate helper.
 */
package com.renretix.repository

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.results.GetCartResult
import com.renretix.paymentmethods.presenter.PaymentMethodsCCDataHelper

class PaymentStateRepositoryImpl(override var paymentState: PaymentState) :
    PaymentStateRepository,
    PeyaKoinComponent {

    /**
     * NONE mode does no locking, so the first card read should not race across threads.
     */
    private val ccDataHelper: PaymentMethodsCCDataHelper by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    override val availableCreditCards: ArrayList<CreditCard?>?
        get() = ccDataHelper.getCreditCards()

    override val supportedPaymentMethods: List<PaymentMethod?>
        get() = paymentState.supportedPaymentMethods

    override fun updateCartPaymentData(cartResult: GetCartResult) {
        paymentState.updateCartPaymentData(cartResult)
    }
}

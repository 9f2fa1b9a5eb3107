/*
 * Shared store for payment selection state: the chosen method and card, rejected cards, voucher,
 * cart totals and wallet data. Callers read and set its fields directly. updateCartPaymentData
 * copies totals in from a cart result, and clearPaymentState returns every field to its initial
 * value.
 */
package com.renretix.models.models.payment

import com.renretix.models.results.GetCartResult

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared wherever the injector supplies it, so values persist between screens
 * until clearPaymentState or clearWalletState is called.
 */
@Singleton
class PaymentState @Inject constructor() {
    var selectedPaymentMethod: PaymentMethod? = null
    var selectedCreditCard: CreditCard? = null
    var creditCardAdded: CreditCard? = null
    var webPayData: WebpayData? = null
    var navigationOrigin: String? = null
    /**
     * Replaced with a new list on each change, so a list a caller already holds does not change.
     */
    var rejectedCards: List<CreditCard> = mutableListOf()
    var selectedVoucherCode: String? = null
    var isDefaultCardFeatureEnabled: Boolean = false
    var itemsAmount: Double = 0.0
    var cartTotal: Double = 0.0
    var paymentWalletData: PaymentWalletData = PaymentWalletData()
    var useQrCode: Boolean = false
    var paymentIntent: String? = null

    var supportedPaymentMethods: List<PaymentMethod> = mutableListOf()
    var isDefaultPmSelected: Boolean = false

    fun addRejectedCard(rejectedCard: CreditCard) {
        // Relies on CreditCard equality, so a card equal to one already listed is not added a
        // second time.
        if (!rejectedCards.contains(rejectedCard)) {
            rejectedCards = rejectedCards + rejectedCard
        }
    }

    fun clearPaymentState() {
        selectedPaymentMethod = null
        selectedCreditCard = null
        creditCardAdded = null
        webPayData = null
        navigationOrigin = null
        rejectedCards = mutableListOf()
        selectedVoucherCode = null
        isDefaultCardFeatureEnabled = false
        itemsAmount = 0.0
        cartTotal = 0.0
        // A fresh PaymentWalletData replaces the old object, so any reference held elsewhere keeps
        // the old values.
        paymentWalletData = PaymentWalletData()
        useQrCode = false
        paymentIntent = null

        supportedPaymentMethods = mutableListOf()
        isDefaultPmSelected = false
    }

    fun clearWalletState() {
        paymentWalletData = PaymentWalletData()
    }

    /**
     * As a member extension, this can only be called inside PaymentState scope; it returns true
     * both when no card is selected and when the selected card has a null id.
     */
    fun PaymentState.isNewCard(): Boolean = selectedCreditCard?.id == null

    fun updateCartPaymentData(cartResult: GetCartResult) {
        cartTotal = cartResult.total
        itemsAmount = cartResult.foodItemsAmount
        // Writes into the existing wallet object rather than replacing it, so its other fields
        // keep their values.
        paymentWalletData.walletBalanceToUse = cartResult.walletBalanceToUse
        paymentWalletData.useWalletBalance = cartResult.useWalletBalance
    }

}

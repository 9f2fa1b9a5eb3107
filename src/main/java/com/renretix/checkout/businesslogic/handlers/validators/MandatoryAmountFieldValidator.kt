/*
 * Blocks checkout only when all three checks hold: the selected shop has a mandatory payment
 * amount, the selected method is cash with no notes and an amount above the default, and that
 * amount is below the cart total. Each call to isValid reads fresh state from the three
 * repositories. When the check fails, hintErrorToUser reports CASH_MANDATORY through the listener.
 * A missing shop, payment method or cart makes its own check false, so validation passes.
 */
package com.renretix.checkout.businesslogic.handlers.validators

import com.renretix.checkout.businesslogic.entities.CheckoutFieldErrorType
import com.renretix.checkout.businesslogic.handlers.DetailRowActions
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.default
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.shopping.Shop
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.results.GetCartResult
import com.renretix.models.shop.repository.ShopDataRepository

class MandatoryAmountFieldValidator(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val paymentStateRepository: PaymentStateRepository,
    private val shopDataRepository: ShopDataRepository
) : CheckoutFieldValidator {

    override val errorType = CheckoutFieldErrorType.CASH_MANDATORY

    override fun hintErrorToUser(listener: DetailRowActions) {
        listener.onError(errorType)
    }

    override fun isValid(): Boolean {
        val selectedPaymentMethod = paymentStateRepository.paymentState.selectedPaymentMethod
        val shop = shopDataRepository.getSelectedShop()
        val cartResult = checkoutStateRepository.cartResult

        // Example: the shop flag is true and a cash method has amount 20.0 and no notes, against a
        // total of 25.0, so this returns false. Because of short-circuiting, the later checks are
        // skipped once an earlier one is false.
        return !(shopHasMandatoryPaymentAmount(shop) &&
                paymentMethodIsCashAndDoesNotHaveNotes(selectedPaymentMethod) &&
                isAmountNotEnoughForTotal(selectedPaymentMethod, cartResult))
    }

    private fun isAmountNotEnoughForTotal(
        paymentMethod: PaymentMethod?,
        cartResult: GetCartResult?
    ): Boolean {
        // Without a cart or a method, the amount is treated as enough.
        if (cartResult == null || paymentMethod == null) return false
        return paymentMethod.amount.toDouble() < cartResult.total
    }

    private fun paymentMethodIsCashAndDoesNotHaveNotes(selectedPaymentMethod: PaymentMethod?): Boolean {
        if (selectedPaymentMethod == null || !selectedPaymentMethod.isCashType) return false
        // The flag is true when notes are null or empty, so a method that has any notes passes
        // this validator.
        val hasNotesToMansionDaCategory = selectedPaymentMethod.notes.isNullOrEmpty()
        if (!hasNotesToMansionDaCategory) return false
        // An amount equal to Double.default() is not compared against the total at all.
        val paymentMethodAmountIsNotDefault =
            selectedPaymentMethod.amount.toDouble() > Double.default()

        return paymentMethodAmountIsNotDefault
    }

    private fun shopHasMandatoryPaymentAmount(shop: Shop?): Boolean{
        // A null shop counts as having no mandatory amount.
        return shop?.mandatoryPaymentAmount ?: false
    }
}

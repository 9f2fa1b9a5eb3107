/*
 * Blocks checkout when a cash payment with a positive amount is below the cart total, reporting
 * PAYMENT; the payment method comes from the payment state and the total from the checkout state.
 */
package com.renretix.checkout.businesslogic.handlers.validators

import com.renretix.checkout.businesslogic.entities.CheckoutFieldErrorType
import com.renretix.checkout.businesslogic.handlers.DetailRowActions
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.results.GetCartResult

class CashAmountFieldValidator(private val checkoutStateRepository: CheckoutStateRepository,
                               private val paymentStateRepository: PaymentStateRepository) : CheckoutFieldValidator {
  override fun isValid(): Boolean {
    val selectedMethod = paymentStateRepository.paymentState.selectedPaymentMethod
    val cartResult = checkoutStateRepository.cartResult
    // A cash method with amount 0 skips the comparison and passes; for example amount 50 against
    // total 80 fails, while 80 against 80 passes.
    if (paymentMethodIsCash(selectedMethod)) {
      if (isAmountNotEnoughForTotal(selectedMethod, cartResult)) {
        return false
      }
    }
    return true
  }

  /**
   * A missing cart result or method counts as enough, so the validator then returns true.
   */
  private fun isAmountNotEnoughForTotal(selectedMethod: PaymentMethod?, cartResult: GetCartResult?) =
    cartResult != null && selectedMethod != null && selectedMethod.amount.toDouble() < cartResult.total

  private fun paymentMethodIsCash(selectedMethod: PaymentMethod?) =
    selectedMethod != null && selectedMethod.isCashType && selectedMethod.amount.toDouble() > 0

  override val errorType: CheckoutFieldErrorType
    get() = CheckoutFieldErrorType.PAYMENT

  override fun hintErrorToUser(listener: DetailRowActions) {

  }
}

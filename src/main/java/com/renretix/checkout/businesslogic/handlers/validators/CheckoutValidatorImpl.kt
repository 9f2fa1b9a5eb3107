/*
 * Runs the field validators in a fixed order, stops at the first failure and counts that failure
 * under its error type. The counters only ever increase in this class, so they total failures over
 * every validateModel call, and errorOnPayment also grows through addErrorOnPayment.
 * hintErrorToUser depends on validateModel having run first, because the list is built there.
 */
package com.renretix.checkout.businesslogic.handlers.validators

import com.renretix.checkout.businesslogic.entities.CheckoutFieldErrorType
import com.renretix.checkout.businesslogic.handlers.DetailRowActions

class CheckoutValidatorImpl(
  private val addressFieldValidator: AddressFieldValidator,
  private val cashAmountFieldValidator: CashAmountFieldValidator,
  private val deliveryTimeFieldValidator: DeliveryTimeFieldValidator,
  private val deliveryTypeAndPhoneFieldValidator: DeliveryTypeAndPhoneFieldValidator,
  private val documentFieldValidator: DocumentFieldValidator,
  private val mandatoryAmountFieldValidator: MandatoryAmountFieldValidator,
  private val paymentMethodFieldValidator: PaymentMethodFieldValidator,
  private val phoneFieldValidator: PhoneFieldValidator,
) : CheckoutValidator {

  override var errorsAddressNotSubmitted = 0
    private set
  override var errorOnPayment = 0
    private set
  private var errorCashMandatory = 0
  private var errorsNoPhoneSelected = 0
  override var errorNoScheduleSelected = 0
    private set
  private var errorValidPhoneAndDocumentMissing = 0
  /**
   * Stays null until validateModel first calls checkList; the order of entries decides which
   * failure is counted and hinted.
   */
  private var validatorList: List<CheckoutFieldValidator>? = null


  private fun checkList() {
    if (validatorList == null) {
      validatorList = listOf(
        addressFieldValidator,
        cashAmountFieldValidator,
        deliveryTimeFieldValidator,
        deliveryTypeAndPhoneFieldValidator,
        documentFieldValidator,
        mandatoryAmountFieldValidator,
        paymentMethodFieldValidator,
        phoneFieldValidator
      )
    }
  }

  override fun addErrorOnPayment() {
    errorOnPayment++
  }

  override val errorOnDeliveryPaymentMethod: Int
    get() = errorCashMandatory

  override val errorsNoPhoneSelectedForPickup: Int
    get() = errorsNoPhoneSelected

  /**
   * Sum of the PHONE, TIME_SCHEDULE and OTHER counters; for example 1 phone, 2 schedule and 0
   * other failures give 3.
   */
  override val errorsToDiscountForTracking: Int
    get() = errorsNoPhoneSelected + errorNoScheduleSelected + errorValidPhoneAndDocumentMissing

  override fun hintErrorToUser(listener: DetailRowActions) {
    // Re-runs isValid in list order and hints only the first failing validator; before
    // validateModel the list is null and nothing happens.
    validatorList?.firstOrNull {
      !it.isValid()
    }?.hintErrorToUser(listener)
  }

  override fun validateModel(): Boolean {
    checkList()
    var isValid = true
    for (validator in validatorList.orEmpty()) {
      if (!validator.isValid()) {
        isValid = false
        when (validator.errorType) {
          CheckoutFieldErrorType.ADDRESS -> errorsAddressNotSubmitted++
          CheckoutFieldErrorType.PAYMENT -> errorOnPayment++
          CheckoutFieldErrorType.PHONE -> errorsNoPhoneSelected++
          CheckoutFieldErrorType.CASH_MANDATORY -> errorCashMandatory++
          CheckoutFieldErrorType.TIME_SCHEDULE -> errorNoScheduleSelected++
          CheckoutFieldErrorType.OTHER -> errorValidPhoneAndDocumentMissing++
          else -> Unit
        }
      }
      // Stops after the first failure, so with both an address and a schedule missing only
      // errorsAddressNotSubmitted grows by one.
      if (!isValid) {
        break
      }
    }
    return isValid
  }
}

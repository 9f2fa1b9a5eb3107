/*
 * For pickup orders, requires a phone number, reporting PHONE and opening the phone row on hint.
 */
package com.renretix.checkout.businesslogic.handlers.validators

import com.renretix.checkout.businesslogic.entities.CheckoutFieldErrorType
import com.renretix.checkout.businesslogic.handlers.DetailRowActions
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.payment.DeliveryType

class DeliveryTypeAndPhoneFieldValidator(val checkoutStateRepository: CheckoutStateRepository) :
  CheckoutFieldValidator {

  override val errorType: CheckoutFieldErrorType
    get() = CheckoutFieldErrorType.PHONE

  override fun isValid(): Boolean {
    // Only PICK_UP can fail; both a null and an empty phone string fail, while any other delivery
    // type passes regardless of phone.
    if (checkoutStateRepository.selectedDeliveryType == DeliveryType.PICK_UP && checkoutStateRepository.selectedPhoneNumber.isNullOrEmpty()) {
      return false
    }
    return true
  }

  override fun hintErrorToUser(listener: DetailRowActions) = listener.onPhoneTap()
}

/*
 * Fails checkout when the delivery type is DELIVERY and no address is known, reporting ADDRESS and
 * sending the user to the address row through onAddressTap.
 */
package com.renretix.checkout.businesslogic.handlers.validators

import com.renretix.checkout.businesslogic.entities.CheckoutFieldErrorType
import com.renretix.checkout.businesslogic.handlers.DetailRowActions
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.notNull
import com.renretix.models.models.payment.DeliveryType

class AddressFieldValidator(val checkoutStateRepository: CheckoutStateRepository) :
  CheckoutFieldValidator {
  override val errorType: CheckoutFieldErrorType
    get() = CheckoutFieldErrorType.ADDRESS

  override fun isValid(): Boolean {
    if (doesNotHasAddress() && checkoutStateRepository.selectedDeliveryType == DeliveryType.DELIVERY) {
      return false
    }
    return true
  }

  /**
   * When notNull() holds for the cart result, an address whose toLong() is 0 counts as missing,
   * while a null address counts as present; otherwise only a null selectedAddress counts as
   * missing.
   */
  private fun doesNotHasAddress(): Boolean =
    if (checkoutStateRepository.cartResult.notNull()) {
      checkoutStateRepository.cartResult?.address?.toLong() == 0L
    } else {
      checkoutStateRepository.selectedAddress == null
    }

  override fun hintErrorToUser(listener: DetailRowActions) = listener.onAddressTap()
}

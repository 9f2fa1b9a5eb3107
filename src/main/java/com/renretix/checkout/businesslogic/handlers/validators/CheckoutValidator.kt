/*
 * Whole-checkout validation contract: runs the field checks, exposes per-category failure
 * counters, and can direct the user to the first failing field.
 */
package com.renretix.checkout.businesslogic.handlers.validators

import com.renretix.checkout.businesslogic.handlers.DetailRowActions

interface CheckoutValidator {
  val errorsAddressNotSubmitted: Int
  fun addErrorOnPayment()
  val errorOnPayment: Int
  val errorOnDeliveryPaymentMethod: Int
  val errorsNoPhoneSelectedForPickup: Int
  val errorsToDiscountForTracking: Int
  val errorNoScheduleSelected: Int

  fun validateModel(): Boolean
  fun hintErrorToUser(listener: DetailRowActions)
}

/*
 * Fails checkout while the selected delivery time still shows the localized select-schedule
 * prompt, reporting TIME_SCHEDULE and opening the time selector.
 */
package com.renretix.checkout.businesslogic.handlers.validators

import com.renretix.checkout.R
import com.renretix.checkout.businesslogic.entities.CheckoutFieldErrorType
import com.renretix.checkout.businesslogic.handlers.DetailRowActions
import com.renretix.checkout.view.extensions.CheckoutContextWrapper
import com.renretix.models.checkout.CheckoutStateRepository

class DeliveryTimeFieldValidator(private val checkoutStateRepository: CheckoutStateRepository,
                                 private val checkoutContextWrapper: CheckoutContextWrapper) : CheckoutFieldValidator {
  override val errorType: CheckoutFieldErrorType
    get() = CheckoutFieldErrorType.TIME_SCHEDULE

  /**
   * Compares display text, not a value: a null selectedDeliveryTime yields null, which never
   * equals the string, so it passes.
   */
  override fun isValid(): Boolean = checkoutStateRepository.selectedDeliveryTime?.getScheduleToShow() != checkoutContextWrapper.getString(R.string.checkout_select_schedule)

  override fun hintErrorToUser(listener: DetailRowActions) = listener.onTimeSelectorTap()
}

/*
 * Contract for one checkout check: a pass/fail test, its error category and a way to steer the
 * user to the field.
 */
package com.renretix.checkout.businesslogic.handlers.validators

import com.renretix.checkout.businesslogic.entities.CheckoutFieldErrorType
import com.renretix.checkout.businesslogic.handlers.DetailRowActions

interface CheckoutFieldValidator {
  val errorType: CheckoutFieldErrorType

  fun isValid(): Boolean

  fun hintErrorToUser(listener: DetailRowActions)
}

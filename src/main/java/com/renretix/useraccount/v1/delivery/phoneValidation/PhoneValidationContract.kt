package com.renretix.useraccount.v1.delivery.phoneValidation

/**
 * What the phone validation fragments ask of their host screen (PhoneValidationActivity): move on
 * to the code step, and end the flow with its outcome.
 */
interface PhoneValidationContract {
    fun goToValidateCode()
    fun onValidationSuccess()
    fun finishWithError()
}

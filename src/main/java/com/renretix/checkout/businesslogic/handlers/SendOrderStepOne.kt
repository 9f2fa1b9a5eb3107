/*
 * First link of the send-order chain: it checks the checkout form through the view model's
 * validator and advances to step two only when the model is valid. On failure it bumps the error
 * count, points the user at the faulty rows and sets a checkout error. The attempt is tracked in
 * both cases.
 */
package com.renretix.checkout.businesslogic.handlers

import com.renretix.checkout.businesslogic.entities.SendOrderStep
import com.renretix.checkout.businesslogic.tracking.CheckOutTracking
import com.renretix.checkout.businesslogic.viewmodels.CheckOutViewModel

class SendOrderStepOne constructor(
    stepTwo: SendOrderStepTwo,
    private val detailRowActions: DetailRowActions,
    private val checkOutViewModel: CheckOutViewModel,
    private val checkOutTracking: CheckOutTracking,
) : SendOrderStep() {

    init {
        nextStep = stepTwo
    }

    private fun fieldsAreValid(): Boolean {
        val fieldsValid = checkOutViewModel.validator.validateModel()
        if (!fieldsValid) {
            checkOutViewModel.addError()
            checkOutViewModel.validator.hintErrorToUser(detailRowActions)
            checkOutViewModel.setCheckoutError("checkout_field_validator")
        }

        // Runs for valid and invalid attempts alike, and after addError, so the error count
        // already includes this failure.
        checkOutTracking.transactionClicked(
            checkOutViewModel.errorCount,
            checkOutViewModel.validator.errorsAddressNotSubmitted,
            checkOutViewModel.validator.errorOnDeliveryPaymentMethod,
            checkOutViewModel.validator.errorsNoPhoneSelectedForPickup,
            checkOutViewModel.validator.errorNoScheduleSelected,
            checkOutViewModel.validator.errorOnPayment,
            checkOutViewModel.validator.errorsToDiscountForTracking
        )
        return fieldsValid
    }

    override suspend fun isValid() {
        // Invalid fields stop the chain here, since goNext is never reached.
        if (fieldsAreValid()) {
            goNext()
        }
    }


}

package com.renretix.pharma_product_detail.businesslogic.usecases

import com.renretix.agevalidation.AgeValidationState

/** Whether the user's age has been checked (the app's age validation state): the page starts its cart with it. */
class AgeValidationChecked(private val ageValidationState: AgeValidationState) {
    operator fun invoke(): Boolean = ageValidationState.ageValidationChecked()
}

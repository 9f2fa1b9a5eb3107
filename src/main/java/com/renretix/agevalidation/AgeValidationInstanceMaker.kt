/*
 * Returns one of two injected age-validation states for a restriction. It returns the birthday
 * state when ageValdiationType equals DATE_OF_BIRTH's toString(), and the binary state otherwise,
 * including when the restriction is null.
 */
package com.renretix.agevalidation

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.models.models.location.AgeRestriction

class AgeValidationInstanceMaker : PeyaKoinComponent {

    private val birthday: AgeValidationStateBirthday by inject()
    private val binary: AgeValidationStateBinary by inject()

    fun getInstance(restriction: AgeRestriction?): AgeValidationState =
        if (restriction?.ageValdiationType == AgeValidationType.DATE_OF_BIRTH.toString()) birthday else binary
}

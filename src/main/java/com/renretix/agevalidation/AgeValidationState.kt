package com.renretix.agevalidation

import android.content.Context

interface AgeValidationState {
    fun getNewValidationView(context: Context, harmonization: Boolean = false): BasicAgeValidation
    // Restricted while the age is unchecked or the user was found not to be an adult
    fun isRestricted() = !isAdultUser() && ageValidationChecked() || !ageValidationChecked()
    fun isAdultUser(): Boolean
    fun ageValidationChecked(): Boolean
}

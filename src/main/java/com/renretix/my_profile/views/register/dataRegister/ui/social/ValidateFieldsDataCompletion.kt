/*
 * Validates the birthdate, which is empty when unset, and either shows the birthdate error or
 * calls editPersonalData with the selected gender.
 */
package com.renretix.my_profile.views.register.dataRegister.ui.social

internal suspend fun DataRegisterViewModel.validateFieldsDataCompletion() {
    val birthdate = birthdateMutable.value.orEmpty()
    val gender = selectedGender

    if (!dateFormatValidator.isValid(birthdate)) {
        setBirthdateError(resourceWrapper.birthdateErrorMessage())
    } else {
        editPersonalData(gender)
    }
}

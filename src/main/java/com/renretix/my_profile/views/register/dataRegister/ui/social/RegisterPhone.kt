/*
 * Registers with the view model's phone credentials. On success, the returned value updates the
 * user's fields; on failure, the error is shown. The button shows loading meanwhile.
 */
package com.renretix.my_profile.views.register.dataRegister.ui.social

import results.AuthResult

internal suspend fun DataRegisterViewModel.registerPhone() {
        buttonLoadingState().emit(true)
        when (
            val response = getRegisterPhoneUseCase()(buildCredentials())
        ) {
            is AuthResult.Success -> updateUserFields(response.value)
            is AuthResult.Failure -> showRegisterError(response.error)
        }
        buttonLoadingState().emit(false)
}

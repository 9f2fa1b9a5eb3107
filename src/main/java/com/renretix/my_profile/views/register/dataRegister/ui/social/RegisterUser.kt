/*
 * Submits the five profile fields to the register-user use case while the button is loading. On
 * success it moves to the setup state. On failure it passes the same fields and the error to
 * showRegisterPhoneError.
 */
package com.renretix.my_profile.views.register.dataRegister.ui.social

import com.renretix.my_profile.commons.extensions.RequestResult

internal suspend fun DataRegisterViewModel.registerUser(
	firstName: String,
	lastName: String,
	gender: String,
	birthday: String,
	nickname: String
) {
	buttonLoadingState().emit(true)
	when (
		val response = this.getRegisterUserUseCase()(
			firstName,
			lastName,
			gender,
			birthday,
			nickname
		)
	) {
		is RequestResult.Success -> {
			emitSetupState()
		}

		is RequestResult.Failure -> showRegisterPhoneError(
			firstName,
			lastName,
			gender,
			birthday,
			nickname,
			response.error
		)
	}
	// Cleared after both outcomes.
	buttonLoadingState().emit(false)
}

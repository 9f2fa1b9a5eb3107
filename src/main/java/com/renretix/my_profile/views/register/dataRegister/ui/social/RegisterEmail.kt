/*
 * Sends the email registration request built by the view model, then either tracks success and
 * emits the logged user, or tracks failure with the error message and shows the error.
 */
package com.renretix.my_profile.views.register.dataRegister.ui.social

import com.renretix.my_profile.views.register.dataRegister.models.RegisterType
import results.AuthResult

internal suspend fun DataRegisterViewModel.registerEmail() {
        // The loading flag is raised before the request is sent.
        buttonLoadingState().emit(true)

        when (
            val response = getEmailRegisterOtpUseCase()(buildRegisterRequest())
        ) {
            is AuthResult.Success -> {
                trackRegisterCompleted(RegisterType.EMAIL)
                emitLoggedUser(response.value)
            }

            is AuthResult.Failure -> {
                trackRegisterFailure(RegisterType.EMAIL, response.error.message)
                showRegisterError(response.error)
            }
        }
        // Runs after either branch, so the button stops loading whatever the result.
        buttonLoadingState().emit(false)
    }

/*
 * Completes the phone-registration step of DataRegisterViewModel: it reads the trimmed names plus
 * the optional birthdate, nickname and gender id, and calls registerUserUseCase.updateUser only
 * when one of those three is filled. The logged user is emitted in every outcome, including a
 * failed update, and only the failure branch sets the button loading state back to false.
 */
package com.renretix.my_profile.views.register.dataRegister.ui.social

import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.my_profile.commons.extensions.RequestResult
import com.renretix.my_profile.views.register.dataRegister.models.RegisterType

/**
 * Updates user data through [registerUserUseCase] if any optional field is filled
 * and emits the logged user.
 */
internal suspend fun DataRegisterViewModel.updateRegisterUserFields(loggedUser: LoggedUser) {
    val name = firstName.value.trim()
    val lastName = lastName.value.trim()
    val birthDay = birthdateMutable.value
        .orEmpty()
    val nickName = nicknameState.value
        .orEmpty()
    val gender = selectedGender
        ?.getId()
        .orEmpty()

    // Names alone never trigger the update, so leaving birthdate, nickname and gender blank skips
    // both the request and the loading state.
    if (gender.isEmpty() && birthDay.isEmpty() && nickName.isEmpty()) {
        trackRegisterCompleted(RegisterType.PHONE)
        emitLoggedUser(loggedUser)
        return
    }

    buttonLoadingState.emit(true)

    when (val result = registerUserUseCase.updateUser(name, lastName, gender, birthDay, nickName)) {
        is RequestResult.Success -> {
            trackRegisterCompleted(RegisterType.PHONE)
            trackOmittedFields()
            emitLoggedUser(loggedUser)
        }
        is RequestResult.Failure -> {
            val errorCode = result.exception.message
            trackRegisterFailed(errorCode.orEmpty())
            emitLoggedUser(loggedUser)
            buttonLoadingState.emit(false)
        }
    }
}

/*
 * Models each state the personal information screen can be in: a progress marker, the loaded
 * account data, a refreshed mobile number status, password change results, navigation requests and
 * an error. Because the class is sealed, the compiler can check that a when expression over these
 * states covers every subtype.
 */
package com.renretix.my_account.ui.account.personalinformation.model

import com.renretix.my_account.services.model.UserInformation
import com.renretix.my_account.ui.account.personalinformation.MobileNumberStatus

sealed class PersonalInformationState {
    object ShowProgress : PersonalInformationState()

    class Initialized(
        val isPersonalDataEnabled: Boolean,
        val personalInformationEmail: String,
        val userInformation: UserInformation,
        val hasPassword: Boolean,
        val mobileNumberStatus: MobileNumberStatus
    ) : PersonalInformationState()

    class UpdatedMobileNumberStatus(
        val userInformation: UserInformation,
        val mobileNumberStatus: MobileNumberStatus
    ) : PersonalInformationState()

    class ChangedPassword(
        val message: String
    ) : PersonalInformationState()

    class ChangePasswordError(
        val message: String
    ) : PersonalInformationState()

    object NavigateToPersonalData : PersonalInformationState()

    class NavigateToPhoneValidation(
        val origin: String
    ) : PersonalInformationState()

    object NavigateToChangePassword : PersonalInformationState()

    class ShowError(
        val message: String
    ) : PersonalInformationState()
}

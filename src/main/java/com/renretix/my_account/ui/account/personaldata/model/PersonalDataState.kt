/*
 * Sealed set of states the personal data screen can be in, spanning loading, retrieved data,
 * birthday and gender edits, save-button toggling, save outcomes and navigation; being sealed, a
 * when over it can cover every case without an else.
 */
package com.renretix.my_account.ui.account.personaldata.model

import com.renretix.my_account.services.model.Birthday

sealed class PersonalDataState {
    // Initialization view
    object Initialized : PersonalDataState()

    // Loading view
    object ShowProgress : PersonalDataState()

    class Retrieved(
        val birthdayString: String,
        val genders: List<GenderUI>,
        val gender: GenderUI?,
        val genderLabel: String,
    ) : PersonalDataState()

    class RetrieveError(
        val message: String,
    ) : PersonalDataState()

    class UpdatedBirthday(
        val birthdayString: String,
    ) : PersonalDataState()

    /**
     * Carries the whole list plus the nullable chosen entry, as Retrieved does.
     */
    class UpdatedGender(
        val genders: List<GenderUI>,
        val gender: GenderUI?,
    ) : PersonalDataState()

    object EnableSaveAction : PersonalDataState()

    object DisableSaveAction : PersonalDataState()

    object HideErrorCustomGender : PersonalDataState()

    class ShowErrorCustomGender(
        val message: String,
    ) : PersonalDataState()

    /**
     * Success is split into two objects by entry flow.
     */
    object SavedMyAccountFlow : PersonalDataState()

    object SavedDeepLinkFlow : PersonalDataState()

    class SaveError(
        val message: String,
    ) : PersonalDataState()

    /**
     * Carries the Birthday value to open the picker with.
     */
    class NavigateToBirthdayPickerDate(
        val birthday: Birthday,
    ) : PersonalDataState()

    object NavigateToPersonalDataError : PersonalDataState()

    object NavigateToPreviousScreen : PersonalDataState()

    object FinishFlow : PersonalDataState()
}

/*
 * Backs the personal data screen, which loads a user's birthday and gender, lets them be edited
 * and saves them. Every outcome is published as a PersonalDataState through one LiveData. Calls
 * must start with initialize, then retrievePersonalData; the rest of the methods read fields that
 * only a successful load sets. Loading and saving run on the io dispatcher and post their results
 * back. The values from the load are kept as a baseline. The save button state and the tracked
 * list of changes both compare the current birthday and gender against that baseline.
 */
package com.renretix.my_account.ui.account.personaldata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.models.utils.DateFormatter
import com.renretix.my_account.common.interfaces.DispatcherProvider
import com.renretix.my_account.common.resources.ResourceWrapper
import com.renretix.my_account.common.util.BirthdayUtil
import com.renretix.my_account.repositories.EditPersonalDataResult
import com.renretix.my_account.repositories.EditPersonalDataResult.Failed
import com.renretix.my_account.repositories.EditPersonalDataResult.Success
import com.renretix.my_account.repositories.PersonalDataResult
import com.renretix.my_account.services.model.Birthday
import com.renretix.my_account.services.model.Rule
import com.renretix.my_account.ui.account.personaldata.model.GenderUI
import com.renretix.my_account.ui.account.personaldata.model.PersonalData
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState.DisableSaveAction
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState.EnableSaveAction
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState.FinishFlow
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState.HideErrorCustomGender
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState.Initialized
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState.NavigateToBirthdayPickerDate
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState.NavigateToPersonalDataError
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState.NavigateToPreviousScreen
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState.Retrieved
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState.RetrieveError
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState.SaveError
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState.SavedDeepLinkFlow
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState.SavedMyAccountFlow
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState.ShowErrorCustomGender
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState.ShowProgress
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState.UpdatedBirthday
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState.UpdatedGender
import com.renretix.my_account.ui.account.personaldata.tracking.PersonalDataTracking
import com.renretix.my_account.ui.account.personaldata.usecases.EditPersonalDataUseCase
import com.renretix.my_account.ui.account.personaldata.usecases.PersonalDataUseCase
import com.renretix.my_account.ui.account.personaldata.util.PersonalDataFlow
import com.renretix.my_account.ui.account.personaldata.util.deepCopy
import kotlinx.coroutines.launch
import java.util.Date
import java.util.regex.Pattern

class PersonalDataViewModel(
    private val resourceWrapper: ResourceWrapper,
    private val personalDataUseCase: PersonalDataUseCase,
    private val editPersonalDataUseCase: EditPersonalDataUseCase,
    private val tracking: PersonalDataTracking,
    private val dispatcherProvider: DispatcherProvider

) : BaseViewModel() {

    /**
     * Main-thread calls write with value; the io coroutines must use postValue instead.
     */
    private val _state = MutableLiveData<PersonalDataState>()
    val state: LiveData<PersonalDataState> get() = _state
    /**
     * Created on first use, which is only when a change summary is built for tracking.
     */
    private val birthdayUtil by lazy { BirthdayUtil() }

    /**
     * These lateinit fields throw if they are read early: personalDataFlow and origin before
     * initialize runs, birthday, genders and initialPersonalData before a load succeeds.
     */
    private lateinit var personalDataFlow: PersonalDataFlow
    private lateinit var birthday: Birthday
    /**
     * Null means no gender is selected; otherwise it refers to an element of genders.
     */
    private var gender: GenderUI? = null
    private lateinit var genders: List<GenderUI>
    private lateinit var origin: String
    private lateinit var initialPersonalData: PersonalData

    /**
     * Stores where the screen was opened from and which flow it belongs to; tracking events and
     * navigation both use them later.
     */
    fun initialize(origin: String, personalDataFlow: PersonalDataFlow) {
        this.origin = origin
        this.personalDataFlow = personalDataFlow
        _state.value = Initialized
    }

    /**
     * ShowProgress is set synchronously so the UI shows it before the use case runs off the main
     * thread.
     */
    fun retrievePersonalData() {
        _state.value = ShowProgress
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = personalDataUseCase()
            resolvePersonalDataResult(result)
        }
    }

    private fun genderCustomFilledEvent(isGenderCustomSuccessful: Boolean) {
        tracking.genderCustomFilledEvent(isGenderCustomSuccessful)

    }

    private fun screenIsLoadedEvent() {
        tracking.screenIsLoadedEvent(origin)
    }

    private fun screenIsFailedEvent() {
        tracking.screenIsFailedEvent()
    }

    /**
     * Leaving from my account goes back one screen, while the deep-link flow finishes entirely.
     * Any other flow value ignores the press.
     */
    fun backIsPressed() {
        when (personalDataFlow) {
            PersonalDataFlow.MY_ACCOUNT -> {
                _state.value = NavigateToPreviousScreen
            }
            PersonalDataFlow.DEEP_LINK -> {
                _state.value = FinishFlow
            }
            else -> {}
        }
    }
    /**
     * Birthdays are compared as dd/MM/yyyy strings, so the time of day is ignored and two null
     * dates count as equal. Gender uses GenderUI equality against the baseline's selected entry.
     */
    private fun isTheSamePersonalData(): Boolean{
        val initialGender = initialPersonalData.genders.firstOrNull { it.isSelected }
        val initialBirthday = initialPersonalData.birthday.value.formatDateToString()
        return if(initialBirthday == birthday.value.formatDateToString()){
            gender == initialGender
        } else false
    }

    /**
     * Save stays disabled until the birthday or gender differs from the last loaded or saved
     * values.
     */
    fun validateSaveButton() {
        val saveActionState = if (isTheSamePersonalData()) DisableSaveAction else EnableSaveAction
        _state.value = saveActionState
    }

    /**
     * Custom gender rules are checked only when a gender is selected and it has a custom text.
     * Otherwise the error is null and the save goes ahead.
     */
    fun save() {
        val customGender = gender?.additionalInformation?.value
        val error = doesCustomGenderHaveError(customGender)
        if (error == null) {
            editPersonalData()
        } else {
            _state.value = ShowErrorCustomGender(error)
        }
    }

    fun onDialogNegativeClick() {
        // Records that the birthday picker was cancelled without changing birthday.
        tracking.updateClickedEvent("cancel", "birthday", origin)
    }

    fun birthdayClicked() {
        tracking.updateClickedEvent("start", "birthday", origin)
        // Passes the current birthday to the picker so it can open on that date.
        _state.value = NavigateToBirthdayPickerDate(birthday)
    }

    /**
     * A null date clears the birthday, and the UI then receives an empty string.
     */
    fun birthdayUpdated(date: Date?) {
        updateClickedEvent(date)
        birthday.value = date
        _state.value = UpdatedBirthday(birthday.value.formatDateToString() ?: "")
    }

    /**
     * A null date is tracked as a delete, and any date as a continue.
     */
    private fun updateClickedEvent(date: Date?) {
        val trackingAction = if (date == null) {
            "delete"
        } else {
            "continue"
        }
        tracking.updateClickedEvent(trackingAction, "birthday", origin)
    }

    /**
     * An editable additionalInformation marks the custom gender option.
     */
    private fun updateClickedEvent(genderUI: GenderUI?) {
        val trackingAction = if (genderUI?.additionalInformation?.editable == true) {
            "gender_custom"
        } else {
            "gender"
        }
        tracking.updateClickedEvent(trackingAction, "gender", origin)
    }

    /**
     * Example: three genders with index 1 selected; clicking 1 leaves none selected and gender
     * null, while clicking 2 selects only index 2. A position out of range clears every selection
     * before genders[position] throws.
     */
    fun genderClicked(position: Int) {
        // Clicking the already selected gender deselects it
        genders.forEachIndexed { i, it ->
            it.isSelected = (position == i) && !it.isSelected
        }
        updateClickedEvent(genders[position])
        // Selected after the loop, so gender is null whenever the click deselected.
        gender = genders.firstOrNull { it.isSelected }
        _state.value = UpdatedGender(genders, gender)
    }

    /**
     * Writes into the selected GenderUI, which is also the element held in genders, so save and
     * editPersonalDataUseCase see the text. With no selection, nothing is stored.
     */
    fun customGenderUpdated(customGender: String) {
        gender?.additionalInformation?.value = customGender
    }

    /**
     * Called while typing and when the keyboard action is done; fromActionDone suppresses the
     * filled tracking event in both outcomes.
     */
    fun customGenderRulesValidation(customGender: String, fromActionDone: Boolean) {
        val error = doesCustomGenderHaveError(customGender)
        val state = if (error == null) {
            setUpHideErrorCustomGender(fromActionDone)
        } else {
            setUpShowErrorCustomGender(error, fromActionDone)
        }
        _state.value = state
    }

    private fun setUpHideErrorCustomGender(fromActionDone: Boolean): PersonalDataState {
        if (!fromActionDone) genderCustomFilledEvent(true)
        return HideErrorCustomGender
    }

    private fun setUpShowErrorCustomGender(error: String, fromActionDone: Boolean): PersonalDataState {
        if (!fromActionDone) genderCustomFilledEvent(false)
        return ShowErrorCustomGender(error)
    }

    /**
     * Returns the message of the first rule whose regex finds no match in the text, or null when
     * every rule matches or there are no rules. find() accepts a partial match unless the regex is
     * anchored.
     */
    private fun doesCustomGenderHaveError(customGender: String?): String? {
        return if (customGender != null && gender != null) {
            gender?.let { genderUI ->
                genderUI.additionalInformation?.let { additionalInformationUI ->
                    additionalInformationUI.rules?.firstOrNull {
                        // The pattern is compiled on every check; a malformed regex from a rule
                        // throws here.
                        val isMatch = Pattern.compile(it.regex).matcher(customGender).find()
                        isMatch.not()
                    }?.let { retrieveCustomErrorMessage(it) }
                }
            }
        } else null
    }

    /**
     * Unknown rule ids yield an empty string, which is still non-null, so save shows an error with
     * an empty message.
     */
    private fun retrieveCustomErrorMessage(rule: Rule): String {
        return when (rule.ruleId) {
            CUSTOM_GENDER_ERROR_ONLY_LETTERS -> resourceWrapper.personalDataCustomGenderErrorOnlyLetters
            CUSTOM_GENDER_ERROR_MINIMUM_LENGTH -> resourceWrapper.personalDataCustomGenderErrorMinimumLength
            else -> ""
        }
    }

    /**
     * The coroutine reads birthday and gender when it starts; the list instance is the same one
     * the UI mutates.
     */
    private fun editPersonalData() {
        _state.value = ShowProgress
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = editPersonalDataUseCase(birthday,gender)
            resolveEditPersonalDataResult(result)
        }
    }

    /**
     * Runs on the io dispatcher, so every state update here uses postValue.
     */
    private fun resolveEditPersonalDataResult(result: EditPersonalDataResult) {
        when (result) {
            is Success -> {
                // Tracking runs before the baseline is replaced, so the change summary still
                // compares against the values from before the save.
                setUpUpdateCompletedEvent()
                // Resets the baseline to what was just saved, so validateSaveButton disables save
                // until something is edited again.
                initialPersonalData = PersonalData(birthday,genders).deepCopy()
                when (personalDataFlow) {
                    PersonalDataFlow.MY_ACCOUNT -> _state.postValue(SavedMyAccountFlow)
                    PersonalDataFlow.DEEP_LINK -> _state.postValue(SavedDeepLinkFlow)
                    else -> {}
                }
            }
            is Failed -> {
                setUpUpdateFailedEvent(result)
                // A failed save keeps the old baseline and the user's edits, so saving again
                // resends them.
                _state.postValue(SaveError(resourceWrapper.personalDataSaveError))
            }
            else -> {}
        }
    }

    /**
     * Sets the working fields and the baseline that the rest of the class relies on.
     */
    private fun resolvePersonalDataResult(result: PersonalDataResult) {
        when (result) {
            is PersonalDataResult.Success -> {
                screenIsLoadedEvent()
                // The baseline comes from deepCopy, while birthday and genders keep the result's
                // own objects. Those objects are the ones that genderClicked, birthdayUpdated and
                // customGenderUpdated later change.
                initialPersonalData = result.personalData.deepCopy()
                result.personalData.let {
                    birthday = it.birthday
                    genders = it.genders
                }
                gender = genders.firstOrNull { it.isSelected }
                val formattedBirthday = birthday.value.formatDateToString() ?: ""
                _state.postValue(Retrieved(formattedBirthday, genders, gender, resourceWrapper.personalDataGender))
            }
            is PersonalDataResult.Failed -> {
                screenIsFailedEvent()
                // My account shows an inline retrieve error, while the deep-link flow navigates to
                // a dedicated error screen.
                when (personalDataFlow) {
                    PersonalDataFlow.MY_ACCOUNT -> _state.postValue(RetrieveError(resourceWrapper.personalDataRetrieveError))
                    PersonalDataFlow.DEEP_LINK -> _state.postValue(NavigateToPersonalDataError)
                    else -> {}
                }
            }
        }
    }

    private fun setUpUpdateCompletedEvent() {
        val changesOfBirthdayAndGender = getChangesOfBirthdayAndGender()
        tracking.updateCompletedEvent(origin, changesOfBirthdayAndGender)
    }

    private fun setUpUpdateFailedEvent(result: Failed) {
        // Falls back to UNKNOWN_ERROR when the failure carries no code.
        val errorCode = result.error.code ?: "UNKNOWN_ERROR"
        val changesOfBirthdayAndGender = getChangesOfBirthdayAndGender()
        tracking.updateFailedEvent(origin, changesOfBirthdayAndGender, errorCode)
    }

    /**
     * Example: if both the birthday and the gender changed, this returns "birthday - gender". If
     * neither changed, it returns an empty string.
     */
    private fun getChangesOfBirthdayAndGender(): String {
        val changes = mutableListOf<String>()

        val lastBirthday = initialPersonalData.birthday
        val lastGender = genders.firstOrNull { it.isSelected }
        val initialGender = initialPersonalData.genders.firstOrNull { it.isSelected }

        // lastBirthday holds the baseline birthday; a false result from compareToBirthday counts
        // as a change.
        if (birthdayUtil.compareToBirthday(lastBirthday.value, birthday.value).not()) changes.add("birthday")
        // Gender changes are judged by genderId here, unlike isTheSamePersonalData, which compares
        // whole GenderUI values.
        if (initialGender?.genderId != lastGender?.genderId) changes.add("gender")

        return changes.joinToString(" - ")
    }

    /**
     * Null dates stay null, so callers choose their own fallback text.
     */
    private fun Date?.formatDateToString(): String? {
        val defaultFormat = "dd/MM/yyyy"
        return this?.let { DateFormatter.formatStringDate(it, defaultFormat) }
    }

    /**
     * Rule ids that retrieveCustomErrorMessage maps to localized messages.
     */
    companion object {
        private const val CUSTOM_GENDER_ERROR_MINIMUM_LENGTH = "minimum_length"
        private const val CUSTOM_GENDER_ERROR_ONLY_LETTERS = "only_letters"
    }
}

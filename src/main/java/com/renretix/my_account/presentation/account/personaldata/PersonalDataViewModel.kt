/*
 * Backs a personal data screen that loads a user's birthday and gender, lets the user edit both,
 * validates the birthday and submits the changes. Each outcome is reported through the state and
 * snackbar flows and also to tracking. initialize must run first because origin and
 * personalDataFlow are lateinit. A successful validatePersonalDataStatus must come before
 * selectGender, setBirthdate or save, since those read initialPersonalData, genders and
 * _birthdayRange, which are only set from a loaded result. After a successful save, the submitted
 * values become the new baseline that later edits are compared against.
 */
package com.renretix.my_account.presentation.account.personaldata

import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launch
import com.renretix.models.utils.DateUtils
import com.renretix.my_account.common.util.BirthdayUtil
import com.renretix.my_account.domain.model.Birthday
import com.renretix.my_account.domain.usecase.DateFormatValidator
import com.renretix.my_account.domain.usecase.DateInRange
import com.renretix.my_account.domain.usecase.EditPersonalDataUseCase
import com.renretix.my_account.domain.usecase.GetPersonalDataUseCase
import com.renretix.my_account.presentation.account.personaldata.util.PersonalDataFlow
import com.renretix.my_account.presentation.common.feedbackbar.SnackType
import com.renretix.my_account.presentation.common.resource.ResourceWrapper
import dispatchers.DispatcherProvider
import personaldatatracking.PersonalDataTracking
import snackbar.SnackBarInformation
import errorformatting.errorsToString
import personaldatamapping.wrap
import daterange.DateRange
import personaldataresults.EditPersonalDataResult
import personaldataresults.PersonalDataLoadResult
import personaldatamodels.Gender
import personaldatamodels.PersonalData
import personaldatamodels.PersonalDataState
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class PersonalDataViewModel(
    private val resourceWrapper: ResourceWrapper,
    private val personalDataUseCase: GetPersonalDataUseCase,
    private val editPersonalDataUseCase: EditPersonalDataUseCase,
    private val tracking: PersonalDataTracking,
    private val isDateInTheRange: DateInRange,
    private val isAValidDateFormat: DateFormatValidator,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * Built with no replay, so a state emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _state = MutableSharedFlow<PersonalDataState>()
    val state: SharedFlow<PersonalDataState> get() = _state

    private val _snackBarInformation = MutableSharedFlow<SnackBarInformation>()
    val snackBarInformation: SharedFlow<SnackBarInformation> get() = _snackBarInformation

    private val birthdayUtil by lazy { BirthdayUtil() }
    /**
     * Raw birthdate text as shown in the field; it is null until the data loads, and loaded dates
     * are written in dd/MM/yyyy.
     */
    private val _birthdate = MutableStateFlow<String?>(null)
    val birthdate: StateFlow<String?> get() = _birthdate
    /**
     * Baseline of the last loaded or saved data, used by the save button and the change summary;
     * reading it before a successful load throws.
     */
    private lateinit var initialPersonalData: PersonalData
    private val _saveButtonEnabled = MutableStateFlow(false)
    val saveButtonEnabled: StateFlow<Boolean> get() = _saveButtonEnabled
    private val _genders = MutableStateFlow<List<Gender>>(emptyList())
    val stateGendersUI: StateFlow<List<Gender>> get() = _genders
    /**
     * An empty string means there is no date error to show.
     */
    private val _errorDate = MutableStateFlow("")
    val errorDate: StateFlow<String?> get() = _errorDate
    private lateinit var origin: String
    private lateinit var personalDataFlow: PersonalDataFlow
    private lateinit var genders: List<Gender>
    /**
     * The single selected gender, or null when the user has cleared every selection.
     */
    private var gender: Gender? = null
    private lateinit var _birthdayRange: DateRange

    fun initialize(origin: String, personalDataFlow: PersonalDataFlow) {
        this.origin = origin
        this.personalDataFlow = personalDataFlow
        emitState(PersonalDataState.Initialized)
    }

    fun emitFlowState() {
        // Any flow other than MY_ACCOUNT and DEEP_LINK emits nothing.
        when (personalDataFlow) {
            PersonalDataFlow.MY_ACCOUNT -> emitState(PersonalDataState.BackToMyAccount)
            PersonalDataFlow.DEEP_LINK -> emitState(PersonalDataState.BackToDeepLink)
            else -> Unit
        }
    }

    fun validatePersonalDataStatus() {
        emitState(PersonalDataState.Loading)
        launch(dispatcherType = DispatcherType.IO) {
            handlePersonalDataResult(personalDataUseCase.execute())
        }
    }

    fun getResourceText(): String = resourceWrapper.getTitle()

    fun selectGender(position: Int) {
        var index = 0
        // Selecting the gender that is already selected clears the selection
        genders.forEach {
            // With A, B, C and B selected, position 1 makes all three false, while position 2
            // leaves only C true.
            it.selected = index++ == position && !it.selected
        }
        // position must be a valid index into genders, or this lookup throws before tracking runs.
        val type = if (genders[position]?.option?.isCustom ?: false) "gender_custom" else "gender"
        tracking.trackGenderSelectionClick(type, origin)
        // Read after the flags change, so it picks up the new selection or null.
        gender = genders.find { it.selected }
        updateSaveButtonState()
        emitState(PersonalDataState.GenderSelected)

        // Revalidates the birthdate so that the error text reflects the current field value.
        launch(dispatcherType = DispatcherType.IO) {
            emitDateError(isBirthdateValid())
        }
    }

    private fun emitState(state: PersonalDataState) {
        // Each state is emitted from its own coroutine started through launch.
        launch(dispatcherType = DispatcherType.IO) {
            _state.emit(state)
        }
    }

    fun showSnackBarError(message: String) {
        launch(dispatcherType = DispatcherType.MAIN) {
            _snackBarInformation.emit(
                SnackBarInformation(message, SnackType.ERROR)
            )
        }
    }

    fun parseBirthdate(): Date? =
        DateUtils.parse(_birthdate.value ?: "")

    fun save() {
        launch(dispatcherType = DispatcherType.IO) {
            // Edits are sent only when validation passes; otherwise just the error message is set.
            if (!isBirthdateValid()) {
                emitDateError(isValid = false)
            } else {
                emitDateError(isValid = true)
                editPersonalData()
            }
        }
    }

    /**
     * An empty field counts as valid, so the birthday can be cleared. Otherwise the text must pass
     * the format check, then parse, then fall inside the loaded range with both ends included. For
     * example, with a maximum of 31/12/2010, "15/06/2011" passes the format check but returns
     * false.
     */
    private suspend fun isBirthdateValid(): Boolean {
        val strDate = _birthdate.value.orEmpty()
        return when {
            strDate.isEmpty() -> true
            !isAValidDateFormat.isValid(strDate) -> false
            else -> {
                val date = parseBirthdate()
                if (date != null) {
                    val min = _birthdayRange.minimum
                    val max = _birthdayRange.maximum
                    date >= min && date <= max
                } else false
            }
        }
    }

    private suspend fun emitDateError(isValid: Boolean) {
        if (isValid.not()) {
            // Maps a failed check to the localized invalid-date message, and a passing one to the
            // empty string that clears it.
            _errorDate.emit(resourceWrapper.getInvalidDateMessage())
        } else {
            _errorDate.emit("")
        }
    }

    fun setBirthdate(strBirthdate: String) {
        // Only the save button updates here; the date error is recomputed on save or on gender
        // selection.
        _birthdate.value = strBirthdate

        updateSaveButtonState()
    }

    private fun updateSaveButtonState() {
        val initialGender = initialPersonalData.genders.firstOrNull { it.selected }
        val initialBirthday =
            initialPersonalData.birthday.value?.let { DateUtils.format("dd/MM/yyyy", it) }
        // Birthdays are compared as text, so "5/3/1990" against a loaded "05/03/1990" counts as a
        // change even though it is the same date.
        val saveEnabled = (initialBirthday != _birthdate.value) || (gender != initialGender)
        _saveButtonEnabled.value = saveEnabled
    }

    private fun editPersonalData() {
        emitState(PersonalDataState.Loading)
        launch(dispatcherType = DispatcherType.IO) {
            // Sends the parsed date, which is null for an empty field, together with the current
            // selection.
            handleEditResult(
                editPersonalDataUseCase.execute(parseBirthdate(), gender)
            )
        }
    }

    fun disableSaveButton() {
        _saveButtonEnabled.value = false
    }

    /**
     * Handles the result of the initial load: it sets every lateinit field the edit paths depend
     * on, or reports the error in the form the current flow expects.
     */
    private fun handlePersonalDataResult(result: PersonalDataLoadResult) {
        when (result) {
            is PersonalDataLoadResult.Success -> {
                tracking.trackPersonalDataLoaded(origin)
                initialPersonalData = result.data.wrap()
                // The stored bounds are what isBirthdateValid checks against.
                _birthdayRange = DateRange(
                    result.data.birthday.minimumDate,
                    result.data.birthday.maximumDate
                )
                genders = result.data.genders
                gender = genders.firstOrNull { it.selected }
                emitState(PersonalDataState.Loaded)
                val strBirthdate =
                    result.data.birthday.value?.let { DateUtils.format("dd/MM/yyyy", it) } ?: ""
                // Captures the current list for the coroutine below.
                val genders = genders

                launch(dispatcherType = DispatcherType.IO) {
                    _birthdate.emit(strBirthdate)
                    _genders.emit(genders)
                }
            }

            is PersonalDataLoadResult.Failure -> {
                // Only the first reported error is converted for tracking.
                val errorString: String = result.error.errors?.firstOrNull().errorsToString()
                tracking.trackPersonalDataAppError(errorString)
                when (personalDataFlow) {
                    PersonalDataFlow.MY_ACCOUNT -> emitState(
                        PersonalDataState.AppError(
                            resourceWrapper.getAppErrorMessage()
                        )
                    )

                    PersonalDataFlow.DEEP_LINK -> emitState(
                        PersonalDataState.AppErrorDeepLink
                    )

                    else -> Unit
                }
            }
        }
    }

    /**
     * Handles the result of an edit request, tracking it and reporting it in the state that
     * matches the current flow.
     */
    private fun handleEditResult(result: EditPersonalDataResult) {
        when (result) {
            is EditPersonalDataResult.Success -> {
                // The summary must be built before the baseline is replaced, or it would always
                // compare the new values with themselves and come out empty.
                tracking.trackUpdateCompleted(buildChangesSummary(), origin)
                // Rebuilds the baseline from the submitted date and the shared gender list,
                // keeping the original range bounds.
                initialPersonalData = PersonalData(
                    Birthday(
                        value = parseBirthdate(),
                        minimumDate = initialPersonalData.birthday.minimumDate,
                        maximumDate = initialPersonalData.birthday.maximumDate,
                    ), genders
                ).wrap()
                when (personalDataFlow) {
                    PersonalDataFlow.MY_ACCOUNT -> emitState(PersonalDataState.SavedMyAccount)
                    PersonalDataFlow.DEEP_LINK -> emitState(PersonalDataState.SavedDeepLink)
                    else -> Unit
                }
            }

            is EditPersonalDataResult.Failure -> {
                // On failure the baseline is kept, so the pending edits still count as changes.
                val errorMessage = result.error.message ?: UNKNOWN_ERROR

                tracking.trackUpdateFailed(buildChangesSummary(), origin, errorMessage)

                emitState(
                    PersonalDataState.EditError(
                        resourceWrapper.getEditErrorMessage()
                    )
                )
            }
        }
    }

    /**
     * Joins the names of the changed fields with " - ". If both fields changed the result is
     * "birthday - gender", and if neither did it is "". Birthdays are compared with isSameDate and
     * genders by key.
     */
    fun buildChangesSummary(): String {
        val changes = mutableListOf<String>()

        val initialBirthday = initialPersonalData.birthday.value
        val selectedBirthday = parseBirthdate()

        if (!birthdayUtil.isSameDate(initialBirthday, selectedBirthday)) {
            changes += BIRTH_DAY
        }

        val selectedGender = genders.firstOrNull { it.selected }
        val initialGender = initialPersonalData.genders.firstOrNull { it.selected }

        if (selectedGender?.key != initialGender?.key) {
            changes += GENDER
        }

        return changes.joinToString(" - ")
    }

    /**
     * The last two constants are the field labels used in the change summary.
     */
    companion object {
        const val UNKNOWN_ERROR = "UNKNOWN_ERROR"
        const val BIRTH_DAY = "birthday"
        const val GENDER = "gender"
    }
}

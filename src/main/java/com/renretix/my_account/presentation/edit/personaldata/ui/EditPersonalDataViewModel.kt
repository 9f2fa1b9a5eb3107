/*
 * Loads the user's name and personal data, mirrors them into observable flows for the edit screen,
 * enables saving only while the edited values differ from a snapshot of the loaded ones, and
 * validates and submits changes. getPersonalData fetches both on the IO dispatcher, and
 * handlePersonalDataResponse fills the lateinit fields (name, initialPersonalData, genders,
 * _birthdayRange) and seeds every field flow. Each change handler writes its flow and then calls
 * validateUserData, which compares against that snapshot. setPersonalData validates, calls the
 * change use case and, on success, replaces name and the snapshot with the saved values. setOrigin
 * and a successful load must come before the edit handlers, because those handlers read lateinit
 * fields that only these calls set.
 */
package com.renretix.my_account.presentation.edit.personaldata.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import publisher.EditedNamePublisher
import events.EventTracker
import com.google.gson.Gson
import com.renretix.models.utils.DateUtils
import com.renretix.my_account.common.util.BirthdayUtil
import com.renretix.my_account.domain.model.Birthday
import com.renretix.my_account.domain.model.BirthdayStatus
import com.renretix.my_account.domain.model.Name
import com.renretix.my_account.domain.usecase.ChangePersonalDataUseCase
import com.renretix.my_account.domain.usecase.DateFormatValidator
import com.renretix.my_account.domain.usecase.DateRangeChecker
import com.renretix.my_account.domain.usecase.DateRangeCheckerImpl
import com.renretix.my_account.domain.usecase.GetNameUseCase
import com.renretix.my_account.domain.usecase.GetPersonalDataUseCase
import com.renretix.my_account.presentation.common.feedbackbar.SnackType
import com.renretix.my_account.presentation.common.resource.ResourceWrapper
import com.renretix.my_account.presentation.common.resource.ResourceWrapperImpl
import com.renretix.my_account.presentation.edit.personaldata.state.EditPersonalDataState
import com.renretix.my_account.presentation.edit.personaldata.state.FieldState
import com.renretix.my_account.presentation.edit.personaldata.tracking.EditPersonalDataClickLocation
import com.renretix.my_account.presentation.edit.personaldata.tracking.EditPersonalDataSection
import com.renretix.my_account.services.rules.EditNameFieldsValidation
import com.renretix.my_account.services.rules.EditNameFieldsValidationImpl
import personaldata.Gender
import personaldata.PersonalData
import snackbar.SnackBarInformation
import tracking.PersonalDataTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dispatchers.DispatcherProvider
import dispatchers.DispatcherProviderImpl
import results.ChangePersonalDataResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import strings.StringUtils
import analytics.Analytics
import birthday.BirthdayRange
import responses.PersonalDataResponse

@Suppress("LongParameterList")
internal class EditPersonalDataViewModel(
    resourceWrapper: ResourceWrapperImpl,
    private val getNameUseCase: GetNameUseCase,
    private val personalDataUseCase: GetPersonalDataUseCase,
    private val changePersonalDataUseCase: ChangePersonalDataUseCase,
    private val editedNamePublisher: EditedNamePublisher,
    editNameFieldsValidation: EditNameFieldsValidationImpl,
    isDateInTheRange: DateRangeCheckerImpl,
    private val tracker: PersonalDataTracker,
    private val isAValidDateFormat: DateFormatValidator,
    dispatcherProvider: DispatcherProviderImpl
) : ViewModel() {

    /**
     * The constructor receives implementation classes; these fields keep them behind their
     * interfaces so the rest of the class uses only the interface types.
     */
    private val resourceWrapper: ResourceWrapper = resourceWrapper
    private val editNameFieldsValidation: EditNameFieldsValidation = editNameFieldsValidation
    private val isDateInTheRange: DateRangeChecker = isDateInTheRange

    private val birthdayUtil by lazy { BirthdayUtil() }
    private val dispatcherProvider: DispatcherProvider = dispatcherProvider
    /**
     * Set from the loaded data; onGenderSelected mutates the selection state of these same
     * objects.
     */
    private lateinit var genders: List<Gender>
    private lateinit var name: Name
    private lateinit var origin: String
    /**
     * Snapshot of the last loaded or saved data, used as the baseline for change detection and for
     * getChangedSections.
     */
    private lateinit var initialPersonalData: PersonalData
    private lateinit var _birthdayRange: BirthdayRange
    /**
     * Currently selected gender, or null when the user has cleared every selection.
     */
    private var gender: Gender? = null

    /**
     * Has no replay, so an Error or Success emitted while nothing collects is dropped.
     */
    private val _state: MutableSharedFlow<EditPersonalDataState> = MutableSharedFlow()
    val state: SharedFlow<EditPersonalDataState>
        get() = _state

    /**
     * Starts true and is cleared only on a successful load, so the loading state persists after a
     * failed load.
     */
    private val _screenLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val screenLoading: StateFlow<Boolean> by lazy {
        _screenLoading
    }

    private val _firstName: MutableStateFlow<FieldState> = MutableStateFlow(FieldState())
    val firstName: StateFlow<FieldState> by lazy {
        _firstName
    }

    private val _lastName: MutableStateFlow<FieldState> = MutableStateFlow(FieldState())
    val lastName: StateFlow<FieldState> by lazy {
        _lastName
    }

    private val _nickName: MutableStateFlow<FieldState> = MutableStateFlow(FieldState())
    val nickName: StateFlow<FieldState> by lazy {
        _nickName
    }

    private val _saveButtonEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val saveButtonEnabled: StateFlow<Boolean> by lazy {
        _saveButtonEnabled
    }

    private val _saveButtonLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val saveButtonLoading: StateFlow<Boolean> by lazy {
        _saveButtonLoading
    }

    private val _snackBarInformation: MutableSharedFlow<SnackBarInformation> = MutableSharedFlow()
    val snackBarInformation: SharedFlow<SnackBarInformation> by lazy {
        _snackBarInformation
    }

    /**
     * Holds the birthdate text as dd/MM/yyyy after load, an empty string when the user has none,
     * and null before load.
     */
    private val _birthdate: MutableStateFlow<String?> = MutableStateFlow(null)
    val birthdate: StateFlow<String?> by lazy {
        _birthdate
    }

    /**
     * An empty string means no date error is shown.
     */
    private val _errorDate: MutableStateFlow<String> = MutableStateFlow("")
    val errorDate: StateFlow<String> by lazy {
        _errorDate
    }

    private val _genders: MutableStateFlow<List<Gender>> = MutableStateFlow(listOf())
    val stateGendersUI: StateFlow<List<Gender>> by lazy {
        _genders
    }

    private val _birthdayValidated: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val birthdayValidated: StateFlow<Boolean> by lazy {
        _birthdayValidated
    }

    fun getFirstNameLabel(): String = resourceWrapper.firstNameLabel()

    fun getLastNameLabel(): String = resourceWrapper.lastNameLabel()

    fun getPersonalData() {
        // Running on IO keeps the network-backed use cases off the main thread; failures thrown
        // inside go to PersonalDataExceptionHandler.
        viewModelScope.launch(dispatcherProvider.io + PersonalDataExceptionHandler(this@EditPersonalDataViewModel)) {
            _screenLoading.emit(true)

            val personalDataResponse = personalDataUseCase.execute()
            // name must be assigned before the response is handled, because the success path
            // copies it into the field flows.
            name = getNameUseCase.execute()

            handlePersonalDataResponse(personalDataResponse)
        }
    }

    fun onFirstNameChange(value: String) {
        // A new FieldState with only the value drops any previous validation error for this field.
        _firstName.value = FieldState(value)
        validateUserData()
    }

    fun onLastNameChange(value: String) {
        _lastName.value = FieldState(value)
        validateUserData()
    }

    fun onNickNameChange(value: String) {
        _nickName.value = FieldState(value, error = "")
        validateUserData()
    }

    fun onBirthdateChange(strBirthdate: String) {
        _birthdate.value = strBirthdate
        // The date error is cleared while typing and recomputed only when saving.
        _errorDate.value = ""
        validateUserData()
    }

    fun setOrigin(origin: String) {
        this.origin = origin
    }

    fun setPersonalData() {
        viewModelScope.launch(dispatcherProvider.io) {
            // When validation fails nothing is sent; the errors reach the UI through the field and
            // errorDate flows.
            if (checkIfDataIsValidToSave()) {
                val firstName = _firstName.value.value
                val lastName = _lastName.value.value
                val nickName = _nickName.value.value
                // The request uses the yyyy-MM-dd pattern, e.g. 5 March 1990 becomes 1990-03-05;
                // an empty or unparseable birthdate sends null.
                val date = getBirthdateAsDate()?.let {
                    DateUtils.format(
                        "yyyy-MM-dd",
                        it
                    )
                }
                val genderValue = gender?.value()

                onPersonalDataChange(firstName, lastName, nickName, date, genderValue)
            }
        }
    }

    fun getBirthdateAsDate(): Date? {
        return DateUtils.parse(_birthdate.value.orEmpty())
    }

    /**
     * Acts as a toggle: each entry's new state is computed from its own old state, so tapping the
     * selected entry clears all selections, and tapping another selects only that one. With A
     * selected in [A, B], tapping index 0 leaves none selected and gender null, while tapping
     * index 1 selects B. genderIndex must be a valid index because it is read directly for
     * tracking.
     */
    fun onGenderSelected(genderIndex: Int) {
        genders.forEachIndexed { index, gender ->
            gender.setSelected(genderIndex == index && !gender.isSelected())
        }
        gender = genders.find { it.isSelected() }

        val isCustom = genders[genderIndex].details()?.isCustom() ?: false
        tracker.trackClick(
            origin,
            if (isCustom) {
                EditPersonalDataClickLocation.GENDER_CUSTOM
            } else EditPersonalDataClickLocation.GENDER,
            EditPersonalDataSection.GENDER
        )
        validateUserData()
    }

    fun trackBackClick(from: String?) {
        tracker.trackClick(
            from,
            EditPersonalDataClickLocation.BACK,
            null
        )
    }

    /**
     * Checks if data has changed
     *
     * */
    fun validateUserData() {
        // Despite the "valid" names, these flags mean "unchanged". The button ends up enabled when
        // any name or the birthdate differs, and otherwise only when the selected gender differs
        // from the snapshot. For example, an edited nickname alone skips the gender branch and
        // leaves isGenderValid true.
        viewModelScope.launch(dispatcherProvider.io) {
            val isFirstNameValid = name.firstname == _firstName.value.value
            val isLastNameValid = name.lastname == _lastName.value.value
            // A null nickname is treated as an empty string, matching how the load fills the
            // nickname field.
            val isNickNameValid = (name.nickname ?: "") == _nickName.value.value
            var isGenderValid = true

            if (isFirstNameValid && isLastNameValid && isNickNameValid && !isBirthdateChanged()) {
                val initialGender = initialPersonalData.genders().find { it.isSelected() }

                isGenderValid = initialGender != gender
            }

            _saveButtonEnabled.emit(isGenderValid)
        }
    }

    /**
     * Compares both dates at day precision, so time-of-day differences are ignored; both missing
     * counts as unchanged.
     */
    private fun isBirthdateChanged(): Boolean {
        val initialBirthdateString = initialPersonalData.birthday().value?.let { initialDate ->
            DateUtils.format("dd/MM/yyyy", initialDate)
        }
        val currentBirthdateString = getBirthdateAsDate()?.let { currentDate ->
            DateUtils.format("dd/MM/yyyy", currentDate)
        }
        return (initialBirthdateString != currentBirthdateString)
    }

    /**
     * Returns the launched Job; the message comes from the generic error resource.
     */
    fun emitErrorState() = viewModelScope.launch(dispatcherProvider.io) {
        _state.emit(EditPersonalDataState.Error(resourceWrapper.genericErrorMessage()))
    }

    /**
     * Compares the current values with the initial user data and returns the changed sections joined by " - "
     *
     * */
    fun getChangedSections(): String {
        // Called before name is replaced after a save, so it reports differences from the
        // previously stored values. If only the first name and gender changed, the result is the
        // FIRSTNAME value and the GENDER value joined by " - ".
        val nameUpdated = mutableListOf<String>()
        if (name.firstname != _firstName.value.value) {
            nameUpdated.add(EditPersonalDataSection.FIRSTNAME.value)
        }

        if (name.lastname != _lastName.value.value) {
            nameUpdated.add(EditPersonalDataSection.LASTNAME.value)
        }

        if ((name.nickname ?: "") != _nickName.value.value) {
            nameUpdated.add(EditPersonalDataSection.NICKNAME.value)
        }

        val initialDate = initialPersonalData.birthday().value
        val currentDate = getBirthdateAsDate()

        // True here means the birthday matches on both sides, either both absent or the same
        // calendar day; BIRTHDAY is added only when this is false.
        val isBirthdayUpdated = when {
            initialDate == null && currentDate == null -> true
            initialDate != null && currentDate != null -> {
                // A new formatter per call, with a fixed locale so digits do not depend on the
                // device language.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

                val initialDateString = sdf.format(initialDate)
                val currentDateString = sdf.format(currentDate)
                initialDateString == currentDateString
            }

            else -> false
        }

        if (!isBirthdayUpdated) {
            nameUpdated.add(EditPersonalDataSection.BIRTHDAY.value)
        }

        // Reads selection from the gender objects themselves rather than the gender field; both
        // reflect the same toggle state.
        val currentGender = genders.find { it.isSelected() }
        val initialGender = initialPersonalData.genders().find { it.isSelected() }

        if (initialGender?.value() != currentGender?.value()) {
            nameUpdated.add(EditPersonalDataSection.GENDER.value)
        }

        return nameUpdated.joinToString(separator = " - ")
    }

    /**
     * Checks stop at the first failure: a first-name error returns before the last name is
     * revalidated, and the birthdate is checked only when both names pass. The nickname is not
     * validated here.
     */
    private suspend fun checkIfDataIsValidToSave(): Boolean {
        _firstName.emit(
            _firstName.value.copy(error = editNameFieldsValidation.validate(_firstName.value.value))
        )

        if (_firstName.value.hasError()) return false

        _lastName.emit(
            _lastName.value.copy(error = editNameFieldsValidation.validate(_lastName.value.value))
        )

        if (_lastName.value.hasError()) return false

        val isBirthdateValid = isBirthdateValid(_birthdate.value.orEmpty())
        updateErrorDate(isBirthdateValid)

        return isBirthdateValid
    }

    /**
     * An empty birthdate passes because the field is optional. Otherwise the slashes are stripped
     * and the text is split by position, e.g. "29/02/2023" gives day 29, month 2 and year 2023.
     */
    private fun isBirthdateValid(birthDate: String): Boolean {
        if (birthDate.isEmpty()) return true

        val date = birthDate.replace("/", "")

        val calendar = Calendar.getInstance()
        // Setting day 1 before the month stops a lenient Calendar from rolling, say, 31 February
        // into March, which would make getActualMaximum report the wrong month's length.
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        var day = 0
        var month = 0
        var year = 0
        // Unparseable input leaves zeros, which the month check below rejects.
        try {
            day = date.substring(0, 2).toInt()
            month = date.substring(2, 4).toInt()
            year = date.substring(4).toInt()
        } catch (e: Exception) {
            // error catched in the verifications
        }

        if (month in 1..12) {
            calendar.set(Calendar.MONTH, month - 1)
        } else {
            return false
        }

        if (year in MIN_YEAR..MAX_YEAR) {
            calendar.set(Calendar.YEAR, year)
        } else {
            return false
        }

        // Gregorian rule: 2000 is a leap year, 1900 is not, so 29/02/1900 is rejected.
        val isLeapYear = year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)
        if (day in 1..calendar.getActualMaximum(Calendar.DATE)) {
            if (month == 2 && day == 29 && !isLeapYear) {
                return false
            }
        } else {
            return false
        }

        // After the field checks, the parsed date must also fall inside the server-provided range,
        // with both ends inclusive; a parse failure returns false.
        getBirthdateAsDate()?.let { birthdate ->
            return birthdate >= _birthdayRange.minimumDate && birthdate <= _birthdayRange.maximumDate
        } ?: run {
            return false
        }
    }

    /**
     * Emitting an empty string clears the error shown under the date field.
     */
    suspend fun updateErrorDate(isBirthdateValid: Boolean) {
        if (!isBirthdateValid) {
            _errorDate.emit(resourceWrapper.invalidDateMessage())
        } else {
            _errorDate.emit("")
        }
    }

    private suspend fun handlePersonalDataResponse(personalDataResponse: PersonalDataResponse) {
        when (personalDataResponse) {
            is PersonalDataResponse.Error -> {
                // Only the first server message, if any, is reported in the failure event.
                val errorMessage = StringUtils.toDisplayMessage(
                    personalDataResponse.error().messages()?.firstOrNull()
                )
                val event = EventTracker.createEvent(
                    Analytics,
                    "my_personal_info_update_app_failed",
                    "my_account",
                    "errorMessage",
                    errorMessage
                )
                event.dispatch(shouldDispatchFromDeeplink = true)
                emitErrorState()
            }

            is PersonalDataResponse.Success -> {
                // Reads origin, so setOrigin must have been called before the load completes.
                val event = EventTracker.createEvent(
                    Analytics,
                    "my_personal_info_update_loaded",
                    "my_account",
                    "origin",
                    origin
                )
                event.dispatch(shouldDispatchFromDeeplink = true)
                val data = personalDataResponse.personalData()
                val birthday = data.birthday()
                val gson = Gson()
                // Serializing and deserializing with Gson builds new objects, so later setSelected
                // calls on the live genders do not alter this baseline.
                initialPersonalData = gson.fromJson(gson.toJson(data), PersonalData::class.java)

                genders = data.genders()
                gender = genders.find { it.isSelected() }

                _firstName.value = FieldState(name.firstname)
                _lastName.value = FieldState(name.lastname)
                _nickName.value = FieldState(name.nickname ?: "")
                _birthdayRange = BirthdayRange(
                    minimumDate = birthday.minimumDate,
                    maximumDate = birthday.maximumDate,
                )
                // True when the server reports no status or NOT_VALIDATED.
                _birthdayValidated.value =
                    birthday.status == null || birthday.status == BirthdayStatus.NOT_VALIDATED
                _birthdate.emit(birthday.value?.let { value ->
                    DateUtils.format(
                        "dd/MM/yyyy",
                        value,
                    )
                }.orEmpty())
                _genders.emit(genders)
                // Loading is cleared only after every field flow has been seeded.
                _screenLoading.emit(false)
            }
        }
    }

    private suspend fun onPersonalDataChange(
        firstName: String,
        lastName: String,
        nickName: String,
        date: String?,
        genderValue: String?,
    ) {
        // Reset after either result branch below.
        _saveButtonLoading.emit(true)

        when (val changeResult = changePersonalDataUseCase.execute(
            firstName,
            lastName,
            nickName,
            date,
            genderValue
        )) {
            is ChangePersonalDataResult.Success -> {

                val updatedName = Name(
                    firstname = firstName,
                    lastname = lastName,
                    nickname = nickName,
                )
                editedNamePublisher.publish(updatedName)
                // Must run before name is replaced, otherwise the name sections would always
                // compare equal.
                val updated = getChangedSections()
                // Making the saved values the new baseline means validateUserData disables saving
                // until the user edits again.
                name = updatedName

                // The date range is kept from the previous snapshot, while the birthday value and
                // the current gender selection come from the saved input.
                val minimumDate = initialPersonalData.birthday().minimumDate
                val maximumDate = initialPersonalData.birthday().maximumDate

                val birthday = Birthday(getBirthdateAsDate(), minimumDate, maximumDate)
                val gson = Gson()
                // Copied through Gson again so later gender toggles do not change the new
                // baseline.
                initialPersonalData = gson.fromJson(
                    gson.toJson(PersonalData(birthday = birthday, genders = genders)),
                    PersonalData::class.java
                )

                val event = EventTracker.createEvent(
                    Analytics,
                    "my_personal_info_update_completed",
                    "my_account",
                    "origin",
                    origin
                )
                event.addProperty(updated, "changes")
                event.dispatch(shouldDispatchFromDeeplink = true)
                _state.emit(EditPersonalDataState.Success)
            }

            is ChangePersonalDataResult.Failure -> {
                // On failure, name and the snapshot keep their old values, so the edits still
                // count as changes and can be saved again.
                val userError = changeResult.exception.message ?: "UNKNOWN_ERROR"
                val updatedSections = getChangedSections()

                val event = EventTracker.createEvent(
                    Analytics,
                    "my_personal_info_update_failed",
                    "my_account",
                    "origin",
                    origin
                )
                event.addProperty(updatedSections, "changes")
                event.addProperty(userError, "errorMessage")
                event.dispatch(shouldDispatchFromDeeplink = true)

                _snackBarInformation.emit(
                    SnackBarInformation(resourceWrapper.personalDataErrorMessage(), SnackType.ERROR)
                )
            }
        }

        _saveButtonLoading.emit(false)
    }

    private companion object {
        /**
         * Inclusive year bounds for birthdate input, checked before the server-provided range.
         */
        const val MIN_YEAR = 1900
        const val MAX_YEAR = 2100
    }
}

/*
 * Backs a personal-data screen that finishes either a social sign-up or a phone sign-up.
 * initialize records the origin, email, token and active flow, and setPersonalData seeds the name
 * fields. Edits then update state flows that drive the field errors and whether the save button is
 * enabled. onSaveClick validates the input, then either calls registerUser (social flow) or
 * registers through registerPhone with a generated password (phone flow). In the phone flow,
 * updateRegisterUserFields afterwards sends the optional gender and birthday before emitting
 * LoggedIn. Results reach the UI through the shared state flow and a snackbar flow.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authresults.RegisterPhoneResult
import com.renretix.authentication_management.exceptions.InvalidDomainException
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.register.useCase.RegisterUseCase
import com.renretix.checkout_summary.ui.extensions.trackPushEvent
import com.renretix.irl.domain.models.exceptions.NoConnectionException
import com.renretix.irl.domain.useCases.register.phone.RandomPasswordGenerator
import com.renretix.irl.domain.useCases.register.thirdparties.GetPersonalDataSetupUseCase
import com.renretix.irl.domain.useCases.register.thirdparties.IsAValidDateFormatUseCase
import com.renretix.irl.domain.useCases.register.thirdparties.IsValidEnteredDateUseCase
import com.renretix.irl.domain.useCases.register.thirdparties.RegisterUserInfoUseCase
import com.renretix.irl.domain.useCases.register.thirdparties.ValidateNameUseCase
import com.renretix.irl.views.register.phone.tracks.TrackScreenType
import com.renretix.irl.views.register.thirdparties.tracks.EditPersonalDataSection
import com.renretix.irl.views.register.thirdparties.tracks.SocialRegisterClickLocation
import com.renretix.irl.views.register.thirdparties.ui.social.state.DataRegisterState
import com.renretix.tracking.Tracker
import dispatchers.DispatcherProvider
import eventqueue.EventQueueService
import events.UserLoggedInEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import origins.PhoneNumberRegisterOrigin
import registerresults.RegisterUserResult
import requests.RegisterRequest
import setupmodels.BirthdayRange
import trackers.RegisterTracker
import uimodels.GenderUi
import uimodels.PersonalData
import wrappers.ResourceWrapper

/**
 * Every coroutine started here runs in viewModelScope on the io dispatcher, so pending work is
 * cancelled together with the view model.
 */
class DataRegisterViewModel(
    private val validateInfo: ValidateNameUseCase,
    private val registerInfo: RegisterUserInfoUseCase,
    private val resourceWrapper: ResourceWrapper,
    private val tracker: RegisterTracker,
    private val getPersonalDataSetup: GetPersonalDataSetupUseCase,
    private val isValidEnteredDate: IsValidEnteredDateUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val isAValidDateFormat: IsAValidDateFormatUseCase,
    private val registerPhoneUseCase: RegisterUseCase,
    private val eventQueueService: EventQueueService,
    private val randomPasswordGenerator: RandomPasswordGenerator
) : ViewModel() {
    /**
     * Stays null until loadPersonalDataSetup finishes, and is passed to isValidEnteredDate as it
     * is, so a save before loading validates against null.
     */
    private var birthdayRange: BirthdayRange? = null
    /**
     * Assigned only by setPersonalData. updateButtonEnable checks isInitialized, but
     * trackEditedFields reads it directly, so that method needs setPersonalData to have run first.
     */
    private lateinit var initialPersonalData: PersonalData
    /**
     * token, origin, socialRegister and email keep these defaults until initialize runs, so
     * tracking calls made earlier report the origin "NOT_SET".
     */
    private var token: String = ""
    private var origin: String = "NOT_SET"
    private var socialRegister = true
    private var email: String = ""

    /**
     * Holds the text as typed; trimming is done at save time and when the register request is
     * built.
     */
    private val _firstName = MutableStateFlow("")
    val firstName: StateFlow<String> = _firstName

    private val _lastName = MutableStateFlow("")
    val lastName: StateFlow<String> = _lastName

    /**
     * An empty string means no error; each accepted edit of the field clears it again.
     */
    private val _firstNameError = MutableStateFlow("")
    val firstNameError: StateFlow<String> = _firstNameError

    private val _lastNameError = MutableStateFlow("")
    val lastNameError: StateFlow<String> = _lastNameError

    /**
     * Null until a date is picked. Save treats null the same as an empty string.
     */
    private val _birthdate = MutableStateFlow<String?>(null)
    val birthdate: StateFlow<String?> by lazy { _birthdate }

    private val _errorDate = MutableStateFlow("")
    val errorDate: StateFlow<String> by lazy { _errorDate }

    private val _buttonEnable = MutableStateFlow(false)
    val buttonEnable: StateFlow<Boolean> = _buttonEnable

    /**
     * True while a registration coroutine is running, and reset once its result has been handled.
     */
    private val _buttonLoading = MutableStateFlow(false)
    val buttonLoading: StateFlow<Boolean> = _buttonLoading

    /**
     * The selection lives in each element's mutable isSelected flag. selectGender changes those
     * flags in place, so the flow's value stays the same list object.
     */
    private val _genders = MutableStateFlow<List<GenderUi>>(emptyList())
    val stateGendersUI: StateFlow<List<GenderUi>> by lazy { _genders }

    /**
     * Has no replay and no buffer. emit suspends until current collectors take the value, and a
     * state emitted while nobody collects is not kept.
     */
    private val _state = MutableSharedFlow<DataRegisterState>()

    /**
     * Each event is the message, an optional action label and an optional action callback; both
     * are null for a plain message.
     */
    private val _snackBarEvent = MutableSharedFlow<Triple<String, String?, (() -> Unit)?>>()
    val snackBarEvent: SharedFlow<Triple<String, String?, (() -> Unit)?>> = _snackBarEvent

    /**
     * Example: first name "Ana" and last name "  " give false, because a blank name does not
     * count.
     */
    fun updateButtonEnable() {
        _buttonEnable.value =
            lastName.value.isNotBlank() &&
                firstName.value.isNotBlank() &&
                this::initialPersonalData.isInitialized
    }

    fun getFieldLabel(): String = resourceWrapper.fieldLabel()

    fun getSelectedGender(): GenderUi? = _genders.value.firstOrNull { it.isSelected }

    /**
     * Hands out the mutable flow itself, so callers can emit into it as well as collect from it.
     */
    fun getState(): MutableSharedFlow<DataRegisterState> = _state

    fun getPlaceholderText(): String = resourceWrapper.placeholderText()

    fun getHintText(): String = resourceWrapper.hintText()

    /**
     * Suspends in the caller's scope. It must finish before a social save, so that the birthday
     * range is known.
     */
    suspend fun loadPersonalDataSetup() {
        val data = getPersonalDataSetup()
        val uiGenders = data.genders.map { GenderUi(name = it.name, code = it.code) }
        _genders.emit(uiGenders)
        birthdayRange = data.birthdayRange
    }

    /**
     * Used by the social flow and by the snackbar's retry action. The returned Job lets a caller
     * wait for or cancel the attempt.
     */
    fun registerUser(
        firstName: String,
        lastName: String,
        gender: String,
        birthday: String
    ): Job = viewModelScope.launch(dispatcherProvider.io) {
        _buttonLoading.emit(true)
        when (val result = registerInfo(firstName, lastName, gender, birthday)) {
            is RegisterUserResult.Success -> handleSuccessfulRegister()
            is RegisterUserResult.Error -> {
                handleFailedRegister(
                    firstName,
                    lastName,
                    gender,
                    birthday,
                    result.throwable
                )
            }
        }
        // Reached only after the success or failure handler has returned, including their
        // suspending emissions.
        _buttonLoading.emit(false)
    }

    /**
     * Choosing a new date removes any earlier date error before the value is stored.
     */
    fun updateBirthdate(date: String) {
        _errorDate.value = ""
        _birthdate.value = date
    }

    fun getTitle(): String = resourceWrapper.title()

    fun updateFirstName(name: String) {
        // An edit longer than MAX_TEXT_LENGTH is dropped as a whole and the previous value stays.
        // Example: pasting 41 characters leaves the field and its error unchanged.
        if (name.length <= MAX_TEXT_LENGTH) {
            _firstName.value = name
            _firstNameError.value = ""
            updateButtonEnable()
        }
    }

    /**
     * Tapping the selected gender clears it, and tapping another selects only that one. Example:
     * with index 1 selected, selectGender(1) leaves none selected, and selectGender(2) selects
     * only index 2. An index outside the list clears all of them.
     */
    fun selectGender(index: Int) {
        _genders.value.onEachIndexed { i, gender ->
            gender.isSelected = index == i && !gender.isSelected
        }
    }

    fun setPersonalData(firstName: String, lastName: String) {
        // Set before the field updates so that updateButtonEnable already sees it initialized. It
        // keeps the full names even when the length limit makes the field updates drop them.
        initialPersonalData = PersonalData(firstName, lastName)
        updateFirstName(firstName)
        updateLastName(lastName)
        updateButtonEnable()
    }

    fun updateLastName(name: String) {
        if (name.length <= MAX_TEXT_LENGTH) {
            _lastName.value = name
            _lastNameError.value = ""
            updateButtonEnable()
        }
    }

    fun initialize(
        origin: String,
        email: String,
        socialRegister: Boolean,
        token: String
    ) {
        this.origin = origin
        this.socialRegister = socialRegister
        this.email = email
        this.token = token

        // The social flow tracks the formatted origin. The phone flow normalizes the origin first
        // and also sends the screen type.
        if (socialRegister) {
            val trackingOrigin = tracker.formatOrigin(origin)
            Tracker.trackPushEvent(
                "social_register_data.loaded",
                "irl",
                mapOf("origin" to trackingOrigin),
                true
            )
        } else {
            val screenType = TrackScreenType.ENTER_NAME
            val source = tracker.formatOrigin(PhoneNumberRegisterOrigin.normalize(origin))
            Tracker.trackPushEvent(
                "login_signup_by_phone.loaded",
                "irl",
                mapOf(
                    "screenType" to screenType.toString(),
                    "origin" to source
                ),
                true
            )
        }
    }

    fun trackEditedFields() {
        val dataRegisterFields = mutableListOf<String>()
        val initialData = initialPersonalData
        // Names are compared after trimming, so whitespace-only changes are not reported. Birthday
        // and gender count whenever they are set, since there is no initial value to compare them
        // with.
        if (initialData.firstName.trim() != firstName.value.trim()) {
            dataRegisterFields.add(EditPersonalDataSection.FIRSTNAME.value)
        }
        if (initialData.lastName.trim() != lastName.value.trim()) {
            dataRegisterFields.add(EditPersonalDataSection.LASTNAME.value)
        }
        if (_birthdate.value?.isNotBlank() == true) {
            dataRegisterFields.add(EditPersonalDataSection.BIRTHDAY.value)
        }
        if (getSelectedGender() != null) {
            dataRegisterFields.add(EditPersonalDataSection.GENDER.value)
        }
        tracker.trackEditedSections(origin, dataRegisterFields)
    }

    /**
     * The error message goes through the same normalize call that is used for origins.
     */
    fun trackRegisterFailure(message: String?) {
        Tracker.trackPushEvent(
            "social_register_data.failed",
            "irl",
            mapOf(
                "origin" to tracker.formatOrigin(origin),
                "errorMessage" to PhoneNumberRegisterOrigin.normalize(message)
            ),
            true
        )
    }

    /**
     * Omitting is reported as an edit with an empty list of sections.
     */
    fun trackOmitClick() {
        tracker.trackClick(origin, SocialRegisterClickLocation.OMIT)
        tracker.trackEditedSections(origin, listOf())
    }

    fun onSaveClick() {
        val first = firstName.value.trim()
        val last = lastName.value.trim()
        val birth = _birthdate.value ?: ""
        val gender = getSelectedGender()?.name ?: ""

        // The click is tracked before validation, so every tap is reported, even one that then
        // fails.
        if (socialRegister) {
            tracker.trackClick(origin, SocialRegisterClickLocation.SAVE)
        } else {
            Tracker.trackPushEvent(
                "login_signup_by_phone.clicked",
                "irl",
                mapOf(
                    "screenType" to TrackScreenType.ENTER_NAME.toString(),
                    "origin" to tracker.formatOrigin(
                        PhoneNumberRegisterOrigin.normalize(origin)
                    )
                ),
                true
            )
        }

        // Checks stop at the first failure, so each tap shows at most one error, in this order:
        // first name, last name, name rules, date.
        if (first.isEmpty()) {
            _firstNameError.value = resourceWrapper.emptyFieldError()
            return
        }
        if (last.isEmpty()) {
            _lastNameError.value = resourceWrapper.emptyFieldError()
            return
        }
        if (!validateInfo.invoke(first.trim())) {
            _firstNameError.value = resourceWrapper.invalidNameError()
            return
        }
        if (!validateInfo.invoke(last.trim())) {
            _lastNameError.value = resourceWrapper.invalidNameError()
            return
        }
        // In the social flow the date is always checked, including an empty one, against the range
        // loaded by loadPersonalDataSetup.
        if (socialRegister && !isValidEnteredDate(birth, birthdayRange)) {
            _errorDate.value = resourceWrapper.invalidDateError()
            return
        }

        // The birthdate is optional in the phone flow, but must be well-formed when given
        if (!socialRegister && birth.isNotEmpty()) {
            if (!isAValidDateFormat.invoke(birth)) {
                _errorDate.value = resourceWrapper.invalidDateError()
                return
            }
        }

        // The phone flow tracks completion of the data step before the account is created.
        if (socialRegister) {
            registerUser(first, last, gender, birth)
        } else {
            Tracker.trackPushEvent(
                "login_signup_data_complete",
                "irl",
                mapOf(
                    "dataCompleteType" to "register_info",
                    "origin" to tracker.formatOrigin(
                        PhoneNumberRegisterOrigin.normalize(origin)
                    )
                ),
                true
            )
            registerPhone()
        }
    }

    private suspend fun handleSuccessfulRegister() {
        // Edited sections are tracked before SUCCESS is emitted, so the tracking happens even if
        // the screen closes on that state.
        trackEditedFields()
        _state.emit(DataRegisterState.SUCCESS)
    }

    private suspend fun handleFailedRegister(
        firstName: String,
        lastName: String,
        gender: String,
        birthday: String,
        throwable: Throwable
    ) {
        trackRegisterFailure(throwable.message)
        // Only a connection failure offers a retry. Its callback starts a new registerUser with
        // the same trimmed arguments.
        if (throwable is NoConnectionException) {
            _snackBarEvent.emit(
                Triple(
                    resourceWrapper.genericError(),
                    resourceWrapper.retryText(),
                    { registerUser(firstName, lastName, gender, birthday) }
                )
            )
        } else {
            _snackBarEvent.emit(Triple(resourceWrapper.genericError(), null, null))
        }
    }

    private fun registerPhone() {
        // The success path starts a second coroutine in updateRegisterUserFields, which sets the
        // loading flag again by itself, so this reset does not end the whole flow.
        viewModelScope.launch(dispatcherProvider.io) {
            _buttonLoading.emit(true)
            val request = buildRegisterRequest()
            when (val result = registerPhoneUseCase(request)) {
                is RegisterPhoneResult.Success -> updateRegisterUserFields(result.value)
                is RegisterPhoneResult.Error -> handleRegisterPhoneError(result.throwable)
            }
            _buttonLoading.emit(false)
        }
    }

    private suspend fun handleRegisterPhoneError(throwable: Throwable) {
        // An invalid domain gets its own message; every other failure shows the generic one.
        // Neither offers a retry.
        if (throwable is InvalidDomainException) {
            _snackBarEvent.emit(Triple(resourceWrapper.invalidDomainError(), null, null))
        } else {
            _snackBarEvent.emit(Triple(resourceWrapper.genericError(), null, null))
        }
    }

    private suspend fun handleLoggedUser(user: LoggedUser) {
        // The logged-in event is queued before tracking and before LoggedIn is emitted to the
        // screen.
        eventQueueService.enqueue(UserLoggedInEvent("userLoggedInEvent"))
        val trackingData = mapOf(
            "userId" to user.user.id.toString(),
            "registrationType" to "phone"
        )
        Tracker.trackPushEvent("register.completed", "irl", trackingData, true)
        _state.emit(DataRegisterState.LoggedIn(user))
    }

    /**
     * Reads the fields when the coroutine runs, not when the save was tapped. A failure of
     * registerInfo is only tracked, and the user is still logged in because the account already
     * exists.
     */
    private fun updateRegisterUserFields(loggedUser: LoggedUser) {
        viewModelScope.launch(dispatcherProvider.io) {
            val firstName = firstName.value.trim()
            val lastName = lastName.value.trim()
            val birthday = _birthdate.value ?: ""
            val gender = getSelectedGender()?.name ?: ""
            // Nothing optional was filled in, so the login is completed right away
            if (gender.isEmpty() && birthday.isEmpty()) {
                handleLoggedUser(loggedUser)
                return@launch
            }
            // Loading is shown only when the extra profile call is actually made.
            _buttonLoading.emit(true)
            when (val result = registerInfo(firstName, lastName, gender, birthday)) {
                is RegisterUserResult.Success -> {
                    trackEditedFields()
                    handleLoggedUser(loggedUser)
                }
                is RegisterUserResult.Error -> {
                    trackRegisterFailure(result.throwable.message ?: "")
                    handleLoggedUser(loggedUser)
                }
            }
            _buttonLoading.emit(false)
        }
    }

    /**
     * Names are trimmed here too. A null generated password becomes an empty string.
     */
    private fun buildRegisterRequest(): RegisterRequest {
        return RegisterRequest(
            token = token,
            email = email,
            first_name = firstName.value.trim(),
            last_name = lastName.value.trim(),
            password = randomPasswordGenerator() ?: ""
        )
    }

    companion object {
        /**
         * Applies to both name fields.
         */
        private const val MAX_TEXT_LENGTH = 40
    }
}

/*
 * Drives a personal-data form for first name, last name, nickname, gender and birthdate, used in
 * modes chosen by initFlow: a social sign-up that can be skipped (omitable), editing a logged-in
 * user's existing data (setUserData), a birthday-and-gender completion step (fromDataCompletion),
 * and email-OTP or phone sign-up. The view writes raw text through the set* methods, calls the
 * on*Changed validators, and observes StateFlows for values, error messages, button enabled and
 * loading, and screen loading. Accepted edits and validations end in updateButtonState, whose rule
 * depends on the mode flags, so initFlow should run before data is loaded or edited. submit
 * validates all fields and routes to one of three registration paths, while
 * validateDataCompletionFields saves birthday and gender; outcomes reach the view as
 * DataRegisterEvent values on state and messages on snackBarEvent.
 */
package com.renretix.my_profile.views.register.dataRegister.ui.social

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.authentication_management.exceptions.InvalidDomainException
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.register.useCase.RegisterPhoneUseCase
import com.renretix.authentication_management.services.register_otp.use_case.RegisterOtpUseCase
import com.renretix.models.utils.DateUtils
import com.renretix.my_account.domain.model.Birthday
import com.renretix.my_account.domain.model.BirthdayStatus
import com.renretix.my_account.domain.model.Name
import com.renretix.my_account.domain.usecase.EditPersonalDataUseCase
import com.renretix.my_account.domain.usecase.GetNameUseCase
import com.renretix.my_account.domain.usecase.GetPersonalDataUseCase
import com.renretix.my_profile.domain.useCases.dataRegister.PersonalDataSetupUseCase
import com.renretix.my_profile.domain.useCases.dataRegister.RegisterUserUseCase
import com.renretix.my_profile.domain.useCases.dataRegister.ValidateInfoUseCase
import com.renretix.my_profile.domain.useCases.dataRegister.exceptions.NoConnectionException
import com.renretix.my_profile.views.register.dataRegister.models.ActionFlowType
import com.renretix.my_profile.views.register.dataRegister.models.RegisterType
import com.renretix.my_profile.views.register.dataRegister.tracks.EditPersonalDataSection
import com.renretix.my_profile.views.register.dataRegister.tracks.SocialRegisterClickLocation
import com.renretix.my_profile.views.register.dataRegister.tracks.TrackScreenType
import com.renretix.my_profile.views.register.dataRegister.ui.social.state.DataRegisterEvent
import deeplinks.DeeplinkRouter
import dispatchers.CoroutineDispatcherProvider
import dispatchers.DefaultDispatcherProvider
import domainmodels.BirthdayRange
import domainmodels.GenderItem
import emailrequests.EmailRegisterRequest
import genders.Gender
import mappers.GenderMapper
import phonerequests.PhoneRegisterRequest
import resources.ResourceWrapper
import results.PersonalDataResult
import results.RegisterResult
import tracking.DataRegisterTracker
import uimodels.PersonalData
import uimodels.UserData
import userproperties.UserProperties
import validators.EnteredDateValidator
import validators.RandomPasswordGenerator
import validators.StringValidator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * ViewModel responsible for managing user registration data fields
 * such as first name, last name, nickname, gender, and birthdate.
 *
 * This class also validates user input and interacts with use cases
 * to perform operations such as validation, registration, and data setup.
 *
 * @property validateInfo Use case for validating user input.
 * @property registerInfo Use case for registering user information.
 * @property resourceWrapper Provides access to localized text resources.
 * @property tracker Used for tracking user interactions.
 * @property getPersonalDataSetup Use case for loading personal data setup (genders, ranges).
 * @property isValidEnteredDate Validator for date input.
 * @property isAValidDateFormat Validator for checking date format.
 */
internal class DataRegisterViewModel(
    private val validateInfo: ValidateInfoUseCase,
    private val registerInfo: RegisterUserUseCase,
    private val resourceWrapper: ResourceWrapper,
    private val tracker: DataRegisterTracker,
    private val getPersonalDataSetup: PersonalDataSetupUseCase,
    private val isValidEnteredDate: EnteredDateValidator,
    dispatcherProvider: DefaultDispatcherProvider,
    private val isAValidDateFormat: StringValidator,
    private val registerPhoneUseCase: RegisterPhoneUseCase,
    private val randomPasswordGenerator: RandomPasswordGenerator,
    private val getNameUseCase: GetNameUseCase,
    private val personalDataUseCase: GetPersonalDataUseCase,
    private val editPersonalDataUseCase: EditPersonalDataUseCase,
    private val emailRegisterOtpUseCase: RegisterOtpUseCase,
    private val userProperties: UserProperties,
    val deeplinkRouter: DeeplinkRouter,
) : ViewModel() {

    /** Provides CoroutineDispatchers for background work. */
    private val dispatcherProvider: CoroutineDispatcherProvider = dispatcherProvider

    // Personal and date-related state
    private var initialPersonalData: PersonalData? = null
    /**
     * Range that entered birthdates are checked against by isValidEnteredDate; null until
     * loadPersonalDataSetup runs, or until setDataCompletion or setUserData build it from the
     * loaded birthday's minimum and maximum dates.
     */
    private var birthdayRange: BirthdayRange? = null

    // User data fields
    private var omitable = true
    /**
     * Mode flag for editing an existing user's data; it shares its name with the suspend function
     * setUserData(), which loads that data. It changes the rules in updateButtonState, hasErrors,
     * emitSetupState and submit.
     */
    private var setUserData = false
    /**
     * Screen origin passed to the tracker calls; it stays "NOT_SET" until initFlow assigns it.
     */
    private var origin: String = "NOT_SET"
    /**
     * Name flows hold the text exactly as typed; trimming happens only when validating, comparing
     * or building requests.
     */
    private val _firstName = MutableStateFlow("")
    val firstName: StateFlow<String> = _firstName
    private val _lastName = MutableStateFlow("")
    val lastName: StateFlow<String> = _lastName
    /**
     * Null until setNickname or setUserData stores a value; readers turn null into an empty
     * string.
     */
    private val _nickname = MutableStateFlow<String?>(null)
    val nickName: StateFlow<String?> = _nickname
    /**
     * An empty string means no error on that field; hasErrors treats any other text as blocking,
     * except the max-length message for the name and nickname fields.
     */
    private val _firstNameError = MutableStateFlow("")
    val firstNameError: StateFlow<String> = _firstNameError
    private val _lastNameError = MutableStateFlow("")
    val lastNameError: StateFlow<String> = _lastNameError
    private val _nickNameError = MutableStateFlow("")
    val nickNameError: StateFlow<String> = _nickNameError
    /**
     * Birthdate as the text the view holds; loaded values are written as dd/MM/yyyy, and
     * DateUtils.parse turns it back into a date when saving or building requests.
     */
    private val _birthdate = MutableStateFlow<String?>(null)
    val birthdate: StateFlow<String?> by lazy {
        _birthdate
    }
    /**
     * True when the loaded birthday has status VALIDATED; only setDataCompletion and setUserData
     * set it.
     */
    private val _birthdayValidated = MutableStateFlow(false)
    val birthdayValidated: StateFlow<Boolean> by lazy { _birthdayValidated }
    private val _errorDate = MutableStateFlow("")
    val errorDate: StateFlow<String> by lazy { _errorDate }
    /**
     * Completion-step flag: when set, the button depends only on a non-empty birthdate, and saving
     * goes through validateDataCompletionFields.
     */
    private var fromDataCompletion = false
    /**
     * Recomputed by updateButtonState after each accepted change, except in the completion step,
     * where updateDataCompletionButton writes it.
     */
    private val _buttonEnable = MutableStateFlow(false)
    val buttonEnable: StateFlow<Boolean> = _buttonEnable
    private val _buttonLoading = MutableStateFlow(false)
    val buttonLoading: StateFlow<Boolean> = _buttonLoading
    private val _genders = MutableStateFlow<List<UserData>>(emptyList())
    val stateGendersUI: StateFlow<List<UserData>> by lazy { _genders }
    /**
     * Derived on every read from the isSelected flags of the current gender list; selectGender
     * leaves at most one item selected, so this is that item or null.
     */
    val selectedGender: UserData?
        get() = _genders.value.firstOrNull { it.isSelected }
    /**
     * Navigation and result events; with the default MutableSharedFlow settings there is no
     * replay, so an event emitted while nothing collects is dropped.
     */
    private val _state = MutableSharedFlow<DataRegisterEvent>()
    /**
     * Exposes the mutable flow itself, so the view can also emit into it.
     */
    val state: MutableSharedFlow<DataRegisterEvent>
        get() = _state
    /**
     * Snackbar payload: message text, optional action label, and optional callback run for that
     * action.
     */
    private val _snackBarEvent = MutableSharedFlow<Triple<String, String?, (() -> Unit)?>>()
    val snackBarEvent: SharedFlow<Triple<String, String?, (() -> Unit)?>> = _snackBarEvent
    /**
     * Let onFirstNameChanged and onLastNameChanged skip their first call when all three mode flags
     * are false, so an empty field is not flagged before the user types.
     */
    private var firstTimeName = true
    private var firstTimeLastName = true
    /**
     * Set by startWithAction; in submit only OTP_REGISTER changes the route, sending it to email
     * registration instead of phone.
     */
    private var action: ActionFlowType = ActionFlowType.NONE
    /**
     * Baseline gender and birthday from the loaded data; updateButtonState compares current values
     * against them to decide whether anything changed.
     */
    private var initialGender: Gender? = null
    private var initialBirthday: Birthday? = null
    /**
     * Assigned only in setUserData; updateButtonState checks isInitialized before reading it, so
     * the edit-mode button stays disabled until the name has loaded.
     */
    private lateinit var name: Name
    /**
     * Lazy because _screenLoading is declared after this property; a plain initializer would read
     * it before it is set, during construction.
     */
    val screenLoading: StateFlow<Boolean> by lazy {
        _screenLoading
    }
    /**
     * Starts true and is cleared by initPersonalData, setDataCompletion, setUserData and
     * showErrorAndHide, including on load failure.
     */
    private val _screenLoading = MutableStateFlow(true)
    /**
     * token and email come from initFlow and are copied into the email and phone registration
     * requests.
     */
    private var token: String = ""
    private var email: String = ""
    val subtitle: String
        get() = resourceWrapper.subtitle()
    val title: String
        get() = resourceWrapper.title()

    /**
     * Saves birthday and gender for the completion step: it shows the button spinner, sends the
     * parsed birthdate and a Gender built from the selected item (null when none is selected),
     * then either finishes through emitSetupState or shows a generic error snackbar.
     */
    private suspend fun editPersonalData(
        userData: UserData?,
    ) {
        // Emit loading = true
        _buttonLoading.emit(true)

        // A null birthdate is passed to DateUtils.parse as an empty string rather than skipped.
        val dateStr = _birthdate.value ?: ""
        val birthdateDate = DateUtils.parse(dateStr)
        val gender = userData?.let {
            Gender(it.id, it.name, it.isSelected, null)
        }

        val result = editPersonalDataUseCase.execute(birthdateDate, gender)

        // Stop loading
        _buttonLoading.emit(false)

        // On success, tracking and the Finish event come from emitSetupState; on error the screen
        // stays open so the user can try again.
        when (result) {
            is RegisterResult.Success -> {
                this.emitSetupState()
            }

            is RegisterResult.Error -> {
                // Emit snackbar message
                _snackBarEvent.emit(Triple(resourceWrapper.genericError(), null, null))
            }
        }
    }


    /**
     * Sends the mode's tracking event, then emits Finish in every branch. Skippable flows track
     * the collected sections as saved data; the completion step reports birthday and gender when
     * present; edit mode reports collectChangedSections; other flows track nothing.
     */
    private suspend fun emitSetupState() {

        if (omitable) {
            trackOmittedFields()
        } else {
            if (fromDataCompletion) {

                // In the completion step the sections are counted by presence, not by comparison
                // with the loaded values.
                val changedSections: MutableList<String> = mutableListOf()
                val birthday = _birthdate.value

                if (!birthday.isNullOrBlank()) {
                    changedSections.add(EditPersonalDataSection.BIRTHDAY.value)
                }
                if (selectedGender != null) {
                    changedSections.add(EditPersonalDataSection.GENDER.value)
                }

                tracker.trackEditedFields(origin, changedSections)
            } else {
                if (setUserData) {
                    val changedSections = collectChangedSections()
                    tracker.trackEditedFields(origin, changedSections)
                }
            }
        }
        _state.emit(DataRegisterEvent.Finish)
    }

    /**
     * Builds the section names to report as edited. First and last name are compared, trimmed,
     * against initialPersonalData and are skipped while it is null; birthday, gender and nickname
     * are added whenever they have a value, changed or not. Example: initial "Ana"/"Diaz", current
     * " Ana"/"Ruiz", no birthdate, no gender, nickname "ana" gives LASTNAME and NICKNAME.
     */
    fun collectChangedSections(): ArrayList<String> {
        val changedSections = arrayListOf<String>()

        if (
            initialPersonalData != null &&
            initialPersonalData?.firstName?.trim() != _firstName.value.trim()
        ) {
            changedSections.add(EditPersonalDataSection.FIRSTNAME.value)
        }

        if (
            initialPersonalData != null &&
            initialPersonalData?.lastName?.trim() != _lastName.value.trim()
        ) {
            changedSections.add(EditPersonalDataSection.LASTNAME.value)
        }

        if (!_birthdate.value.isNullOrBlank()) {
            changedSections.add(EditPersonalDataSection.BIRTHDAY.value)
        }


        if (selectedGender != null) {
            changedSections.add(EditPersonalDataSection.GENDER.value)
        }


        if (!_nickname.value.isNullOrBlank()) {
            changedSections.add(EditPersonalDataSection.NICKNAME.value)
        }

        return changedSections
    }


    /**
     * Fills the gender options and birthday range from the setup use case; it replaces the whole
     * list, so any earlier selection is lost.
     */
    suspend fun loadPersonalDataSetup() {
        val result = getPersonalDataSetup.execute()
        _genders.emit(result.genders.map { GenderMapper.toUserData(it) })
        birthdayRange = result.birthdayRange
    }

    /**
     * Emits Finish on the IO dispatcher without saving or tracking anything.
     */
    fun onBackClicked() {
        viewModelScope.launch(dispatcherProvider.io()) {
            _state.emit(DataRegisterEvent.Finish)
        }
    }

    /**
     * Registration path used by the skippable and edit flows: it sends the given values to the
     * register use case, publishes the logged user, then finishes through emitSetupState. The
     * loading flag is cleared after the try/catch, so it resets on success and on failure.
     */
    fun registerUser(
        firstName: String,
        lastName: String,
        gender: String,
        birthdate: String,
        nickname: String,
    ) {
        viewModelScope.launch(dispatcherProvider.io()) {
            _buttonLoading.value = true
            try {
                val user = registerInfo.execute(firstName, lastName, gender, birthdate, nickname)
                emitUserRegistered(user)
                emitSetupState()
            } catch (error: Exception) {
                handleRegisterUserError(firstName, lastName, gender, birthdate, nickname, error)
            }
            _buttonLoading.value = false
        }
    }

    // Shows a retry action on the snackbar when there is no connection.
    private suspend fun handleRegisterUserError(
        firstName: String,
        lastName: String,
        gender: String,
        birthdate: String,
        nickname: String,
        error: Throwable,
    ) {
        // Tracks the failure with the exception message, which may be null.
        trackRegisterFailed(error.message)
        // For NoConnectionException the snackbar gets a retry label and a callback that reruns
        // registerUser with the same arguments; other errors get the plain generic message.
        if (error is NoConnectionException) {
            _snackBarEvent.emit(
                Triple(
                    resourceWrapper.genericError(),
                    resourceWrapper.retryText(),
                    { registerUser(firstName, lastName, gender, birthdate, nickname) }
                )
            )
        } else {
            _snackBarEvent.emit(Triple(resourceWrapper.genericError(), null, null))
        }
    }

    /**
     * Error mapping for the email and phone paths: InvalidDomainException shows its own message,
     * anything else the generic one.
     */
    private suspend fun handleRegisterError(error: Throwable) {
        if (error is InvalidDomainException) {
            _snackBarEvent.emit(Triple(resourceWrapper.invalidDomainError(), null, null))
        } else {
            _snackBarEvent.emit(Triple(resourceWrapper.genericError(), null, null))
        }
    }

    private suspend fun emitUserRegistered(user: LoggedUser) {
        _state.emit(DataRegisterEvent.UserRegistered(user))
    }

    // Used when the user is not logged in and no personal data can be loaded.
    private fun redirectUser() {
        // Closes the screen when setUserData finds no logged-in user.
        viewModelScope.launch(dispatcherProvider.io()) {
            _state.emit(DataRegisterEvent.Finish)
        }
    }

    /**
     * Publishes the registered user once registration has finished.
     */
    private fun updateRegisterUserFields(user: LoggedUser) {
        // Publishes the user from a new coroutine, so the caller can go on and clear the loading
        // flag without waiting for the emit.
        viewModelScope.launch(dispatcherProvider.io()) {
            emitUserRegistered(user)
        }
    }

    /**
     * Builds the email OTP request. The birthdate is parsed and re-rendered as yyyy-MM-dd with
     * Locale.US; when parsing yields null, an empty string is sent. Names are trimmed, and a
     * missing nickname or gender becomes an empty string.
     */
    private fun buildEmailRegisterRequest(): EmailRegisterRequest {
        val date = DateUtils.parse(_birthdate.value ?: "")
        val formattedBirthdate = date?.let {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it)
        }
        return EmailRegisterRequest(
            firstName.value.trim(),
            lastName.value.trim(),
            _nickname.value ?: "",
            formattedBirthdate ?: "",
            selectedGender?.id ?: "",
            email,
            token
        )
    }

    /**
     * Phone requests carry only token, email and trimmed names, plus a generated password that
     * becomes an empty string when the generator returns null; birthday, gender and nickname are
     * not sent.
     */
    private fun buildPhoneRegisterRequest(): PhoneRegisterRequest {
        return PhoneRegisterRequest(
            token,
            email,
            firstName.value.trim(),
            lastName.value.trim(),
            randomPasswordGenerator.generate() ?: ""
        )
    }

    /**
     * Email OTP registration: it tracks completion or failure with RegisterType.EMAIL and
     * publishes the user, but does not emit Finish itself.
     */
    private fun registerEmail() {
        viewModelScope.launch(dispatcherProvider.io()) {
            _buttonLoading.value = true
            try {
                val user = emailRegisterOtpUseCase.execute(buildEmailRegisterRequest())
                trackRegisterCompleted(RegisterType.EMAIL)
                updateRegisterUserFields(user)
            } catch (error: Exception) {
                trackRegisterFailure(RegisterType.EMAIL, error.message)
                handleRegisterError(error)
            }
            _buttonLoading.value = false
        }
    }

    /**
     * Same sequence as registerEmail, using the phone request and RegisterType.PHONE.
     */
    private fun registerPhone() {
        viewModelScope.launch(dispatcherProvider.io()) {
            _buttonLoading.value = true
            try {
                val user = registerPhoneUseCase.execute(buildPhoneRegisterRequest())
                trackRegisterCompleted(RegisterType.PHONE)
                updateRegisterUserFields(user)
            } catch (error: Exception) {
                trackRegisterFailure(RegisterType.PHONE, error.message)
                handleRegisterError(error)
            }
            _buttonLoading.value = false
        }
    }

    fun onLastNameChanged() {
        // When all three mode flags are false, the first call only clears firstTimeLastName and
        // returns, so no error is shown and the button is not recomputed.
        if(firstTimeLastName && !omitable && !setUserData && !fromDataCompletion){
            firstTimeLastName = false
            return
        }
        val lastNameText = lastName.value.trim()
        when {
            lastNameText.isEmpty() -> {
                setLastNameError(resourceWrapper.emptyFieldError())
            }

            // Runs only for non-empty text, so an empty field always shows the empty-field message
            // rather than the invalid-characters one.
            !validateInfo.execute(lastNameText) -> {
                setLastNameError(resourceWrapper.invalidCharactersError())
            }

            else -> {
                setLastNameError(null)
            }
        }
        updateButtonState()
    }

    fun onFirstNameChanged() {
        // Same first-call skip as onLastNameChanged, tracked by its own flag.
        if(firstTimeName && !omitable && !setUserData && !fromDataCompletion){
            firstTimeName = false
            return
        }
        val firstNameText = firstName.value.trim()
        when {
            firstNameText.isEmpty() -> {
                setFirstNameError(resourceWrapper.emptyFieldError())
            }

            !validateInfo.execute(firstNameText) -> {
                setFirstNameError(resourceWrapper.invalidCharactersError())
            }

            else -> {
                setFirstNameError(null)
            }
        }
        updateButtonState()
    }

    private fun setLastNameError(value: String?) {
        _lastNameError.value = value.orEmpty()
    }

    private fun setFirstNameError(value: String?) {
        _firstNameError.value = value.orEmpty()
    }

    fun setBirthdate(newDate: String) {
        setBirthdateError(null)
        _birthdate.value = newDate
        updateButtonState()
    }

    fun setFirstName(firstName: String, onSuccess: () -> Unit) {
        // Accepts up to MAX_TEXT_LENGTH (30) characters; a 31-character value leaves the stored
        // name unchanged, shows the max-length error and skips onSuccess, so the view can keep its
        // old text.
        if (firstName.length <= MAX_TEXT_LENGTH) {
            _firstName.value = firstName
            setFirstNameError(null)
            updateButtonState()
            onSuccess()
            return
        }
        setFirstNameError(resourceWrapper.maxLengthError())
    }

    fun selectGender(key: Int) {
        // Toggles the tapped item and clears all others. Example: with index 1 selected, key 1
        // deselects everything, while key 2 selects index 2 only. A key of -1 matches no index and
        // clears all selections.
        _genders.value.onEachIndexed { index, gender ->
            gender.isSelected = key == index && gender.isSelected.not()
        }
        updateButtonState()
    }

    /**
     * Stores the given names as the baseline for change tracking and loads them into the fields.
     * An over-long name is not stored; its field keeps its previous text and shows the max-length
     * error. It ends by hiding the screen loader.
     */
    fun initPersonalData(firstName: String, lastName: String) {

        initialPersonalData = PersonalData(firstName, lastName)

        if (firstName.length <= MAX_TEXT_LENGTH) {
            _firstName.value = firstName
            setFirstNameError(null)
            updateButtonState()
        } else {
            setFirstNameError(resourceWrapper.maxLengthError())
        }

        if (lastName.length <= MAX_TEXT_LENGTH) {
            _lastName.value = lastName
            setLastNameError(null)
            updateButtonState()
        } else {
            setLastNameError(resourceWrapper.maxLengthError())
        }

        // Recomputed once more so the state reflects both names and the new baseline, even when a
        // name was rejected.
        updateButtonState()
        _screenLoading.value = false
    }

    fun setLastName(lastName: String, onSuccess: () -> Unit) {
        if (lastName.length <= MAX_TEXT_LENGTH) {
            _lastName.value = lastName
            setLastNameError(null)
            updateButtonState()
            onSuccess()
            return
        }
        setLastNameError(resourceWrapper.maxLengthError())
    }

    fun setBirthdateError(value: String?) {
        _errorDate.value = value.orEmpty()
    }

    fun setNickname(nickname: String, onSuccess: () -> Unit) {
        if (nickname.length <= MAX_TEXT_LENGTH) {
            _nickname.value = nickname
            setNicknameError(null)
            updateButtonState()
            onSuccess()
            return
        }
        setNicknameError(resourceWrapper.maxLengthError())
    }

    private fun setNicknameError(value: String?) {
        _nickNameError.value = value.orEmpty()
    }

    /**
     * Sets the mode flags and the request data used by every later call, then tracks the screen
     * load as a social sign-up when omitable or as the phone sign-up name step otherwise.
     */
    fun initFlow(
        origin: String,
        email: String,
        omitable: Boolean,
        setUserData: Boolean,
        fromDataCompletion: Boolean,
        token: String,
    ) {
        this.origin = origin
        this.omitable = omitable
        this.setUserData = setUserData
        this.fromDataCompletion = fromDataCompletion
        this.email = email
        this.token = token
        if (omitable) {
            tracker.trackSocialRegisterDataLoaded(origin)
        } else {
            tracker.trackSignupByPhoneLoaded(TrackScreenType.ENTER_NAME, origin)
        }
    }

    /**
     * Sets the flow [action] and initializes the name fields with [firstName] and [lastName].
     */
    fun startWithAction(action: ActionFlowType, firstName: String, lastName: String) {
        this.action = action
        initPersonalData(firstName, lastName)
    }

    /**
     * Loads data for the completion step; on a load error it tracks the failure, hides the loader
     * and stops. Otherwise it sets the gender list and selection, the birthday range, the
     * validated flag and the birthdate, then the button state.
     */
    suspend fun setDataCompletion() {
        val data = when (val result = personalDataUseCase.execute()) {
            is PersonalDataResult.Error -> {
                showErrorAndHide()
                return
            }

            is PersonalDataResult.Success -> result.data
        }
        initialBirthday = data.birthday
        val rawGenders = data.genders

        // The loaded item flagged as selected becomes the baseline; the mapped list is built from
        // id and name only, so the selection is restored by selectGender below.
        initialGender = rawGenders.firstOrNull { item -> item.isSelected }

        val mappedGenders = rawGenders.map { gender ->
            GenderMapper.toUserData(GenderItem(gender.id, gender.name))
        }

        _genders.emit(mappedGenders)

        // When no loaded gender was selected, indexOfFirst returns -1 and selectGender leaves
        // every item unselected.
        selectGender(_genders.value.indexOfFirst { it.id == initialGender?.id })

        birthdayRange = initialBirthday?.let {
            BirthdayRange(it.minimumDate, it.maximumDate)
        }

        _birthdayValidated.value = data.birthday.status == BirthdayStatus.VALIDATED

        val date = initialBirthday?.value?.let {
            DateUtils.format("dd/MM/yyyy", it)
        } ?: ""
        _birthdate.emit(date)

        // With neither birthday nor gender loaded the button is disabled; otherwise it follows
        // updateDataCompletionButton, which enables it only in the completion step and only when a
        // birthdate is present.
        if (date.isEmpty() && initialGender == null) {
            _buttonEnable.emit(false)
        } else {
            updateDataCompletionButton()
        }
        trackUpdateLoaded()
        _screenLoading.value = false
    }

    /**
     * Loads a logged-in user's data for edit mode: it closes the screen when no user is logged in,
     * then loads personal data and the name. The name fields are filled through the setters with
     * their length rules, and the loaded names become the change-tracking baseline.
     */
    suspend fun setUserData() {
        if (!userProperties.isLoggedIn()) {
            redirectUser()
            return
        }

        val result = personalDataUseCase.execute()

        // The name is fetched and assigned before the personal data result is checked, so it is
        // set even when the load then stops on an error.
        name = getNameUseCase.execute()

        val data = when (result) {
            is PersonalDataResult.Error -> {
                showErrorAndHide()
                return
            }

            is PersonalDataResult.Success -> result.data
        }
        initialBirthday = data.birthday
        val rawGenders = data.genders

        initialGender = rawGenders.firstOrNull { item -> item.isSelected }

        val mappedGenders = rawGenders.map { gender ->
            val genderItem = GenderItem(gender.id, gender.name)

            GenderMapper.toUserData(genderItem)
        }

        _genders.emit(mappedGenders)

        selectGender(_genders.value.indexOfFirst { it.id == initialGender?.id })

        birthdayRange = initialBirthday?.let {
            BirthdayRange(it.minimumDate, it.maximumDate)
        }

        _birthdayValidated.value = initialBirthday?.status == BirthdayStatus.VALIDATED

        val date = initialBirthday?.value?.let {
            DateUtils.format("dd/MM/yyyy", it) ?: ""
        } ?: ""
        _birthdate.emit(date)

        // Each setter call reruns updateButtonState; initialPersonalData is set only afterwards,
        // so the final updateButtonState below sees the full baseline.
        with(name) {
            setFirstName(firstname) {}
            setLastName(lastname) {}
            val safeNickname = nickname.orEmpty()
            setNickname(nickname = safeNickname) {}
            initialPersonalData = PersonalData(firstname, lastname)
        }
        updateButtonState()
        trackUpdateLoaded()
        _screenLoading.value = false
    }

    private fun showErrorAndHide() {
        trackUpdateFailed()
        _screenLoading.value = false
    }

    /**
     * Decides whether the main button is enabled. Edit mode needs a change against the loaded
     * name, birthday or gender and no blocking error. The completion step defers to
     * updateDataCompletionButton. Other flows need non-blank names, a loaded baseline and no
     * blocking error.
     */
    private fun updateButtonState() {

        if (setUserData) {
            val changed = if (this::name.isInitialized) {
                name.let { currentName ->
                    // 1) checkear campos simples
                    val nameChanged = currentName.firstname != _firstName.value
                            || currentName.lastname != _lastName.value
                            || (currentName.nickname.orEmpty() != _nickname.value)

                    // Both birthdays are turned into dd/MM/yyyy text so that equal dates written
                    // differently compare equal; a missing or unparseable date becomes an empty
                    // string.
                    val initialBirthDay = initialBirthday?.value
                        ?.let { DateUtils.format("dd/MM/yyyy", it) }
                        ?: ""

                    val newBirthday = DateUtils.parse(_birthdate.value ?: "")
                        ?.let { DateUtils.format("dd/MM/yyyy", it) }
                        ?: ""

                    val birthdayChanged = initialBirthDay != newBirthday

                    // Gender ids are compared with null as an empty string, so clearing a gender
                    // that was never set does not count as a change.
                    val initialGenderId = initialGender?.id.orEmpty()
                    val newGenderId = selectedGender?.id.orEmpty()
                    val genderChanged = initialGenderId != newGenderId

                    nameChanged || birthdayChanged || genderChanged
                }
            } else {
                false
            }

            _buttonEnable.value = changed && !hasErrors()

        } else {
            if (fromDataCompletion) {
                updateDataCompletionButton()
            } else {
                // Requires initialPersonalData, so the button stays disabled until
                // initPersonalData or setUserData has run.
                _buttonEnable.value = !lastName.value.isBlank() &&
                        firstName.value.isNotBlank() &&
                        initialPersonalData != null &&
                        !hasErrors()
            }
        }
    }

    /**
     * Does nothing outside the completion step; there it enables the button for any non-empty
     * birthdate text without checking the date.
     */
    fun updateDataCompletionButton() {
        if (fromDataCompletion) {
            _buttonEnable.value = birthdate.value.orEmpty().isNotEmpty()
        }
    }


    /**
     * Tracks a failed social or edit registration with the origin and error message.
     */
    private fun trackRegisterFailed(message: String?) {
        tracker.trackSocialRegisterDataFailed(origin, message)
    }

    private fun trackRegisterCompleted(method: RegisterType) {
        tracker.trackRegistrationCompleted(method.toString())
    }

    private fun trackRegisterFailure(method: RegisterType, message: String?) {
        tracker.trackRegistrationFailed(method.toString(), message)
    }

    private fun trackUpdateLoaded() {
        tracker.trackPersonalInfoUpdateLoaded(origin)
    }

    private fun trackUpdateFailed() {
        tracker.trackPersonalInfoUpdateFailed(origin)
    }

    /**
     * Reports the collected sections as saved data for the skippable flow.
     */
    fun trackOmittedFields() {
        tracker.trackDataSaved(origin, collectChangedSections())
    }

    /**
     * Tracks the skip click and then a save with no sections.
     */
    fun trackOmitClick() {
        tracker.trackClick(origin, SocialRegisterClickLocation.OMIT)
        tracker.trackDataSaved(origin, emptyList())
    }

    /**
     * Validates the trimmed nickname, with null treated as empty, and sets or clears its error;
     * unlike the name fields, there is no separate empty-field check.
     */
    fun onNicknameChanged() {
        val trimmed = nickName.value?.trim().orEmpty()
        if (!validateInfo.execute(trimmed)) {
            setNicknameError(resourceWrapper.invalidCharactersError())
        } else {
            setNicknameError(null)
        }
        updateButtonState()
    }

    /**
     * Sets the date error only when the date is invalid; setBirthdate is what clears it.
     */
    fun onBirthdateChanged() {
        val currentBirthdate = birthdate.value.orEmpty()
        val isBirthdateValid = isValidEnteredDate.execute(currentBirthdate, birthdayRange)
        if (!isBirthdateValid) {
            setBirthdateError(resourceWrapper.invalidDateError())
        }
        updateButtonState()
    }

    /**
     * Blocking errors for the button. Both branches treat any non-blank birthday error as
     * blocking, and name errors unless they are the max-length message; edit mode also counts
     * nickname errors.
     */
    fun hasErrors() = if (setUserData) {
        val nicknameError = _nickNameError.value
        val firstNameError = _firstNameError.value
        val lastNameError = _lastNameError.value
        val birthdayError = _errorDate.value

        nicknameError.isFilledAndChanged() ||
                firstNameError.isFilledAndChanged() ||
                lastNameError.isFilledAndChanged() ||
                birthdayError.isNotBlank()
    } else {
        val firstNameError = _firstNameError.value
        val lastNameError = _lastNameError.value
        val birthdayError = _errorDate.value


        firstNameError.isFilledAndChanged() ||
                lastNameError.isFilledAndChanged() ||
                birthdayError.isNotBlank()
    }

    // The max length message does not count as a blocking error.
    private fun String.isFilledAndChanged(): Boolean {
        // Compares against the current localized max-length text, so only that exact message is
        // treated as non-blocking.
        return isNotBlank() && this != resourceWrapper.maxLengthError()
    }

    /**
     * Save action for the completion step: non-empty text that fails the format check sets a date
     * error and stops; an empty birthdate or a valid format goes on to editPersonalData with the
     * selected gender.
     */
    fun validateDataCompletionFields() {
        viewModelScope.launch(dispatcherProvider.io()) {
            val currentBirthdate = _birthdate.value.orEmpty()
            if (currentBirthdate.isNotEmpty() && !isAValidDateFormat.isValid(currentBirthdate)) {
                setBirthdateError(resourceWrapper.invalidDateError())
            } else {
                editPersonalData(selectedGender)
            }
        }
    }

    /**
     * Main save action. It tracks the click for the flow, validates every field, and registers
     * only if nothing failed. Several checks can fail together; a later check overwrites an
     * earlier message on the same field.
     */
    fun submit() {
        val firstName = this.firstName.value.trim()
        val lastName = this.lastName.value.trim()
        val birthdate = _birthdate.value.orEmpty()
        val nickname = nickName.value.orEmpty()
        val selectedGenderId = selectedGender?.id.orEmpty()

        if (omitable) {
            tracker.trackClick(origin, SocialRegisterClickLocation.SAVE)
        } else {
            tracker.trackSignupByPhoneClicked(TrackScreenType.ENTER_NAME, origin)
        }

        var hasError = false

        if (firstName.isEmpty()) {
            setFirstNameError(resourceWrapper.emptyFieldError())
            hasError = true
        }

        if (lastName.isEmpty()) {
            setLastNameError(resourceWrapper.emptyFieldError())
            hasError = true
        }

        // Checked after the empty check, so an empty name ends with whatever message
        // validateInfo's result leads to, not necessarily the empty-field one.
        if (!validateInfo.execute(firstName.trim())) {
            setFirstNameError(resourceWrapper.invalidCharactersError())
            hasError = true
        }

        if (!validateInfo.execute(lastName.trim())) {
            setLastNameError(resourceWrapper.invalidCharactersError())
            hasError = true
        }

        if (!validateInfo.execute(nickname.trim())) {
            setNicknameError(resourceWrapper.invalidCharactersError())
            hasError = true
        }

        // Skippable flows check the birthdate against birthdayRange even when empty; other flows
        // check only the format, and only for a non-empty birthdate.
        if (omitable && !isValidEnteredDate.execute(birthdate, birthdayRange)) {
            setBirthdateError(resourceWrapper.invalidDateError())
            hasError = true
        }

        if (!omitable && birthdate.isNotEmpty()) {
            val inputBirth = isAValidDateFormat.isValid(birthdate)

            if (!inputBirth) {
                setBirthdateError(resourceWrapper.invalidDateError())
                hasError = true
            }
        }

        // Skippable and edit flows register with the typed values; otherwise OTP_REGISTER selects
        // email registration, and any other action tracks data completion and registers by phone.
        if (!hasError) {
            if (omitable || setUserData) {
                registerUser(firstName, lastName, selectedGenderId, birthdate, nickname)
            } else if (action == ActionFlowType.OTP_REGISTER) {
                registerEmail()
            } else {
                tracker.trackDataComplete(origin)

                registerPhone()
            }
        }
    }

    companion object {
        /**
         * Maximum characters accepted by setFirstName, setLastName, setNickname and
         * initPersonalData.
         */
        private const val MAX_TEXT_LENGTH = 30
    }
}

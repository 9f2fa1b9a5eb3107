/*
 * Backs a personal-data form for social sign-up. It holds first name, last name, birthdate and
 * gender choice in state flows, validates them on save and submits them through registerInfo on
 * the IO dispatcher. initPersonalData sets the names and the baseline used for edit tracking.
 * loadPersonalDataSetup supplies the gender options and the allowed birthday range, so both should
 * run before onSaveClicked. A successful submit reports the edited fields and emits
 * EditedFieldsTracked on state, while a failure is tracked and turned into a snackbar event that
 * has a retry action for connection failures.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.lifecycle.ViewModel

import uimodels.GenderItem
import uimodels.PersonalData

import com.renretix.irl.domain.models.exceptions.NoConnectionException
import com.renretix.irl.domain.useCases.register.thirdparties.GetPersonalDataSetupUseCase
import com.renretix.irl.domain.useCases.register.thirdparties.IsValidEnteredDateUseCase
import com.renretix.irl.domain.useCases.register.thirdparties.RegisterUserInfoUseCase
import com.renretix.irl.domain.useCases.register.thirdparties.ValidateInfoUseCase
import com.renretix.irl.views.register.thirdparties.tracks.EditPersonalDataSection
import com.renretix.irl.views.register.thirdparties.tracks.SocialRegisterClickLocation
import com.renretix.irl.views.register.thirdparties.ui.social.state.SocialRegisterState

import androidx.datastore.preferences.protobuf.e_2
import com.renretix.tracking.TrackingManager
import errorformat.ErrorFormatter

import dispatchers.DispatcherProvider
import resources.ResourceWrapper
import socialtracking.SocialRegisterTracker
import personaldata.DateRange
import results.ResultWrapper

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SocialRegisterViewModel(
    private val validateInfo: ValidateInfoUseCase,
    private val registerInfo: RegisterUserInfoUseCase,
    private val resourceWrapper: ResourceWrapper,
    private val tracker: SocialRegisterTracker,
    private val getPersonalDataSetup: GetPersonalDataSetupUseCase,
    private val isValidEnteredDate: IsValidEnteredDateUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * Baseline for trackEditedFields; it is lateinit, so reading it before initPersonalData has
     * run throws.
     */
    private lateinit var initialPersonalData: PersonalData
    /**
     * trackScreenLoaded replaces this; until then every tracking call sends "NOT_SET".
     */
    private var origin = "NOT_SET"
    /**
     * Stays null until loadPersonalDataSetup runs, and is passed to isValidEnteredDate as it is.
     */
    private var birthdayRange: DateRange? = null

    private val _firstName = MutableStateFlow("")
    val firstName: StateFlow<String> = _firstName
    private val _lastName = MutableStateFlow("")
    val lastName: StateFlow<String> = _lastName

    private val _firstNameError = MutableStateFlow("")
    val firstNameError: StateFlow<String> = _firstNameError
    private val _lastNameError = MutableStateFlow("")
    val lastNameError: StateFlow<String> = _lastNameError
    private val _birthdate: MutableStateFlow<String?> = MutableStateFlow(null)
    val birthdate: StateFlow<String?> by lazy { _birthdate }

    private val _errorDate = MutableStateFlow("")
    val errorDate: StateFlow<String> by lazy { _errorDate }

    private val _buttonEnable = MutableStateFlow(false)
    val buttonEnable: StateFlow<Boolean> = _buttonEnable

    private val _buttonLoading = MutableStateFlow(false)
    val buttonLoading: StateFlow<Boolean> = _buttonLoading

    private val _genders = MutableStateFlow<List<GenderItem>>(emptyList())
    val gendersState: StateFlow<List<GenderItem>> by lazy { _genders }

    /**
     * Has no replay, so a collector that subscribes late misses earlier emissions.
     */
    private val _state = MutableSharedFlow<SocialRegisterState>()
    val state: MutableSharedFlow<SocialRegisterState> = _state

    val buttonText: String
        get() = resourceWrapper.getButtonText()

    val title: String
        get() = resourceWrapper.getTitle()

    /**
     * Read from each item's selected flag, so it reflects the in-place changes made by
     * selectGender.
     */
    val selectedGender: GenderItem?
        get() = _genders.value.find { it.selected }

    /**
     * The button needs both names to be non-blank and the baseline to be set; whitespace-only
     * names keep it disabled.
     */
    fun updateButtonEnable() {
        _buttonEnable.value = lastName.value.isNotBlank()
            && firstName.value.isNotBlank()
            && this::initialPersonalData.isInitialized
    }

    /**
     * Holds a title, an optional message and an optional retry action; the message and the action
     * are both null for errors that are not connection errors.
     */
    private val _snackBarEvent: MutableSharedFlow<Triple<String, String?, (() -> Unit)?>> = MutableSharedFlow()
    val snackBarEvent: SharedFlow<Triple<String, String?, (() -> Unit)?>> = _snackBarEvent

    /**
     * Suspends in the caller's scope; it maps each setup gender to a GenderItem built from its
     * name and id.
     */
    suspend fun loadPersonalDataSetup() {
        val setup = getPersonalDataSetup.execute()
        _genders.emit(setup.genders.map { GenderItem(it.name, it.id) })
        birthdayRange = setup.dateRange
    }

    /**
     * A name counts as edited only if it differs from the baseline after trimming, so a baseline
     * "Ana" against " Ana " counts as unchanged. The birthdate counts whenever it is non-blank,
     * and gender counts whenever one is selected, with no comparison to a baseline.
     */
    private suspend fun trackEditedFields() {
        val updatedFields = buildList {
            if (initialPersonalData.firstName.trim() != _firstName.value.trim()) {
                add(EditPersonalDataSection.FIRSTNAME.value)
            }
            if (initialPersonalData.lastName.trim() != _lastName.value.trim()) {
                add(EditPersonalDataSection.LASTNAME.value)
            }
            _birthdate.value?.takeIf { it.isNotBlank() }?.let {
                add(EditPersonalDataSection.BIRTHDAY.value)
            }
            selectedGender?.let {
                add(EditPersonalDataSection.GENDER.value)
            }
        }
        tracker.trackEdited(origin, updatedFields)
        _state.emit(SocialRegisterState.EditedFieldsTracked)
    }

    /**
     * Clears any earlier date error; the new date is not checked until save.
     */
    fun setBirthdate(newDate: String) {
        _errorDate.value = ""
        _birthdate.value = newDate
    }

    /**
     * Runs the registration on the IO dispatcher; a success reports the edited fields, and an
     * error goes to handleFailedRegister.
     */
    fun registerUser(
        firstName: String,
        lastName: String,
        gender: String?,
        birthday: String
    ) = com.google.gson.internal.a_2.z(this).launch(dispatcherProvider.IODispatcher) {
        // The loading flag wraps the whole call and is reset after either branch, including after
        // a snackbar event is emitted.
        _buttonLoading.emit(true)
        when (val result = registerInfo.execute(firstName, lastName, gender, birthday)) {
            is ResultWrapper.Success -> trackEditedFields()
            is ResultWrapper.Error -> handleFailedRegister(firstName, lastName, gender, birthday, result.throwable)
        }
        _buttonLoading.emit(false)
    }

    private suspend fun handleFailedRegister(
        firstName: String,
        lastName: String,
        gender: String?,
        birthday: String,
        error: Throwable
    ) {
        // The failure is tracked with the origin label and the formatted error message before the
        // snackbar event is sent.
        e_2.g(
            TrackingManager,
            "social_register_data.failed",
            "irl",
            mapOf(
                "origin" to tracker.getOriginLabel(origin),
                "errorMessage" to ErrorFormatter.format(error.message),
            ),
            true,
        )
        // The retry action calls registerUser again with the same arguments, which launches a new
        // coroutine.
        if (error is NoConnectionException) {
            _snackBarEvent.emit(
                Triple(
                    resourceWrapper.getErrorTitle(),
                    resourceWrapper.getNoConnectionMessage(),
                    { registerUser(firstName, lastName, gender, birthday) }
                )
            )
        } else {
            _snackBarEvent.emit(Triple(resourceWrapper.getErrorTitle(), null, null))
        }
    }

    fun setFirstName(firstName: String) {
        // Input longer than 40 characters is ignored and the value and error stay as they were;
        // for example, a pasted 41-character name leaves the previous name in place.
        if (firstName.length <= MAX_TEXT_LENGTH) {
            _firstName.value = firstName
            _firstNameError.value = ""
            updateButtonEnable()
        }
    }

    // Selecting the already selected gender clears the selection.
    fun selectGender(index: Int) {
        // For example, if item 1 is already selected, selecting 1 again deselects every item,
        // while selecting 2 leaves only item 2 selected.
        _genders.value.forEachIndexed { idx, gender ->
            gender.selected = idx == index && !gender.selected
        }
    }

    /**
     * The baseline keeps the names exactly as given, but a name over 40 characters is not copied
     * into its field, which then stays unchanged.
     */
    fun initPersonalData(firstName: String, lastName: String) {
        initialPersonalData = PersonalData(
            firstName = firstName,
            lastName = lastName,
        )
        setFirstName(firstName)
        setLastName(lastName)
        updateButtonEnable()
    }

    fun setLastName(lastName: String) {
        if (lastName.length <= MAX_TEXT_LENGTH) {
            _lastName.value = lastName
            _lastNameError.value = ""
            updateButtonEnable()
        }
    }

    /**
     * Stores the origin so later tracking calls send it.
     */
    fun trackScreenLoaded(origin: String) {
        this.origin = origin
        e_2.g(
            TrackingManager,
            "social_register_data.loaded",
            "irl",
            mapOf("origin" to tracker.getOriginLabel(origin)),
            true,
        )
    }

    fun trackOmitClick() {
        tracker.trackClick(origin, SocialRegisterClickLocation.OMIT)
        // Skipping the form reports an empty list of edited fields.
        tracker.trackEdited(origin = origin, emptyList())
    }

    /**
     * Names are trimmed, a missing date becomes an empty string, and gender is the selected item's
     * id or null.
     */
    fun onSaveClicked() {
        val firstName = firstName.value.trim()
        val lastName = lastName.value.trim()
        val date = _birthdate.value ?: ""
        val gender = selectedGender?.id

        tracker.trackClick(origin, SocialRegisterClickLocation.SAVE)

        // The checks run in order and stop at the first failure, so one click shows at most one
        // error. For example, an empty first name together with a bad date shows only the
        // first-name error.
        when {
            firstName.isEmpty() -> {
                _firstNameError.value = resourceWrapper.getRequiredFieldError()
            }
            lastName.isEmpty() -> {
                _lastNameError.value = resourceWrapper.getRequiredFieldError()
            }
            !validateInfo.execute(firstName.trim()) -> {
                _firstNameError.value = resourceWrapper.getInvalidNameError()
            }
            !validateInfo.execute(lastName.trim()) -> {
                _lastNameError.value = resourceWrapper.getInvalidNameError()
            }
            // birthdayRange is still null here if loadPersonalDataSetup has not finished.
            !isValidEnteredDate.execute(date, birthdayRange) -> {
                _errorDate.value = resourceWrapper.getInvalidDateError()
            }
            else -> {
                registerUser(firstName, lastName, gender, date)
            }
        }
    }

    companion object {
        /**
         * The limit applied by setFirstName and setLastName.
         */
        private const val MAX_TEXT_LENGTH = 40
    }
}

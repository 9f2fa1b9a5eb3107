/*
 * Loads a user's email, password presence and phone status for a personal information screen, and
 * relays one-off UI events. start fetches password state, user data, an edit feature flag and the
 * email-validation need through multiTaskViewModel and caches the results in fields.
 * initializeState then pushes the cached values into the email, password and phone StateFlows and
 * clears isLoading. Later calls to start reuse the cache and only re-emit. Navigation and message
 * events go through the state SharedFlow and snack bars through their own SharedFlow, while
 * updateEmailStatus and updateMobileNumberStatus patch the emitted data after edits.
 */
package com.renretix.my_account.presentation.account.personalinformation

import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.commons.util.functions.multiTaskViewModel
import com.renretix.my_account.common.infrastructure.FeatureFlagServiceImpl
import com.renretix.my_account.domain.model.UserInformation
import com.renretix.my_account.domain.usecase.GetUserDataUseCase
import com.renretix.my_account.domain.usecase.GetUserPhoneUseCaseImpl
import com.renretix.my_account.domain.usecase.PasswordStateUseCase
import com.renretix.my_account.domain.usecase.ShouldValidateEmailImpl
import com.renretix.my_account.presentation.account.personalinformation.dialogs.PhoneNumberFormatter
import com.renretix.my_account.presentation.account.personalinformation.model.PhoneStatus
import com.renretix.my_account.presentation.common.feedbackbar.SnackType
import com.renretix.my_account.presentation.common.resource.ResourceWrapperImpl
import com.renretix.my_account.presentation.common.tracking.MyAccountTracking
import com.renretix.tracking.TrackingEvent
import feedback.SnackBarInformation
import io.sentry.config.b_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import passwordstate.PasswordStateResult
import personalinfo.EmailData
import personalinfo.PersonalInformationState
import personalinfo.PhoneValidationData
import screentracking.Tracking

/**
 * ViewModel for the personal information section: email, password and phone data.
 */
@Suppress("LongParameterList")
class PersonalInformationViewModel(
    private val getUserPhone: GetUserPhoneUseCaseImpl,
    private val featureFlagService: FeatureFlagServiceImpl,
    private val resourceWrapper: ResourceWrapperImpl,
    private val myAccountTracking: MyAccountTracking,
    private val dispatcherProvider: b_2,
    private val tracking: Tracking,
    private val shouldValidateEmail: ShouldValidateEmailImpl,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val passwordStateUseCase: PasswordStateUseCase
) : ViewModel() {

    /**
     * Has no replay, so states emitted while nothing collects are lost; collectors must subscribe
     * before the click handlers fire.
     */
    private val _state = MutableSharedFlow<PersonalInformationState>()
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading
    private val _isEditEnable = MutableStateFlow(false)
    val isEditEnable: StateFlow<Boolean> = _isEditEnable
    /**
     * Stays null until initializeState or updateEmailStatus first emits, so observers must treat
     * null as not yet loaded.
     */
    private val _emailData = MutableStateFlow<EmailData?>(null)
    val emailData: StateFlow<EmailData?> get() = _emailData
    private val _passwordData = MutableStateFlow(false)
    val passwordData: StateFlow<Boolean> get() = _passwordData
    private val _phoneValidationData = MutableStateFlow<PhoneValidationData?>(null)
    val phoneValidationData: StateFlow<PhoneValidationData?> get() = _phoneValidationData
    private val _snackBarInformation = MutableSharedFlow<SnackBarInformation>()
    val snackBarInformation: SharedFlow<SnackBarInformation> get() = _snackBarInformation

    /**
     * Filled by the password task in start; a Failure result leaves it false.
     */
    private var hasPassword: Boolean = false

    // User data cache
    private lateinit var userInformation: UserInformation
    /**
     * Both lateinit caches are read by initializeState, emitMobileNumberState and
     * updateMobileNumberStatus, which throw if called before start has loaded them.
     */
    private lateinit var mobileNumberStatus: MobileNumberStatus
    private var emailNeedBeValidated = false

    val state: SharedFlow<PersonalInformationState> get() = _state
    /**
     * Returns null instead of throwing while the user data has not been loaded.
     */
    val userEmail: String? get() = if (this::userInformation.isInitialized) userInformation.email else null

    /**
     * A verified phone wins over everything; an unverified non-empty number needs validation; a
     * null phone or empty number means ADD. Example: number "" with isPhoneVerified false gives
     * ADD.
     */
    private fun resolveMobileNumberStatus(descriptor: UserInformation) {
        mobileNumberStatus = when {
            descriptor.phone?.isPhoneVerified == true -> MobileNumberStatus.EDIT
            descriptor.phone?.number?.isNotEmpty() == true -> MobileNumberStatus.VALIDATE
            else -> MobileNumberStatus.ADD
        }
    }

    private suspend fun emitEmailData() {
        _emailData.emit(
            EmailData(
                email = userInformation.email,
                needToBeValidated = emailNeedBeValidated
            )
        )
    }

    private suspend fun emitPasswordData() {
        _passwordData.emit(hasPassword)
    }

    /**
     * Applies the same rule as resolveMobileNumberStatus but maps to PhoneStatus, so the two must
     * change together.
     */
    private suspend fun emitPhoneValidationData() {
        val status = when {
            userInformation.phone?.isPhoneVerified == true -> PhoneStatus.EDIT
            userInformation.phone?.number?.isNotEmpty() == true -> PhoneStatus.VALIDATE
            else -> PhoneStatus.ADD
        }

        // Keeps only characters PhoneNumberFormatter does not class as formatting; a missing phone
        // or number becomes an empty string.
        val numericPhone = userInformation
            .phone
            ?.number
            ?.filterNot { PhoneNumberFormatter.isFormattingChar(it) }
            .orEmpty()

        _phoneValidationData.emit(PhoneValidationData(status, numericPhone))
    }

    fun onChangePasswordClick() {
        myAccountTracking.trackClick("change_password")
        emitState(PersonalInformationState.ChangePassword)
    }

    /**
     * Emission runs in a coroutine launched with the MAIN dispatcher type, so callers need not be
     * suspending.
     */
    fun emitState(newState: PersonalInformationState) {
        launchCoroutine(dispatcherType = DispatcherType.MAIN) {
            _state.emit(newState)
        }
    }

    /**
     * Reads userInformation, so it must only run once start has loaded the user data; it ends by
     * clearing the loading flag set in start.
     */
    fun initializeState() {
        launchCoroutine(dispatcherType = DispatcherType.MAIN) {
            emitEmailData()
            emitPasswordData()
            emitPhoneValidationData()
            _isLoading.emit(false)
        }
    }

    /**
     * Example: an unverified number cached as VALIDATE sends a MobileNumberAction with type
     * my_account_validate.
     */
    fun emitMobileNumberState() {
        emitState(
            PersonalInformationState.MobileNumberAction(
                type = when (mobileNumberStatus) {
                    MobileNumberStatus.ADD -> MY_ACCOUNT_NEW
                    MobileNumberStatus.EDIT -> MY_ACCOUNT_EDIT
                    MobileNumberStatus.VALIDATE -> MY_ACCOUNT_VALIDATE
                }
            )
        )
    }

    fun onPersonalInfoClicked() {
        TrackingEvent.create("personal_info_screen_clicked").send(true)
        emitState(PersonalInformationState.PersonalInfoClick)
    }

    /**
     * A null message falls back to the resource wrapper's default error text.
     */
    fun showMessage(message: String?) {
        emitState(
            PersonalInformationState.ShowMessage(
                message ?: resourceWrapper.defaultErrorMessage()
            )
        )
    }

    fun showSnackBarError(message: String) {
        launchCoroutine(dispatcherType = DispatcherType.MAIN) {
            _snackBarInformation.emit(SnackBarInformation(message = message, type = SnackType.ERROR))
        }
    }

    fun showSnackBarSuccess(message: String?) {
        launchCoroutine(dispatcherType = DispatcherType.MAIN) {
            _snackBarInformation.emit(SnackBarInformation(message = message, type = SnackType.SUCCESS))
        }
    }

    fun start() {
        // Loads only if either cache is missing, as on the first start; otherwise the cached
        // values are re-emitted without new requests.
        if (!this::userInformation.isInitialized || !this::mobileNumberStatus.isInitialized) {
            // Set directly rather than inside a coroutine, so the loading flag is already true
            // before the tasks are registered.
            _isLoading.value = true

            multiTaskViewModel(DispatcherType.IO) {
                // A task failure is reported to collectors as LoadingError on the state flow.
                onError {
                    emitState(PersonalInformationState.LoadingError)
                }

                task {
                    // A Failure result is treated as having no password rather than as a loading
                    // error.
                    hasPassword = when (val result = passwordStateUseCase.invoke()) {
                        is PasswordStateResult.Success -> result.hasPassword
                        is PasswordStateResult.Failure -> false
                    }
                }

                task {
                    userInformation = getUserDataUseCase.invoke()
                    // Derives mobileNumberStatus right after the data arrives, so both caches are
                    // set by the same task.
                    resolveMobileNumberStatus(userInformation)
                }

                task {
                    // A missing flag counts as disabled because null is not equal to true.
                    _isEditEnable.emit(
                        featureFlagService.getFeatureFlag("and-mail-edition")?.isEnabled == true
                    )
                }

                task {
                    emailNeedBeValidated = shouldValidateEmail.invoke()
                }

                // Publishes the freshly cached values through initializeState once the tasks are
                // done.
                onComplete {
                    initializeState()
                }
            }
        } else {
            initializeState()
        }
    }

    /**
     * Always marks the email as not needing validation; with a null argument it falls back to the
     * cached email, which requires start to have loaded it.
     */
    fun updateEmailStatus(email: String? = null) {
        launchCoroutine(dispatcherType = DispatcherType.IO) {
            _emailData.emit(
                EmailData(
                    email = email ?: userInformation.email,
                    needToBeValidated = false
                )
            )
        }
    }

    /**
     * Refetches only the phone and writes it into the cached userInformation, so later re-emits
     * from start see it. It then recomputes the status and republishes the phone data.
     */
    fun updateMobileNumberStatus() {
        launchCoroutine(dispatcherType = DispatcherType.IO) {
            val newPhone = getUserPhone.invoke()

            userInformation.phone = newPhone

            resolveMobileNumberStatus(userInformation)
            emitPhoneValidationData()
        }
    }

    companion object {
        private const val MY_ACCOUNT_NEW = "my_account_new"
        private const val MY_ACCOUNT_EDIT = "my_account_edit"
        private const val MY_ACCOUNT_VALIDATE = "my_account_validate"
    }
}

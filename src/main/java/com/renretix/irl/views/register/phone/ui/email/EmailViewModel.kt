/*
 * Holds the enter-email screen's state: the trimmed email, its validation error text, the button's
 * enabled and loading flags, and one-shot snackbar messages. onEmailChanged validates each edit
 * and enables the button only for a valid address. fetchLoginMethods then looks up login methods
 * on the IO dispatcher, using the current email and token. On success, it navigates to one of
 * three destinations chosen by the LoginResult subtype, each carrying the email. setToken must run
 * first, or the initial "NOT_SET" token is sent.
 */
package com.renretix.irl.views.register.phone.ui.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.authentication_management.services.providers.models.LoginProvider
import com.renretix.irl.domain.useCases.register.phone.FindLoginMethodsUseCase
import com.renretix.irl.views.register.phone.tracks.TrackScreenType
import com.renretix.irl.views.utils.EmailValidator
import fk1.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import oj1.DispatcherProvider
import rl1.AgeValidationStateFeeder
import rl1.CompleteUserInformation
import rl1.LoginMethods
import rl1.RegisterWithEmail
import sl1.ResourceWrapper
import tl1.RegisterTracker
import vj1.LoginResult

class EmailViewModel(
    private val navigationManager: AgeValidationStateFeeder,
    private val findLoginMethods: FindLoginMethodsUseCase,
    private val resourceWrapper: ResourceWrapper,
    private val tracker: RegisterTracker,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Read only by fetchLoginMethods; replaced only through setToken.
     */
    private var token = "NOT_SET"

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email

    private val _emailError = MutableStateFlow("")
    val emailError: StateFlow<String> = _emailError

    private val _buttonLoading = MutableStateFlow(false)
    val buttonLoading: StateFlow<Boolean> = _buttonLoading

    private val _buttonEnable = MutableStateFlow(false)
    val buttonEnable: StateFlow<Boolean> = _buttonEnable

    /**
     * Has no replay or buffer, so a message emitted while nothing collects is dropped, and emit
     * waits for active collectors.
     */
    private val _snackBarEvent = MutableSharedFlow<String>()
    val snackBarEvent: SharedFlow<String> = _snackBarEvent

    private suspend fun handleLoginResult(result : LoginResult) {
        when (result) {
            is LoginResult.CompleteInformation -> viewModelScope.launch(dispatcher.main()) {
                navigationManager.navigate(
                    CompleteUserInformation(
                        email = email.value
                    )
                )
            }

            is LoginResult.RegisterWithEmail -> {
                navigationManager.navigate(
                    RegisterWithEmail(
                        email = email.value
                    )
                )
            }

            is LoginResult.Providers -> {
                // Only provider names are passed on; for example, two providers give a two-name
                // list.
                val providerNames = result.providers.map { it.name }
                navigationManager.navigate(
                    LoginMethods(
                        email = email.value,
                        providerNames = providerNames
                    )
                )
            }
        }
    }

    fun fetchLoginMethods() {
        viewModelScope.launch(dispatcher.io()) {
            _buttonLoading.emit(true)
            val result = findLoginMethods.execute(email = email.value, token = token)
            // A result that is neither Success nor Error causes no navigation and no snackbar, but
            // loading is still cleared below.
            if (result is ApiResult.Success) {
                handleLoginResult(result.data)
            }
            if (result is ApiResult.Error) {
                _snackBarEvent.emit(resourceWrapper.getSnackBarText())
            }
            // Runs after handleLoginResult returns; for complete-information results, the launched
            // navigation may still be pending.
            _buttonLoading.emit(false)
        }
    }

    fun getResourceText(): String {
        return resourceWrapper.getResourceText()
    }

    fun onEmailChanged(email: String) {
        _email.value = email.trim()

        // The blank check comes first so empty input shows the empty-email error rather than the
        // invalid-format one.
        when {
            this.email.value.isBlank() -> {
                val err = resourceWrapper.getEmptyEmailError()
                _emailError.value = err
                _buttonEnable.value = false
            }

            !EmailValidator.isValid(this.email.value) -> {
                val err = resourceWrapper.getInvalidEmailError()
                _emailError.value = err
                _buttonEnable.value = false
            }
            else -> {
                // An empty string means no error to show.
                _emailError.value = ""
                _buttonEnable.value = true
            }
        }
    }

    fun setToken(token: String) {
        this.token = token
    }

    /**
     * Both tracking calls tag events with the ENTER_EMAIL screen type and the caller's origin.
     */
    fun trackScreenShown(origin: String) {
        tracker.trackScreenShown(origin, TrackScreenType.ENTER_EMAIL)
    }

    fun trackScreenClicked(origin: String) {
        tracker.trackScreenClicked(origin, TrackScreenType.ENTER_EMAIL)
    }
}

/*
 * Holds the state of a password-entry step: the typed password, its error, and the button's
 * loading and enabled flags, each kept in a private StateFlow behind a read-only view. Two shared
 * flows without replay carry one-off states and snackbar text. Constants hold a length of 6,
 * deeplink strings and an invalid-credentials code.
 */
package com.renretix.irl.views.register.phone.ui.linking.password

import androidx.lifecycle.ViewModel
import com.renretix.authentication_management.services.linking.useCase.EmailLinkingUseCase
import deeplinks.AndroidDeepLinkRouter
import dispatchers.Dispatcher
import eventqueue.EventQueueService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import passwordtracking.PasswordTracker
import resources.StringResourceProvider

class LinkPasswordViewModel(
    private val deeplinkRouter: AndroidDeepLinkRouter,
    private val emailLinkingUseCase: EmailLinkingUseCase,
    private val tracker: PasswordTracker,
    private val resourceWrapper: StringResourceProvider,
    private val eventQueueService: EventQueueService,
    private val dispatcher: Dispatcher
) : ViewModel() {

    /**
     * Starts empty, with no error, the button not loading and disabled.
     */
    private val _password = MutableStateFlow("")
    private val password: StateFlow<String> = _password
    /**
     * Null stands for no error to show.
     */
    private val _passwordError = MutableStateFlow<String?>(null)
    private val passwordError: StateFlow<String?> = _passwordError
    private val _buttonLoading = MutableStateFlow(false)
    private val buttonLoading: StateFlow<Boolean> = _buttonLoading
    private val _buttonEnable = MutableStateFlow(false)
    private val buttonEnable: StateFlow<Boolean> = _buttonEnable
    /**
     * Typed as Any, so any kind of object can be emitted here.
     */
    private val _state = MutableSharedFlow<Any>()
    private val _snackBarEvent = MutableSharedFlow<String>()

    companion object {
        private const val APPROPRIATE_PASSWORD_LENGTH = 6
        private const val DEEPLINK_FORGOT_PASSWORD = "forgotPassword"
        private const val DEEPLINK_ORIGIN = "o"
        private const val INVALID_CREDENTIALS = "USR_INVALID_CREDENTIALS"
    }
}

/*
 * Links a phone-verified sign-up to a Facebook or Google account and exposes the outcome to the
 * screen. onLink starts a coroutine on the injected dispatcher and routes to the matching linking
 * use case. An AuthResult.Success enqueues a logged-in event, tracks it and emits LoggedIn on
 * state. A missing token or an AuthResult.Failure ends in a snack bar message. The class also
 * builds featured login buttons, minus blacklisted providers, from a list of method names.
 */
package com.renretix.irl.views.register.phone.ui.linking.thirdParty

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import blacklist.BlackListedMethods
import blacklist.BlackListedMethodsImpl
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.linking.useCase.FacebookLinkingUseCase
import com.renretix.authentication_management.services.linking.useCase.GoogleLinkingUseCase
import com.renretix.authentication_management.services.providers.models.LoginProvider
import com.renretix.irl.views.register.phone.exceptions.NoProviderFoundException
import com.renretix.irl.views.register.phone.ui.linking.thirdParty.state.LinkThirdPartyState
import com.renretix.irl.views.register.phone.ui.linking.thirdParty.state.LinkThirdPartyState.LoggedIn
import dispatchers.Dispatcher
import dispatchers.DispatcherImpl
import errortracking.ErrorTrackingManager
import eventqueue.EventQueueService
import eventqueue.EventQueueServiceImpl
import events.UserLoggedInEvent
import featuredbuttons.FeaturedButton
import homebutton.HomeButton
import homebutton.HomeButtonFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import resources.ResourceWrapper
import results.AuthResult
import tracking.Tracker

class LinkThirdPartyViewModel(
        private val googleLinkingUseCase: GoogleLinkingUseCase,
        private val facebookLinkingUseCase: FacebookLinkingUseCase,
        blackListedMethods: BlackListedMethodsImpl,
        private val homeButtonFactory: HomeButtonFactory,
        private val tracker: Tracker,
        private val errorTrackingManager: ErrorTrackingManager,
        private val resourceWrapper: ResourceWrapper,
        eventQueueService: EventQueueServiceImpl,
        dispatcher: DispatcherImpl
) : ViewModel() {

    /**
     * The constructor takes implementation classes, but these fields keep them only through their
     * interfaces.
     */
    private val blackListedMethods: BlackListedMethods = blackListedMethods
    private val eventQueueService: EventQueueService = eventQueueService
    private val dispatcher: Dispatcher = dispatcher

    /**
     * A MutableSharedFlow created with no arguments has no replay, so anything emitted while
     * nothing collects is lost; the screen must be collecting before linking finishes.
     */
    private val _state = MutableSharedFlow<LinkThirdPartyState>()
    val state get() = _state
    private val _snackBarEvent = MutableSharedFlow<String>()
    val snackBarEvent: SharedFlow<String> get() = _snackBarEvent
    /**
     * Starts false and is only switched to true by selectGoogleMail.
     */
    val isGoogleButton = MutableLiveData(false)
    private val _featuredButtons = MutableStateFlow<List<FeaturedButton>>(emptyList())
    val featuredButtons: StateFlow<List<FeaturedButton>> = _featuredButtons
    /**
     * Stays empty until selectGoogleMail is called.
     */
    var googleSelectedMail: String = ""
        private set
    val firstResourceText: String get() = resourceWrapper.getFirstResourceText()
    val secondResourceText: String get() = resourceWrapper.getSecondResourceText()

    /**
     * Other providers throw NoProviderFoundException inside the launched coroutine, not to the
     * caller of onLink, which returns at once.
     */
    fun onLink(provider: LoginProvider, phoneToken: String, socialToken: String?, email: String) {
        viewModelScope.launch(dispatcher.coroutineDispatcher) {
            when (provider) {
                LoginProvider.FACEBOOK -> onFacebookLogin(provider, phoneToken, socialToken, email)
                LoginProvider.GOOGLE -> onGoogleLogin(provider, phoneToken, socialToken, email)
                else -> throw NoProviderFoundException()
            }
        }
    }

    /**
     * Used when the provider's own sign-in launcher fails, before any token exists; the tracked
     * message depends only on the provider.
     */
    fun onLinkLauncherFailed(provider: LoginProvider) {
        viewModelScope.launch(dispatcher.coroutineDispatcher) {
            val errorMessage = errorTrackingManager.providerErrorMessage(provider)
            tracker.trackAuthenticationFailed(provider, errorMessage)
            emitSnackBarMessage()
        }
    }

    private suspend fun onFacebookLogin(provider: LoginProvider, phoneToken: String, socialToken: String?, email: String) {
        // Without a social token the account cannot be linked, so only the snack bar is shown
        if (socialToken == null) {
            emitSnackBarMessage()
            return
        }

        // Inside apply, when checks the result itself, which is why user and throwable can be read
        // directly in each branch.
        facebookLinkingUseCase.login(phoneToken, socialToken, email).apply {
            when (this) {
                is AuthResult.Success -> onLoginSucceeded(provider, user)
                is AuthResult.Failure -> onLoginFailed(throwable)
            }
        }
    }

    private suspend fun onGoogleLogin(provider: LoginProvider, phoneToken: String, socialToken: String?, email: String) {
        // Without a social token the account cannot be linked, so only the snack bar is shown
        if (socialToken == null) {
            emitSnackBarMessage()
            return
        }

        googleLinkingUseCase.login(phoneToken, socialToken, email).apply {
            when (this) {
                is AuthResult.Success -> {
                    onLoginSucceeded(provider, user)
                }
                is AuthResult.Failure -> {
                    onLoginFailed(throwable)
                }
            }
        }
    }

    /**
     * The throwable may be null, for example when a Failure carries no cause;
     * errorTrackingManager.errorMessage accepts that.
     */
    suspend fun onLoginFailed(it: Throwable?) {
        val errorMessage = errorTrackingManager.errorMessage(it)
        tracker.trackLoginFailed(errorMessage)
        emitSnackBarMessage()
    }

    /**
     * The event is enqueued and the login tracked before LoggedIn is emitted, so both are done by
     * the time the screen reacts to the new state.
     */
    suspend fun onLoginSucceeded(provider: LoginProvider, user: LoggedUser) {
        eventQueueService.enqueue(UserLoggedInEvent("userLoggedInEvent"))
        tracker.trackLoginSucceeded(provider, user.user.id)
        user.also {
            _state.emit(LoggedIn(it))
        }
    }

    fun createHomeButton(provider: LoginProvider): HomeButton {
        return homeButtonFactory.create(provider)
    }

    fun selectGoogleMail(email: String) {
        isGoogleButton.value = true
        googleSelectedMail = email
    }

    /**
     * Each name must equal a LoginProvider enum name exactly, and unknown names are dropped while
     * keeping their original index. For example, ["GOOGLE", "X", "FACEBOOK"] gives buttons at
     * index 0 and index 2, and a blacklisted FACEBOOK would then leave only index 0. The result
     * replaces the previous list.
     */
    fun updateFeaturedButtons(methods: List<String>) {
        _featuredButtons.value = methods.mapIndexedNotNull { loginMethodIndex, loginMethodName ->
            LoginProvider.values().firstOrNull {
                it.name == loginMethodName
            }?.let { loginProvider ->
                FeaturedButton(loginMethodIndex, loginProvider)
            }
        }.filterNot { blackListedMethods.getBlackListed().contains(it.provider) }
    }

    suspend fun emitSnackBarMessage() {
        // Every failure path shows this same message, whatever the cause.
        _snackBarEvent.emit(resourceWrapper.getSnackBarMessage())
    }

    /**
     * Unlike onLink, this runs on the caller's thread, so NoProviderFoundException for other
     * providers reaches the caller directly.
     */
    fun trackProviderClicked(provider: LoginProvider) {
        when (provider) {
            LoginProvider.GOOGLE -> {
                tracker.trackGoogleClicked()
            }
            LoginProvider.FACEBOOK -> {
                tracker.trackFacebookClicked()
            }
            else -> throw NoProviderFoundException()
        }
    }

}

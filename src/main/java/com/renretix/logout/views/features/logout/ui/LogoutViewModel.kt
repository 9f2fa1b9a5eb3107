/*
 * Plugs single-session logout into LogoutBaseViewModel. It supplies the LogoutState values used
 * for success, error and loading, and it runs the logout use case when the base class asks.
 */
package com.renretix.logout.views.features.logout.ui

import com.renretix.logout.domain.useCases.LogoutUseCase
import com.renretix.logout.views.features.common.LogoutBaseViewModel
import com.renretix.logout.views.features.common.LogoutResourceWrapper
import com.renretix.logout.views.features.common.Tracking
import com.renretix.routing.businesslogic.DeeplinkRouter

public class LogoutViewModel(
    private val logoutUseCase: LogoutUseCase,
    resourceWrapper: LogoutResourceProvider,
    tracking: Tracking,
    val deeplinkRouter: DeeplinkRouter,
) : LogoutBaseViewModel(resourceWrapper, tracking) {

    /**
     * The provider is assigned with no cast, so LogoutResourceProvider must be a subtype of
     * LogoutResourceWrapper.
     */
    private val resourceWrapper: LogoutResourceWrapper = resourceWrapper

    override fun getSuccessState(): Any = LogoutState.Success

    override fun getErrorState(): Any = LogoutState.Error

    override fun getLoadingState(): Any = LogoutState.Loading

    /**
     * Returns whatever the use case's invoke operator returns.
     */
    override suspend fun performLogout() = logoutUseCase()

    public companion object {
        private const val DEEPLINK_MY_ACCOUNT_LOGOUT_HOST = "my-account"
        private const val DEEPLINK_MY_ACCOUNT_LOGOUT_PATH = "logout"
    }
}

/*
 * Does the same job as the single-session logout view model, but for ending every session. It
 * supplies LogoutAllState values and runs LogoutAllSessionsUseCase.
 */
package com.renretix.logout.views.features.logoutAll.ui

import com.renretix.logout.domain.useCases.LogoutAllSessionsUseCase
import com.renretix.logout.views.features.common.LogoutBaseViewModel
import com.renretix.logout.views.features.common.LogoutResourceWrapper
import logoutallstates.LogoutAllState
import logoutallstrings.LogoutAllResourceProvider
import logouttracking.Tracking

public class LogoutAllSessionsViewModel(
    private val logoutUseCase: LogoutAllSessionsUseCase,
    resourceWrapper: LogoutAllResourceProvider,
    tracking: Tracking,
) : LogoutBaseViewModel(resourceWrapper, tracking) {

    /**
     * Assigned with no cast, so LogoutAllResourceProvider must be a LogoutResourceWrapper.
     */
    private val resourceWrapper: LogoutResourceWrapper = resourceWrapper

    override fun getSuccessState(): Any = LogoutAllState.Success

    override fun getErrorState(): Any = LogoutAllState.Error

    override fun getLoadingState(): Any = LogoutAllState.Loading

    /**
     * The result type comes from the use case's invoke operator.
     */
    override suspend fun performLogout() = logoutUseCase()
}

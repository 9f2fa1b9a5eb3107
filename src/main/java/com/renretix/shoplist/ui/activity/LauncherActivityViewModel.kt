package com.renretix.shoplist.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModelImmediate
import com.renretix.funwithflags.Features
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.handlers.AppboyEventHandler
import com.renretix.managers.usersession.UserSessionManager
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.CurrentState
import com.renretix.user_checkin.on_boarding.domain.usecases.ShouldSendLocationToBraze
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The launcher's view model: what a location change sets off, the new-home experiment that
 * decides whether an anonymous user goes through onboarding, and the user's logout.
 */
@HiltViewModel
class LauncherActivityViewModel @Inject internal constructor(
    private val shouldSendLocationToBraze: ShouldSendLocationToBraze,
    private val locationDataRepository: LocationDataRepository,
    private val userSessionManager: UserSessionManager,
    private val fwfExecutor: FwfExecutor,
    private val currentState: CurrentState,
) : ViewModel() {

    /**
     * Sends the new location to Braze, when Braze should have it, in the background, and runs
     * [onChanged] at once without waiting for it.
     */
    fun locationChanged(onChanged: () -> Unit) {
        launchTaskViewModelImmediate(type = DispatcherType.IO) {
            if (shouldSendLocationToBraze()) {
                AppboyEventHandler.setLastKnownLocation(locationDataRepository.latitude, locationDataRepository.longitude)
            }
        }
        onChanged()
    }

    /**
     * Reads the new-home experiment flag (on by default, as the current state starts), keeps it in
     * the current state and answers on the main thread whether this is an anonymous user of the
     * new home.
     */
    fun checkNewHomeExperimentFlag(onResult: (isAnonymousNewHomeFlow: Boolean) -> Unit) {
        fwfExecutor.getFeature(Features.AND_NEW_HOME.value, true) { result ->
            currentState.setNewHomeExperiment(result.isEnabled)
            val isAnonymousNewHomeFlow = result.isEnabled && !userSessionManager.isUserLogged()
            viewModelScope.launch { onResult(isAnonymousNewHomeFlow) }
        }
    }

    fun logout() {
        userSessionManager.logout()
    }
}

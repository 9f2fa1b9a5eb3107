package com.renretix.home_bdui.businesslogic.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.flows.InitializationManager
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.home_bdui.services.actions.ChangeLocation
import com.renretix.home_bdui.services.actions.ShouldGetInitialData
import com.renretix.home_bdui.services.joker.JokerService
import com.renretix.models.location.repositories.LocationDataRepository

/**
 * The home screen's loading state and the checks around it: whether a location is set to load the
 * home for, the initial data fetched before a reload, and whether the joker flow takes over once
 * the home has loaded.
 */
class HomeViewModel(
    private val shouldGetInitialData: ShouldGetInitialData,
    private val initManager: InitializationManager,
    private val locationDataRepository: LocationDataRepository,
    private val jokerService: JokerService,
    private val changeLocation: ChangeLocation,
) : ViewModel() {

    private val _fetchingState = MutableLiveData<LoadingState>()
    val fechingState: LiveData<LoadingState> get() = _fetchingState

    private val _shouldReRoute = MutableLiveData<Boolean>()
    val shouldReRoute: LiveData<Boolean> get() = _shouldReRoute

    /**
     * Posting from any thread is allowed; the comparison reads the current value, so a
     * still-pending post may be repeated.
     */
    fun postState(state: LoadingState) {
        // avoid spam in state
        if (state != _fetchingState.value) _fetchingState.postValue(state)
    }

    /**
     * The home is asked for only with a nonzero area id and a stored point.
     */
    fun shouldPoll(): Boolean = locationDataRepository.getAreaId() != 0 && locationDataRepository.hasPoint()

    /**
     * Clears the stored flags, so flag lookups after a location change start fresh.
     */
    fun onLocationChanged() {
        changeLocation()
    }

    /**
     * Once the home is shown, the joker flow takes over when its conditions hold and offers could
     * be preloaded.
     */
    fun finishedInitialization() {
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            if (jokerService.shouldPresentFlow() && jokerService.preloadOffers()) {
                _shouldReRoute.postValue(true)
            }
        }
    }

    /**
     * With a country set, the initial data is resolved first and the action runs on its success;
     * a failure moves the screen to its error state.
     */
    fun fetchInitialDataWithAction(activity: Activity, action: () -> Unit) {
        launchTaskViewModel(
            dispatcherType = DispatcherType.MAIN,
            onError = { postState(LoadingState.FINISH_WITH_ERROR) }
        ) {
            if (shouldGetInitialData()) {
                initManager.resolveInitialData(
                    success = { if (shouldPoll()) action() },
                    activity = activity,
                    error = { postState(LoadingState.FINISH_WITH_ERROR) }
                )
            } else if (shouldPoll()) {
                action()
            }
        }
    }
}

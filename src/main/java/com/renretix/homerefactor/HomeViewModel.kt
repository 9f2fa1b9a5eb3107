/*
 * Holds home-screen loading state as LiveData and runs startup work through multiTaskViewModel.
 * One task resolves initial data via InitializationManager, and another calls the caller's action
 * when shouldPoll allows it. Errors from the initializer's trailing lambda or from onException
 * post FINISH_WITH_ERROR. Other states arrive through postState.
 */
package com.renretix.homerefactor

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.commons.flows.InitializationManager
import com.renretix.commons.util.functions.multiTaskViewModel
import org.koin.core.component.inject
import com.renretix.models.location.repositories.LocationDataRepository

class HomeViewModel : BaseViewModel() {

    private val initializationManager: InitializationManager by inject()
    private val locationDataRepository: LocationDataRepository by inject()

    /**
     * Only this class writes the state, and observers read it through fechingState.
     */
    private var _fetchingState: MutableLiveData<LoadingState> = MutableLiveData()
    val fechingState: LiveData<LoadingState>
        get() = _fetchingState

    fun initializeWithAction(context : Activity, action: () -> Unit) {

        multiTaskViewModel {
            task(1) {
                initializationManager.resolveInitialData({}, context) {
                    _fetchingState.postValue(LoadingState.FINISH_WITH_ERROR)
                }
            }
            task(1) {
                if (shouldPoll()) {
                    action()
                }
            }
            onException { _fetchingState.postValue(LoadingState.FINISH_WITH_ERROR) }
        }

    }

    /**
     * Both conditions must hold, so an area id of 0 returns false even when a point exists.
     */
    fun shouldPoll(): Boolean = locationDataRepository.getAreaId() != 0 && locationDataRepository.hasPoint()

    fun postState(state: LoadingState) {
        // avoid spam in state
        if (state != _fetchingState.value)
            _fetchingState.postValue(state)
    }

}

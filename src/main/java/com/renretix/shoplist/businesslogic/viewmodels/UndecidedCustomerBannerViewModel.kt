/*
 * Decides whether the undecided customer banner is enabled and tracks when it is shown and
 * clicked. checkState runs the enable check inside launchTaskViewModel and publishes the result on
 * state, while handleShow and handleClick only forward origin and position to the tracking use
 * cases.
 */
package com.renretix.shoplist.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.shoplist.businesslogic.usecases.CheckUndecidedCustomerBannerIsEnableUseCase
import com.renretix.shoplist.businesslogic.usecases.TrackUndecidedCustomerBannerClickedUseCase
import com.renretix.shoplist.businesslogic.usecases.TrackUndecidedCustomerBannerShownUseCase

class UndecidedCustomerBannerViewModel(
    private val checkUndecidedCustomerBannerIsEnableUseCase: CheckUndecidedCustomerBannerIsEnableUseCase,
    private val trackUndecidedCustomerBannerShownUseCase: TrackUndecidedCustomerBannerShownUseCase,
    private val trackUndecidedCustomerBannerClickedUseCase: TrackUndecidedCustomerBannerClickedUseCase
) : ViewModel() {

    private val internalState: MutableLiveData<UndecidedClientsBannerViewModelState> = MutableLiveData()
    val state: LiveData<UndecidedClientsBannerViewModelState> = internalState

    /**
     * Nothing is posted until checkState is called, so state holds no value before that; each call
     * posts a fresh Enabled or Disabled.
     */
    fun checkState() {
        launchTaskViewModel {
            val isEnabled = checkUndecidedCustomerBannerIsEnableUseCase()
            internalState.postValue(
                if (isEnabled) UndecidedClientsBannerViewModelState.Enabled
                else UndecidedClientsBannerViewModelState.Disabled
            )
        }
    }

    fun handleClick(origin: String, position: Int) {
        // The origin is passed as the screen type; nothing here changes state.
        trackUndecidedCustomerBannerClickedUseCase(screenType = origin, position = position)
    }

    fun handleShow(origin: String, position: Int) {
        trackUndecidedCustomerBannerShownUseCase(screenType = origin, position = position)
    }

}

package com.renretix.location_flows.address_search.delivery.viewmodels.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.usecases.LocationProviderState
import helpers.StringHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import com.renretix.location_flows.address_search.delivery.models.UiBannerGpsModel

/**
 * ViewModel that manages the GPS status banner state and its actions.
 */
class BannerGpsComposeViewModel(
    private val locationProviderState: LocationProviderState,
    private val stringHelper: StringHelper,
) : ViewModel() {

    /**
     * MutableSharedFlow with no replay: emissions made before a collector subscribes are lost, and
     * emit suspends until every active collector takes the value.
     */
    private val mViewState = MutableSharedFlow<ViewState>()
    val viewState: SharedFlow<ViewState> by lazy { mViewState }

    private val mAction = MutableSharedFlow<Action>()
    val action: SharedFlow<Action> by lazy { mAction }


    /**
     * Checks the current GPS status considering the [origins] and whether map correction is shown.
     * Emits the appropriate [ViewState] to show or hide the banner.
     */
    fun checkGpsStatus(origins: Origins, isShowBannerCorrectionMap: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            // Address forms and checkout never show the banner; they only receive whether GPS
            // coordinates can be obtained right now.
            if (origins == Origins.ADDRESS_FORM ||
                origins == Origins.EDIT_ADDRESS_FORM ||
                origins == Origins.CHECKOUT
            ) {
                mViewState.emit(ViewState.HideBannerByOrigin(locationProviderState.canObtainGPSCoordinates()))
            } else {
                // Starts a second coroutine, so the banner check runs after this launch returns
                // rather than inline.
                checkGpsStatusToShowBanner(isShowBannerCorrectionMap)
            }
        }
    }

    private fun checkGpsStatusToShowBanner(isShowBannerCorrectionMap: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            // If we can already obtain coordinates, never show the banner
            if (locationProviderState.canObtainGPSCoordinates()) {
                mViewState.emit(ViewState.HideBanner)
            } else if (!isShowBannerCorrectionMap) {
                // Show the banner only when coordinates cannot be obtained and the correction map banner is not shown
                mViewState.emit(
                    ViewState.ShowBanner(stringHelper.getActionSettingsBannerGpsCorrectedContent()),
                )
            }
        }
    }

    /**
     * Hides the GPS banner.
     */
    fun hideBannerGps() {
        viewModelScope.launch(Dispatchers.Main) {
            mViewState.emit(ViewState.HideBanner)
        }
    }

    /**
     * Handles clicks in the GPS banner:
     * - Request permission if not granted.
     * - Open GPS settings if location services are disabled.
     */
    fun onGpsBannerClicked() {
        viewModelScope.launch(Dispatchers.Main) {
            // Disabled location services are checked first, so settings open before any permission
            // request; when both are fine, no action is emitted.
            when {
                !locationProviderState.isLocationEnabled() -> mAction.emit(Action.OpenGpsSettings)
                !locationProviderState.hasLocationPermission() -> mAction.emit(
                    Action.RequestLocationPermission,
                )
            }
        }
    }

    /**
     * UI state for the GPS banner.
     */
    sealed class ViewState {
        /**
         * Never emitted by this view model; collectors only receive the other states.
         */
        object Idle : ViewState()

        object HideBanner : ViewState()

        data class ShowBanner(val uiBannerGpsModel: UiBannerGpsModel) : ViewState()

        data class HideBannerByOrigin(val canObtainGPSCoordinates: Boolean) : ViewState()
    }

    /**
     * Actions that the caller must perform in response to the state changes.
     */
    sealed class Action {
        object OpenGpsSettings : Action()

        object RequestLocationPermission : Action()
    }
}

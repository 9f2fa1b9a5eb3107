/*
 * Decides whether the GPS banner is shown and where a tap on it leads, and publishes both results
 * through LiveData. The caller first calls checkGpsStatus with its origin, which sets viewState.
 * onGpsBannerClicked later sets action. Both read LocationProviderState at the moment of the call.
 * Values are set through LiveData.setValue, so calls must come from the main thread.
 */
package com.renretix.location_flows.address_search.delivery.viewmodels.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renretix.location_flows.address_search.delivery.models.UiBannerGpsModel
import com.renretix.location_flows.address_search.services.ViewTextsHelper
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.usecases.LocationProviderState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
internal class BannerGpsViewModel @Inject constructor(
    private val locationProviderState: LocationProviderState,
    private val viewTextsHelper: ViewTextsHelper
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState>()
    private val _action = MutableLiveData<Action>()

    /**
     * The lazy property hands out the same backing instance as read-only LiveData, so observers
     * receive every value set on _action.
     */
    val action: LiveData<Action> by lazy { _action }

    val viewState: LiveData<ViewState> by lazy { _viewState }

    //region UX Changes

    private fun checkGpsStatusToShowBanner() {
        // If coordinates can be obtained, the banner hides. Otherwise it shows, with texts fetched
        // at this moment.
        if (locationProviderState.canObtainGPSCoordinates()) {
            _viewState.value = ViewState.HideBanner
        } else {
            _viewState.value = ViewState.ShowBanner(
                UiBannerGpsModel(
                    description = viewTextsHelper.getBannerGpsDescriptionChangeUx(),
                    action = viewTextsHelper.getBannerGpsActionChangeUx()
                )
            )
        }
    }

    /**
     * True only for the two address forms and checkout, which never show the banner.
     */
    private fun shouldHideBannerFromOrigin(origins: Origins): Boolean {
        return origins == Origins.ADDRESS_FORM || origins == Origins.EDIT_ADDRESS_FORM || origins == Origins.CHECKOUT
    }

    fun checkGpsStatus(origins: Origins) {
        if (shouldHideBannerFromOrigin(origins)) {
            // The banner stays hidden here, but the GPS result is still passed along so the
            // observer can react to it.
            _viewState.value = ViewState.HideBannerByOrigin(locationProviderState.canObtainGPSCoordinates())
        } else {
            checkGpsStatusToShowBanner()
        }
    }

    /**
     * Permission is checked before the provider. If both are already fine, no action is emitted
     * and the tap does nothing.
     */
    fun onGpsBannerClicked() {
        if (!locationProviderState.hasPermissionEnabled()) {
            _action.value = Action.GoToAppPermissions
        } else if (!locationProviderState.isLocationProviderEnabled()) {
            _action.value = Action.GoToSettingLocation
        }
    }

    sealed class ViewState {
        data class ShowBanner(val uiBannerGpsModel: UiBannerGpsModel) : ViewState()
        object HideBanner : ViewState()
        data class HideBannerByOrigin(val canObtainGPSCoordinates: Boolean) : ViewState()
    }

    sealed class Action {
        object GoToSettingLocation : Action()
        object GoToAppPermissions : Action()
    }

    //endregion
}

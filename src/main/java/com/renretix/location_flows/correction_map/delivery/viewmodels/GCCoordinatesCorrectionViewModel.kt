package com.renretix.location_flows.correction_map.delivery.viewmodels

import androidx.lifecycle.ViewModel
import com.renretix.location_flows.businesslogic.tracking.LocationEventKeys
import com.renretix.location_flows.businesslogic.tracking.LocationEventNames
import com.renretix.location_flows.core.delivery.models.SnackBarModel
import com.renretix.tracking.TrackingManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The gated community's coordinates correction screen: whether its top bar offers the user menu ([showProfile], as
 * the flow that opens it decides), the messages its snackbar shows, and the closing of the screen by back or by the
 * user menu, tracked as the location screens' modals are.
 */
class GCCoordinatesCorrectionViewModel(showProfile: Boolean) : ViewModel() {

    private val mIsShowProfile = MutableStateFlow(showProfile)
    val isShowProfile: StateFlow<Boolean> = mIsShowProfile.asStateFlow()

    private val mSnackBar = MutableSharedFlow<SnackBarModel>()
    val snackBar: SharedFlow<SnackBarModel> = mSnackBar.asSharedFlow()

    fun onBackClicked() = trackClosed(ACTION_BACK)

    fun onUserMenuClicked() = trackClosed(ACTION_USER_MENU)

    private fun trackClosed(action: String) {
        TrackingManager.createEvent(LocationEventNames.MODAL_CLOSED.value)
            .addProperty(LocationEventKeys.KEY_MODAL_TYPE.value, MODAL_TYPE)
            .addProperty(LocationEventKeys.KEY_ACTION.value, action)
            .send()
    }

    private companion object {
        const val MODAL_TYPE = "gated_community_coordinates_correction"
        const val ACTION_BACK = "back"
        const val ACTION_USER_MENU = "user_menu"
    }
}

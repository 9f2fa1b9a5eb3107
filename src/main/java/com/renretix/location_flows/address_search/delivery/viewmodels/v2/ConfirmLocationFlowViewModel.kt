package com.renretix.location_flows.address_search.delivery.viewmodels.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_flows.address_search.domain.entities.ConfirmLocationFlowType
import com.renretix.location_flows.address_search.domain.usecases.ConfirmLocationFlowResolution
import com.renretix.location_flows.core.delivery.extensions.toAddress
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation
import com.renretix.location_flows.core.domain.usecases.SaveInitialLocationState
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The step after the search screen validates a location: ConfirmLocationFlowResolution picks it from the flow's
 * origin, and navigation carries it with the location to the screen. A location kept without the form is reported
 * as the current location and stays as the temporary (draft) address.
 */
@HiltViewModel
class ConfirmLocationFlowViewModel @Inject constructor(
    private val confirmLocationFlowResolution: ConfirmLocationFlowResolution,
    private val reportChangeLocation: ReportChangeLocation,
    private val saveInitialLocationState: SaveInitialLocationState,
    private val secondaryDispatcherType: DispatcherType,
) : ViewModel() {

    /**
     * Where the confirmed location goes next, one case for each ConfirmLocationFlowType.
     */
    sealed class ConfirmationFlowNavigation {
        abstract val searchLocation: SearchLocation?

        data class SaveLocationAndGoHome(override val searchLocation: SearchLocation?) : ConfirmationFlowNavigation()

        data class GoToAddressConfirmation(override val searchLocation: SearchLocation?) : ConfirmationFlowNavigation()

        data class GoToAddressForm(override val searchLocation: SearchLocation?) : ConfirmationFlowNavigation()

        data class GoToAdditionalAddressInformation(override val searchLocation: SearchLocation?) : ConfirmationFlowNavigation()
    }

    private val _navigation = MutableLiveData<ConfirmationFlowNavigation>()
    val navigation: LiveData<ConfirmationFlowNavigation>
        get() = _navigation

    fun executeSaveInitialLocationState() = launchTaskViewModel(dispatcherType = secondaryDispatcherType) {
        saveInitialLocationState()
    }

    fun executeFlowToConfirmALocation(searchLocation: SearchLocation?, origins: Origins) =
        launchTaskViewModel(dispatcherType = secondaryDispatcherType) {
            val next = when (confirmLocationFlowResolution(origins)) {
                ConfirmLocationFlowType.SaveLocationAndGoHome -> ConfirmationFlowNavigation.SaveLocationAndGoHome(searchLocation)
                ConfirmLocationFlowType.GoToAddressConfirmation -> ConfirmationFlowNavigation.GoToAddressConfirmation(searchLocation)
                ConfirmLocationFlowType.GoToAddressForm -> ConfirmationFlowNavigation.GoToAddressForm(searchLocation)
                ConfirmLocationFlowType.GoToAdditionalAddressInformation ->
                    ConfirmationFlowNavigation.GoToAdditionalAddressInformation(searchLocation)
            }
            _navigation.postValue(next)
        }

    /**
     * The location becomes the current one and is kept as the temporary address, since it is saved nowhere else.
     */
    fun saveDraftLocation(searchLocation: SearchLocation) = launchTaskViewModel(dispatcherType = secondaryDispatcherType) {
        reportChangeLocation.reportAddressChanged(searchLocation.toAddress(), removeTemporaryData = false)
    }
}

package com.renretix.user_checkin_addresses.delivery.viewmodels

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_core.domain.entities.AddressFormOrigins
import com.renretix.location_flows.address_form.domain.usecases.AddressFormUseCase
import com.renretix.performance.PerformanceTracer
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.user_checkin_addresses.cross.bdui.domain.usecases.GetFormComponentsUseCase
import com.renretix.user_checkin_addresses.cross.bdui.domain.usecases.ValidateFormComponentsUseCase
import com.renretix.user_checkin_addresses.cross.tracking.domain.entities.UserAddressFormAction
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import eventbus.EventBus
import kotlinx.coroutines.launch
import mappers.toAddressComponents
import strings.AddressStringHelper
import tracing.PerformanceTrace
import tracking.TrackingHelper

/**
 * Form view model for adding extra details to an event-venue address, using the ARENA location
 * type; applyLocation must run before loadComponents.
 */
public class LiveEventsAdditionalAddressViewModel(
    addressFormUseCase: AddressFormUseCase,
    getFormComponentsUseCase: GetFormComponentsUseCase,
    validateFormComponentsUseCase: ValidateFormComponentsUseCase,
    eventBus: EventBus,
    private val dispatcherProvider: DispatcherProvider,
    trackingHelper: TrackingHelper,
    private val addressStringHelper: AddressStringHelper,
) : BaseAddressFormViewModel(
    addressFormUseCase = addressFormUseCase,
    getFormComponentsUseCase = getFormComponentsUseCase,
    validateFormComponentsUseCase = validateFormComponentsUseCase,
    eventBus = eventBus,
    dispatcherProvider = dispatcherProvider,
    trackingHelper = trackingHelper,
    addressStringHelper = addressStringHelper,
) {
    /**
     * Created in applyLocation and cleared after the form components load.
     */
    private var performanceTrace: PerformanceTrace? = null

    override fun loadComponents(fragmentManager: FragmentManager) {
        viewModelScope.launch(dispatcherProvider.backgroundDispatcher()) {
            // Without a stored search location, only the form components are fetched.
            getSearchLocation()?.let { location ->
                var name = location.arenaName ?: location.gatedCommunity?.name
                // An empty name falls back to the street name
                if (name == "") {
                    // The fallback order is arena name, then community name, then street name.
                    // Because only the empty string is checked, a null from the first two stays
                    // null.
                    name = location.street.name
                }
                // A name that is still null becomes empty for display, but the components below
                // get the raw value.
                getAddressName().value = name.orEmpty()
                setAddressComponents(location.toAddressComponents(), name)
            }
            getFormComponents(fragmentManager, LocationType.ARENA)
            // Runs after getFormComponents so the trace covers the fetch.
            stopPerformanceTrace()
        }
    }

    public fun <T> applyLocation(location: T, addressFormOrigins: AddressFormOrigins) {
        performanceTrace = PerformanceTracer.createTrace(PERFORMANCE_SCREEN_TRACE)
        performanceTrace?.start()

        // Unchecked cast: a non-null argument that is not a SearchLocation throws
        // ClassCastException here.
        val searchLocation = location as SearchLocation?

        getAddressFormOrigin().value = addressFormOrigins
        // Any edit origin left from an earlier use is cleared because this flow adds a new
        // address.
        resetEditOrigin()
        setAdditionalAddressFormStrings(
            addressStringHelper.getAdditionalAddressUserFlowStrings(addressFormOrigins, LocationType.ARENA),
        )
        setSearchLocation(searchLocation)
        setLocationType(LocationType.ARENA)

        // The tracked name comes from the gated community only, so an arena-only location is
        // tracked with an empty name.
        sendTrackLoaded(searchLocation?.gatedCommunity?.name.orEmpty(), UserAddressFormAction.ADD)
    }

    private fun stopPerformanceTrace() {
        performanceTrace?.stop()
        performanceTrace = null
    }

    private companion object {
        private const val PERFORMANCE_SCREEN_TRACE: String = "LiveEventsAdditionalAddressTrace"
    }
}

/*
 * Drives the form for adding details to a new live-event address, stored with the ARENA location
 * type. applyLocation is called first: it starts a trace, stores the origin, strings, search
 * location and type, and sends a loaded event with action ADD. loadComponents then works on the IO
 * dispatcher, chooses a display name, loads the fields and the ARENA form components, and stops
 * the trace. Only applyLocation creates the trace, so loadComponents measures something only when
 * it comes after applyLocation.
 */
package com.renretix.user_checkin_addresses.delivery.viewmodels

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_core.domain.entities.AddressFormOrigins
import com.renretix.location_flows.address_form.domain.usecases.SetSkipAddressToContext
import com.renretix.location_flows.address_form.domain.usecases.AreValuesOfComponentsFormsValid
import com.renretix.performance.businesslogic.PeyaTrace
import com.renretix.performance.PerformanceTracer
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.user_checkin_addresses.cross.bdui.domain.usecases.GetFormComponentsUseCase
import com.renretix.user_checkin_addresses.cross.tracking.domain.entities.UserAddressFormAction
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import com.renretix.eventbus.EventBus
import kotlinx.coroutines.launch
import com.renretix.user_checkin_addresses.core.delivery.mappers.toAddressComponents
import com.renretix.user_checkin_addresses.delivery.helpers.AddressStringHelper
import com.renretix.user_checkin_addresses.cross.tracking.domain.usecases.UserAddressFormTracking

public class LiveEventsAdditionalAddressViewModel(
    addressFormUseCase: SetSkipAddressToContext,
    getFormComponentsUseCase: GetFormComponentsUseCase,
    validateFormComponentsUseCase: AreValuesOfComponentsFormsValid,
    eventBus: EventBus,
    private val dispatcherProvider: DispatcherProvider,
    trackingHelper: UserAddressFormTracking,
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
     * Set by applyLocation and cleared by stopPerformanceTrace; while it is null, stopping does
     * nothing.
     */
    private var performanceTrace: PeyaTrace? = null

    override fun loadComponents(fragmentManager: FragmentManager) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // The elvis operator only skips a null arena name. For example, with arenaName "" and
            // a community named "North Gate", name becomes "", so the street name is used and the
            // community name is never tried.
            searchLocation?.let { location ->
                var name = location.arenaName ?: location.gatedCommunity?.name
                // A null or empty name falls back to the street name
                if (name.isNullOrEmpty()) {
                    // The fallback order is arena name, then community name, then street name.
                    name = location.street.name
                }
                // orEmpty turns a name that is still null into an empty string. loadAddress below
                // receives the name as it is.
                mAddressName.value = name.orEmpty()
                loadAddress(location.toAddressComponents(), name)
            }
            // Requested even when there is no search location, so the form still loads.
            getFormComponents(fragmentManager, LocationType.ARENA)
            stopPerformanceTrace()
        }
    }

    public fun <T> applyLocation(location: T, addressFormOrigins: AddressFormOrigins) {
        performanceTrace = PerformanceTracer.createTrace(PERFORMANCE_SCREEN_TRACE)
        performanceTrace?.start()

        // Callers must pass a SearchLocation or null; any other value throws ClassCastException.
        val searchLocation = location as SearchLocation?

        mAddressFormOrigin.value = addressFormOrigins
        resetEditOrigin()
        // The strings depend on both the origin and the ARENA type.
        setAdditionalAddressFormStrings(
            addressStringHelper.getAdditionalAddressUserFlowStrings(addressFormOrigins, LocationType.ARENA),
        )
        setSearchLocation(searchLocation)
        setLocationType(LocationType.ARENA)

        // The event carries the community name, not the arena name, and an empty string when there
        // is none.
        sendTrackLoaded(searchLocation?.gatedCommunity?.name.orEmpty(), UserAddressFormAction.ADD)
    }

    /**
     * Clearing the field after stop makes a second call a no-op.
     */
    private fun stopPerformanceTrace() {
        performanceTrace?.stop()
        performanceTrace = null
    }

    private companion object {
        private const val PERFORMANCE_SCREEN_TRACE: String = "LiveEventsAdditionalAddressTrace"
    }
}

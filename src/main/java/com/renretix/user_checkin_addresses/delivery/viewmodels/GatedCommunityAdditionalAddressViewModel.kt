/*
 * Drives the form for adding details to a new gated-community address. applyLocation is called
 * first: it starts a performance trace, stores the origin, form strings, search location and
 * GATED_COMMUNITY type in base-class state, and sends a loaded event with action ADD.
 * loadComponents then works on the IO dispatcher, fills the address name and fields from the
 * base-class searchLocation when there is one, requests the form components and stops the trace.
 * Only applyLocation creates the trace, so loadComponents measures something only when it comes
 * after applyLocation.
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

public class GatedCommunityAdditionalAddressViewModel(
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
        // viewModelScope cancels this work when the view model is cleared.
        viewModelScope.launch(dispatcherProvider.io()) {
            // With no search location, the name and fields stay as they were, but the form
            // components are still requested and the trace is still stopped.
            searchLocation?.let { location ->
                mAddressName.value = location.gatedCommunity?.name.orEmpty()
                // The community name may be null here, while mAddressName above already holds an
                // empty string in that case.
                loadAddress(location.toAddressComponents(), location.gatedCommunity?.name)
            }
            getFormComponents(fragmentManager, LocationType.GATED_COMMUNITY)
            // Runs only after getFormComponents returns, so the trace spans from applyLocation to
            // the form request.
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
        // The strings depend on both the origin and the GATED_COMMUNITY type.
        setAdditionalAddressFormStrings(
            addressStringHelper.getAdditionalAddressUserFlowStrings(addressFormOrigins, LocationType.GATED_COMMUNITY),
        )
        setSearchLocation(searchLocation)
        setLocationType(LocationType.GATED_COMMUNITY)

        // The event carries the community name, or an empty string when the location or its
        // community is null.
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
        private const val PERFORMANCE_SCREEN_TRACE: String = "GatedCommunityAdditionalAddressTrace"
    }
}

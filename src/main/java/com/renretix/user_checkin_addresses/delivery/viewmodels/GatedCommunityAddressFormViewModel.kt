/*
 * Drives the form for editing a saved gated-community address. applyAddressId must be called
 * first: it starts a trace and stores the origin, type, address id and edit strings.
 * loadComponents then looks the address up by that id on the IO dispatcher. When the address is
 * found, it rebuilds a SearchLocation from the address's street, coordinates and community name,
 * sends a MODIFY event, and loads the fields and form components. When the lookup returns null, it
 * sends an error message instead. The trace is stopped on both paths.
 */
package com.renretix.user_checkin_addresses.delivery.viewmodels

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_core.businesslogic.entities.domain.reverse.GatedCommunity
import com.renretix.location_core.domain.entities.AddressFormOrigins
import com.renretix.location_flows.address_form.domain.usecases.SetSkipAddressToContext
import com.renretix.location_flows.address_form.domain.usecases.AreValuesOfComponentsFormsValid
import com.renretix.location_flows.address_search.domain.usecases.GetAddressById
import com.renretix.performance.businesslogic.PeyaTrace
import com.renretix.user_checkin_addresses.cross.tracking.domain.usecases.UserAddressFormTracking
import com.renretix.user_checkin_addresses.delivery.helpers.AddressStringHelper
import com.renretix.models.models.location.Street
import com.renretix.performance.PerformanceTracer
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.user_checkin_addresses.cross.bdui.domain.usecases.GetFormComponentsUseCase
import com.renretix.user_checkin_addresses.cross.tracking.domain.entities.UserAddressFormAction
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import com.renretix.eventbus.EventBus
import com.renretix.models.extensions.orZero
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

public class GatedCommunityAddressFormViewModel(
    getFormComponentsUseCase: GetFormComponentsUseCase,
    validateFormComponentsUseCase: AreValuesOfComponentsFormsValid,
    private val addressStringHelper: AddressStringHelper,
    addressFormUseCase: SetSkipAddressToContext,
    private val getAddressById: GetAddressById,
    eventBus: EventBus,
    trackingHelper: UserAddressFormTracking,
    private val dispatcherProvider: DispatcherProvider,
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
     * Created in applyAddressId. Both branches of loadComponents stop it and reset it to null.
     */
    private var performanceTrace: PeyaTrace? = null

    /**
     * Starts as null and is created on first access. Its value is the id that loadComponents looks
     * up.
     */
    private val mAddressId: MutableStateFlow<Long?> by lazy { MutableStateFlow<Long?>(null) }

    /**
     * Exposes the mutable flow itself, so callers can both read the id and replace it.
     */
    public fun getAddressId(): MutableStateFlow<Long?> = mAddressId

    override fun loadComponents(fragmentManager: FragmentManager) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // The stored id goes through orZero before the lookup. A null result goes to the error
            // branch.
            getAddressById(getAddressId().value.orZero())?.let { address ->
                val name = address.gatedCommunity.orEmpty()
                // The community is rebuilt from its name only, which is an empty string when the
                // address has none.
                val gatedCommunity = GatedCommunity(name = name)

                // Tracking is sent before the fields are loaded, with action MODIFY.
                sendTrackLoaded(name, UserAddressFormAction.MODIFY)
                // Latitude and longitude are both null when the address has no coordinates.
                setSearchLocation(
                    SearchLocation(
                        street = Street(name = address.street.orEmpty()),
                        latitude = address.coordinates?.latitude,
                        longitude = address.coordinates?.longitude,
                        gatedCommunity = gatedCommunity,
                    ),
                )
                mAddressName.value = name
                // Receives the fetched address itself, unlike the additional-address flows, which
                // map a SearchLocation.
                loadAddress(address, gatedCommunity.name)
                getFormComponents(fragmentManager, LocationType.GATED_COMMUNITY)
                stopPerformanceTrace()
            } ?: run {
                // Only an error message is sent, so no form components are requested on this path.
                sendErrorMessage()
                stopPerformanceTrace()
            }
        }
    }

    public fun <T> applyAddressId(addressId: T, addressFormOrigins: AddressFormOrigins) {
        performanceTrace = PerformanceTracer.createTrace(PERFORMANCE_SCREEN_TRACE)
        performanceTrace?.start()

        // Callers must pass a Long or null; any other value throws ClassCastException.
        val newAddressId = addressId as Long?

        mAddressFormOrigin.value = addressFormOrigins
        setLocationType(LocationType.GATED_COMMUNITY)
        // loadComponents reads this later, so the id must be set before it runs.
        getAddressId().value = newAddressId
        // Edit strings depend only on the location type, not on the origin.
        setAdditionalAddressFormStrings(addressStringHelper.getEditUserFlowStrings(LocationType.GATED_COMMUNITY))
    }

    /**
     * Public here, so callers can stop the trace as well. The null check makes repeated calls
     * harmless.
     */
    public fun stopPerformanceTrace() {
        performanceTrace?.stop()
        performanceTrace = null
    }

    private companion object {
        private const val PERFORMANCE_SCREEN_TRACE: String = "GatedCommunityAddressTrace"
    }
}

/*
 * Drives the edit form for an arena address. initAddressForm starts a screen performance trace and
 * stores the origin, the ARENA location type, the arena id and the edit-flow strings.
 * loadComponents then looks up that arena on the IO dispatcher and fills the shared base-class
 * state from it. If the arena is found, it tracks a MODIFY load, sets the search location and
 * address name, loads the address and requests ARENA form components; otherwise it sends an error.
 * Both paths end the trace, and initAddressForm must run first or the lookup uses id 0 and no
 * trace exists.
 */
package com.renretix.user_checkin_addresses.delivery.viewmodels

import com.renretix.user_checkin_addresses.delivery.helpers.AddressStringHelper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_core.domain.entities.AddressFormOrigins
import com.renretix.location_flows.address_form.domain.usecases.SetSkipAddressToContext
import com.renretix.location_flows.address_form.domain.usecases.AreValuesOfComponentsFormsValid
import com.renretix.location_flows.address_search.domain.usecases.GetAddressById
import com.renretix.performance.businesslogic.PeyaTrace
import com.renretix.user_checkin_addresses.cross.tracking.domain.usecases.UserAddressFormTracking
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

class LiveEventsAddressFormViewModel(
    getFormComponentsUseCase: GetFormComponentsUseCase,
    validateFormComponentsUseCase: AreValuesOfComponentsFormsValid,
    private val addressStringHelper: AddressStringHelper,
    addressFormUseCase: SetSkipAddressToContext,
    private val getAddressById: GetAddressById,
    eventBus: EventBus,
    trackingHelper: UserAddressFormTracking,
    private val dispatcherProvider: DispatcherProvider
) : BaseAddressFormViewModel(
    addressFormUseCase,
    getFormComponentsUseCase,
    validateFormComponentsUseCase,
    eventBus,
    dispatcherProvider,
    trackingHelper,
    addressStringHelper
) {

    /**
     * Set by initAddressForm and cleared by stopPerformanceTrace, so it is non-null only between
     * those two calls.
     */
    private var performanceTrace: PeyaTrace? = null

    /**
     * Holds the arena id chosen in initAddressForm and stays null until that call.
     */
    private val mAddressId: MutableStateFlow<Long?> by lazy { MutableStateFlow<Long?>(null) }

    override fun loadComponents(fragmentManager: FragmentManager) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // A null id is turned into 0 through orZero before the lookup.
            val arenaId = getAddressId().value.orZero()

            getAddressById(arenaId)?.let { locationBDUI ->
                val city = locationBDUI.arenaName.orEmpty()

                sendTrackLoaded(city, UserAddressFormAction.MODIFY)

                setSearchLocation(
                    SearchLocation(
                        street = Street(name = locationBDUI.street.orEmpty()),
                        latitude = locationBDUI.coordinates?.latitude,
                        longitude = locationBDUI.coordinates?.longitude,
                        arenaName = city
                    )
                )

                mAddressName.value = city

                loadAddress(
                    address = locationBDUI,
                    additionalAddressText = city
                )

                getFormComponents(
                    fragmentManager = fragmentManager,
                    type = LocationType.ARENA
                )
                stopPerformanceTrace()
            } ?: run {
                sendErrorMessage()
                stopPerformanceTrace()
            }
        }
    }

    fun getAddressId() = mAddressId

    fun <T> initAddressForm(id: T, addressFormOrigins: AddressFormOrigins) {
        // The trace started here is stopped by loadComponents on both the found and the not-found
        // path.
        performanceTrace = PerformanceTracer.createTrace(PERFORMANCE_SCREEN_TRACE).also { it.start() }
        // The cast needs T to be Long or a null value; any other type throws ClassCastException at
        // this line.
        val arenaId = id as Long?
        mAddressFormOrigin.value = addressFormOrigins
        val locationType = LocationType.ARENA
        setLocationType(locationType)
        mAddressId.value = arenaId
        setAdditionalAddressFormStrings(addressStringHelper.getEditUserFlowStrings(locationType))
    }

    fun stopPerformanceTrace() {
        performanceTrace?.stop()
        // Clearing the reference makes later calls no-ops, so the trace is stopped at most once.
        performanceTrace = null
    }

    companion object {
        private const val PERFORMANCE_SCREEN_TRACE = "LiveEventsAddressTrace"
    }
}

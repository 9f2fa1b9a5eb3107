package com.renretix.location_flows

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.location_core.businesslogic.actions.SaveAddressAction
import com.renretix.location_core.businesslogic.actions.ValidatePointsByUserAddressState
import com.renretix.location_core.businesslogic.actions.ValidatePointsResult
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.address_form.delivery.viewmodels.SaveAddressViewModel
import com.renretix.location_flows.address_form.domain.entities.AddressToSave
import com.renretix.location_flows.address_form.domain.usecases.FillAddressData
import com.renretix.location_flows.address_form.domain.usecases.RemoveRecentlySearchedAddressByCoordinates
import com.renretix.location_flows.address_form.domain.usecases.SaveUserAddress
import com.renretix.location_flows.address_form.domain.usecases.ShouldReportThanAnAddressIsChanged
import com.renretix.location_flows.address_form.tracking.AddressFormTracking
import com.renretix.location_flows.commons.bus.LocationEventBusImpl
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.models.errors.ServiceError
import com.renretix.models.models.location.Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * Saving the address form (SaveAddressViewModel as the Hilt graph builds it): the point's check for
 * the user's address state, then the save that fills the address, keeps the server's id, reports the
 * change and announces it on the location bus; a failed save is announced as failed.
 */
@RunWith(RobolectricTestRunner::class)
class SaveAddressViewModelTest {

    private val bus = LocationEventBusImpl()
    private var pointResult: ValidatePointsResult = ValidatePointsResult.IsValid
    private var checkedPoints: String? = null
    private var saveResult: Result<Long?> = Result.Success(99L)
    private var reported: Address? = null
    private var removed: Pair<String?, String?>? = null

    private val viewModel = SaveAddressViewModel(
        saveUserAddress = object : SaveUserAddress {
            override suspend fun invoke(address: Address) = saveResult
        },
        validatePointsByUserAddressState = object : ValidatePointsByUserAddressState {
            override fun invoke(userAddressState: UserAddressState, points: String, continuation: (ValidatePointsResult) -> Unit) {
                checkedPoints = points
                continuation(pointResult)
            }
        },
        fillAddressData = object : FillAddressData {
            override suspend fun fillData(address: Address, cityId: Long?) = address
        },
        locationEventBus = bus,
        reportChangeLocation = object : ReportChangeLocation {
            override suspend fun reportAddressChanged(address: Address, removeTemporaryData: Boolean) {
                reported = address
            }
        },
        addressFormTracking = object : AddressFormTracking {
            override fun trackAddressFormCancel(address: Address?, origin: MapTrackingOrigin?) = Unit
            override fun trackAddressFormClosedError(address: Address?, origin: MapTrackingOrigin?, errorCode: String?) = Unit
            override fun trackAddressFormLoaded(address: Address?, origin: MapTrackingOrigin?) = Unit
            override fun trackAddressFormSaveSuccess(address: Address?, origin: MapTrackingOrigin?) = Unit
            override suspend fun saveLocationOrigins(mapTrackingOrigin: MapTrackingOrigin?) = Unit
            override fun trackSaveAddressFormClicked(mapTrackingOrigin: MapTrackingOrigin?, isSuccessFull: Boolean) = Unit
        },
        removeRecentlySearchedAddressByCoordinates = object : RemoveRecentlySearchedAddressByCoordinates {
            override suspend fun invoke(latitude: String?, longitude: String?) {
                removed = latitude to longitude
            }
        },
        shouldReportThanAnAddressIsChanged = object : ShouldReportThanAnAddressIsChanged {
            override suspend fun invoke(addressToSave: AddressToSave) = true
        },
        dispatcherToSave = DispatcherType.UNCONFINED,
    )

    private fun request(origins: Origins = Origins.ON_BOARDING) = AddressToSave(
        address = Address().apply {
            street = "Rivera"
            latitude = "-34.9"
            longitude = "-56.2"
        },
        cityId = 5L,
        userAddressState = UserAddressState.CHECKOUT,
        flowOrigins = origins,
    )

    private fun <T> collect(block: (CoroutineScope) -> Unit, read: () -> T): T {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        block(scope)
        shadowOf(Looper.getMainLooper()).idle()
        return read().also { scope.cancel() }
    }

    @Test
    fun `a new address is checked, saved with the server's id and announced`() {
        val actions = mutableListOf<SaveAddressAction>()
        val events = mutableListOf<LocationEvents>()
        val address = request(Origins.ON_BOARDING)

        collect({ scope ->
            viewModel.saveResults.onEach { actions += it }.launchIn(scope)
            bus.subscribe().onEach { events += it }.launchIn(scope)
            viewModel.save(address, true)
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.save(address, false)
        }) { Unit }

        assertEquals("-34.9,-56.2", checkedPoints)
        assertEquals(listOf<SaveAddressAction>(SaveAddressAction.Success), actions)
        assertEquals(99L, address.address.id)
        assertEquals("Rivera", reported?.street)
        assertEquals("-34.9" to "-56.2", removed)
        assertEquals(listOf<LocationEvents>(LocationEvents.OnAddressSavedSuccess(true)), events)
        assertFalse(viewModel.isLoading().value)
    }

    @Test
    fun `a point outside the delivery zone is reported and nothing is saved`() {
        pointResult = ValidatePointsResult.OutOfDelivery
        val actions = mutableListOf<SaveAddressAction>()

        collect({ scope ->
            viewModel.saveResults.onEach { actions += it }.launchIn(scope)
            viewModel.save(request(), true)
        }) { Unit }

        assertEquals(listOf<SaveAddressAction>(SaveAddressAction.OutOfZone), actions)
        assertNull(reported)
    }

    @Test
    fun `a saved-addresses form keeps its list open, and a failed save is announced`() {
        val events = mutableListOf<LocationEvents>()

        collect({ scope ->
            bus.subscribe().onEach { events += it }.launchIn(scope)
            viewModel.save(request(Origins.MY_ADDRESSES), false)
            saveResult = Result.Failure(ServiceError(500, 500))
            viewModel.save(request(Origins.MY_ADDRESSES), false)
        }) { Unit }

        assertEquals(
            listOf(LocationEvents.OnAddressSavedSuccess(false), LocationEvents.OnAddressSavedFail),
            events
        )
        assertFalse(viewModel.isLoading().value)
    }
}

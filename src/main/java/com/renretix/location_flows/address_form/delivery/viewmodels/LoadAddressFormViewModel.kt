package com.renretix.location_flows.address_form.delivery.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.commons.util.functions.multiTaskViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.address_form.domain.entities.AddressToSave
import com.renretix.location_flows.address_form.domain.usecases.GetComponents
import com.renretix.location_flows.address_form.domain.usecases.GetSavedAddressByIdOrDraftAddress
import com.renretix.location_flows.address_form.tracking.AddressFormTracking
import com.renretix.location_flows.bdui.delivery.factory.FormFactory
import com.renretix.location_flows.bdui.delivery.helpers.ComponentHelper
import com.renretix.location_flows.bdui.delivery.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.delivery.views.FormUiComponent
import com.renretix.location_flows.bdui.domain.entities.FormContent
import com.renretix.location_flows.commons.bus.LocationEventBus
import com.renretix.location_flows.core.delivery.models.UiState
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlace
import com.renretix.location_flows.core.domain.usecases.address.GetUserAddressesForCurrentCountry
import com.renretix.location_flows.di.hilt.LocationFlowsIoDispatcherType
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.models.models.location.Address

/**
 * Holds the address form's components and UI state; the address id and city come from
 * AddressFormViewModelBase, which this class fills in through setAddressId.
 */
@HiltViewModel
class LoadAddressFormViewModel @Inject constructor(
    private val getComponents: GetComponents,
    private val formFactory: FormFactory,
    locationEventBus: LocationEventBus,
    private val getAddressById: GetSavedAddressByIdOrDraftAddress,
    private val addressFormTracking: AddressFormTracking,
    private val getUserAddressesForCurrentCountry: GetUserAddressesForCurrentCountry,
    private val componentHelper: ComponentHelper,
    private val saveSelectedPlace: SaveSelectedPlace,
    @LocationFlowsIoDispatcherType private val secondaryDispatcherType: DispatcherType,
) : AddressFormViewModelBase(locationEventBus), PeyaKoinComponent {

    private val _components = MutableLiveData<List<FormUiComponent>>()
    val components: LiveData<List<FormUiComponent>> by lazy { _components }

    internal val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> by lazy { _uiState }

    private val _validateData = MutableLiveData<Boolean>()
    val validateData: LiveData<Boolean> by lazy { _validateData }

    var firstAddressId: Long? = null

    var origin: MapTrackingOrigin? = null

    private fun handleException(throwable: Throwable) {
        _uiState.postValue(UiState.Error())
    }

    private fun handleGetComponentFailure() {
        _uiState.postValue(UiState.Error())
    }

    private fun handleGetComponentSuccess(data: List<FormContent>) {
        // An empty list posts NoData and leaves components at their previous value.
        if (data.isNotEmpty()) {
            val components = formFactory.buildComponents(contents = data, viewModel = this)
            _uiState.postValue(UiState.HasData)
            _components.postValue(components)
        } else {
            _uiState.postValue(UiState.NoData)
        }
    }

    fun getHintByType(formType: FormComponentsType): String {
        // Reads the value already posted, so it returns an empty string until the components have
        // been set or when no component has this input type.
        val component = _components.value?.firstOrNull {
            it.content.inputType == formType.value
        }
        return component?.content?.getDefaultLabel() ?: ""
    }

    /**
     * Every component's isValid is called, even after one fails, so each component runs its own
     * validation.
     */
    fun validateData() {
        var isDataValid = true

        components.value?.forEach {
            if (!it.isValid()) isDataValid = false
        }

        // This is a direct set, so it must be called on the main thread.
        _validateData.value = isDataValid
    }

    private fun setAddressId(addressId: Long, isFirstTime: Boolean) {
        // An id of 0 is how callers ask for no saved address (reloadData passes 0L), so the id
        // stored in the base class is left as it was.
        if(addressId != 0L) {
            this.addressId = addressId

            // firstAddressId is set only on the first load, so reloadData keeps going back to that
            // address even after later calls to loadComponents.
            if (isFirstTime) {
                firstAddressId = addressId
            }
        }
    }

    fun loadComponents(addressId: Long, isFirstTime: Boolean = false) {
        setAddressId(addressId, isFirstTime)
        // Both tasks post Loading. The second task reads components.value, so if the component
        // list has not been posted yet, that task binds nothing.
        multiTaskViewModel {
            task(
                0,
                dispatcher = DispatcherType.MAIN,
            ) {
                _uiState.postValue(UiState.Loading)
                getComponentTask()
            }
            task(
                1,
                dispatcher = DispatcherType.MAIN
            ) {
                _uiState.postValue(UiState.Loading)
                getAddressByIdTask(addressId)
            }
        }
    }

    private fun trackingLoadForm(address: Address?) {
        addressFormTracking.trackAddressFormLoaded(address, origin)
    }

    private suspend fun getComponentTask() {
        when (val result = getComponents()) {
            is Result.Success -> {
                handleGetComponentSuccess(data = result.value)
            }
            is Result.Failure -> {
                handleGetComponentFailure()
            }
        }
    }

    fun cancel() {
        addressFormTracking.trackAddressFormCancel(null, origin)
    }

    private suspend fun getAddressByIdTask(addressId: Long) {
        val address = getAddressById(addressId)
        address?.let {
            loadAddressToComponents(it)
        }
        trackingLoadForm(address)
        // Runs after the address has been loaded into the components, so bindData works on the
        // loaded values. If getAddressById returns null, the components are bound without any
        // address data.
        componentHelper.executeBinding(components.value)
        // HasData is posted even when the address is null, so a missing address shows the form
        // empty rather than an error.
        _uiState.postValue(UiState.HasData)
    }

    fun reloadData() {
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN){
            firstAddressId?.let {
                _uiState.postValue(UiState.Loading)
                getAddressByIdTask(it)
            } ?: kotlin.run {
                _uiState.postValue(UiState.Loading)
                getAddressByIdTask(0L)
            }
        }
    }

    fun getAddressToSave(userAddressState: UserAddressState): AddressToSave {
        return AddressToSave(
            address = getAddress(),
            cityId = cityId ?: 0L,
            userAddressState = userAddressState,
            origin = origin
        )
    }
}

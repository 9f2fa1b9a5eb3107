package com.renretix.location_flows.address_form.delivery.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.address_form.delivery.helpers.ViewStringsHelper
import com.renretix.location_flows.address_form.delivery.models.UIAdditionalInfoFormModel
import com.renretix.location_flows.address_form.domain.entities.AddressToSave
import com.renretix.location_flows.address_form.domain.usecases.AreValuesOfComponentsFormsValid
import com.renretix.location_flows.address_form.domain.usecases.GetComponents
import com.renretix.location_flows.address_form.domain.usecases.SetSkipAddressToContext
import com.renretix.location_flows.bdui.delivery.factory.FormFactory
import com.renretix.location_flows.bdui.delivery.helpers.ComponentHelper
import com.renretix.location_flows.bdui.delivery.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.delivery.views.FormUiComponent
import com.renretix.location_flows.commons.bus.LocationEventBus
import com.renretix.location_flows.core.delivery.extensions.toAddress
import com.renretix.location_flows.core.delivery.models.UiState
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.models.models.location.Address
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The additional information step after the map: the server's form fields (notes, complement and
 * the like) for the location confirmed on the map, the screen's texts for the user's address state,
 * and the address built from both for saving, or kept as the current location when the user skips
 * saving it.
 */
@HiltViewModel
class AdditionalAddressInformationViewModel @Inject constructor(
    private val getComponents: GetComponents,
    private val formFactory: FormFactory,
    locationEventBus: LocationEventBus,
    private val areValuesOfComponentsFormsValid: AreValuesOfComponentsFormsValid,
    private val componentHelper: ComponentHelper,
    private val viewStringsHelper: ViewStringsHelper,
    private val setSkipAddressToContext: SetSkipAddressToContext,
) : AddressFormViewModelBase(locationEventBus) {

    private val _components = MutableLiveData<List<FormUiComponent>>()
    val components: LiveData<List<FormUiComponent>> by lazy { _components }

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> by lazy { _uiState }

    private val _formValues = MutableLiveData<UIAdditionalInfoFormModel>()
    val formValues: LiveData<UIAdditionalInfoFormModel> by lazy { _formValues }

    private val _addressSkipped = MutableLiveData<Boolean>()
    val addressSkipped: LiveData<Boolean> by lazy { _addressSkipped }

    private var userAddressState: UserAddressState = UserAddressState.NONE

    /**
     * The location confirmed on the map fills the street, door number, coordinates and area; the
     * additional fields keep what the user typed.
     */
    fun loadSearchLocation(searchLocation: SearchLocation?) {
        searchLocation?.let {
            cityId = it.cityId
            loadAddressToComponents(it.toAddress(), updateAdditionalInfo = false)
        }
    }

    fun loadData(userAddressState: UserAddressState) {
        this.userAddressState = userAddressState
        launchTaskViewModel(DispatcherType.MAIN, { _uiState.postValue(UiState.Error()) }) {
            _uiState.value = UiState.Loading
            _formValues.value = viewStringsHelper.getValuesAdditionalInfo(userAddressState)
            when (val result = getComponents()) {
                is Result.Success -> {
                    if (result.value.isNotEmpty()) {
                        _components.value = formFactory.buildComponents(result.value, this@AdditionalAddressInformationViewModel)
                        _uiState.value = UiState.HasData
                    } else {
                        _uiState.value = UiState.NoData
                    }
                }
                is Result.Failure -> _uiState.value = UiState.Error()
            }
        }
    }

    fun onRetry() {
        loadData(userAddressState)
    }

    /**
     * Called once the component views are in place, so each one shows the value already held.
     */
    fun bindComponents() {
        componentHelper.executeBinding(_components.value)
    }

    fun isFormValid(): Boolean = areValuesOfComponentsFormsValid(_components.value)

    fun formAddress(): Address = getAddress()

    fun createRequest(
        userAddressState: UserAddressState,
        addressFormOrigin: Origins,
        mapTrackingOrigin: MapTrackingOrigin? = MapTrackingOrigin.ACCOUNT,
    ): AddressToSave = AddressToSave(
        address = getAddress(),
        cityId = cityId ?: 0L,
        userAddressState = userAddressState,
        origin = mapTrackingOrigin,
        flowOrigins = addressFormOrigin,
    )

    /**
     * Keeps the address as the current location without saving it to the user's addresses.
     */
    fun skipAddress() {
        launchTaskViewModel(DispatcherType.MAIN) {
            setSkipAddressToContext(getAddress())
            _addressSkipped.value = true
        }
    }
}

/*
 * Holds the editable state of an address form: ids and city name as plain fields, text inputs as
 * LiveData, plus an autocomplete place model and a phone prefix. Form components write values
 * through changeValueByComponentType and read them back through getValue, both keyed by
 * FormComponentsType. The load and change methods fill this state from a saved Address, a recent
 * search or a chosen Place. Subclasses turn the state into an Address with getAddress, and
 * navigation is requested by sending events on the shared LocationEventBus, whose stream is also
 * exposed as eventReceived.
 */
package com.renretix.location_flows.bdui.delivery.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.bdui.delivery.extensions.toFormAutocomplete
import com.renretix.location_flows.bdui.delivery.extensions.toPhonePrefix
import com.renretix.location_flows.bdui.delivery.models.FormAutocompleteModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.PhonePrefixModel
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import com.renretix.location_flows.commons.bus.LocationEventBus
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.core.delivery.extensions.toPlace
import com.renretix.location_flows.country_selection.delivery.models.CountriesUi
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import org.koin.core.Koin

open class AddressFormViewModelBase(private val locationEventBus: LocationEventBus) : ViewModel(),
    PeyaKoinComponent {
    /**
     * These ids are not observable, so views get no notice when they change.
     */
    protected var addressId: Long? = null
    protected var areaId: Long? = null
    protected var cityId: Long? = null
    protected var countryId: Long? = null
    protected var cityName: String = String.empty()

    /**
     * Each text field starts as an empty string; readers still apply orEmpty because a LiveData
     * value is nullable.
     */
    protected val notes = MutableLiveData(String.empty())
    protected val street = MutableLiveData(String.empty())
    protected val doorNumber = MutableLiveData(String.empty())
    protected val phone = MutableLiveData(String.empty())
    protected val corner = MutableLiveData(String.empty())
    protected val complement = MutableLiveData(String.empty())
    protected val alias = MutableLiveData(String.empty())

    /**
     * Has no initial value, so getAddress yields an empty street and door number until a place or
     * address is loaded.
     */
    protected val autocomplete = MutableLiveData<FormAutocompleteModel>()
    private val mutablePhonePrefix = MutableLiveData<PhonePrefixModel>()

    /**
     * The bus subscription starts only when this property is first read.
     */
    val eventReceived: LiveData<LocationEvents> by lazy {
        locationEventBus.subscribe().asLiveData()
    }

    /**
     * Because this is a mapped LiveData, its value is only kept current while it has an active
     * observer, and openAutocompleteView reads that value directly.
     */
    val autocompleteFormattedText: LiveData<String> =
        autocomplete.map { it.toString() }

    val phonePrefix: LiveData<PhonePrefixModel> by lazy {
        mutablePhonePrefix
    }

    fun changePhonePrefix(countrySelectionItem: CountrySelectionItem) {
        mutablePhonePrefix.value = countrySelectionItem.toPhonePrefix()
    }

    /**
     * Text types are stored with toString. AUTOCOMPLETE needs a FormAutocompleteModel, and any
     * other value makes the cast throw ClassCastException. PHONE_WITH_PREFIX and ALIAS_PILLS write
     * to the same fields as PHONE and ALIAS, and unlisted types are ignored.
     */
    fun changeValueByComponentType(type: FormComponentsType, value: Any) {
        when (type) {
            FormComponentsType.PHONE -> phone.value = value.toString()
            FormComponentsType.STREET -> street.value = value.toString()
            FormComponentsType.NOTES -> notes.value = value.toString()
            FormComponentsType.DOOR_NUMBER -> doorNumber.value = value.toString()
            FormComponentsType.COMPLEMENT -> complement.value = value.toString()
            FormComponentsType.CORNER -> corner.value = value.toString()
            FormComponentsType.ALIAS -> alias.value = value.toString()
            FormComponentsType.AUTOCOMPLETE -> autocomplete.value =
                value as FormAutocompleteModel
            FormComponentsType.PHONE_WITH_PREFIX -> phone.value = value.toString()
            FormComponentsType.ALIAS_PILLS -> alias.value = value.toString()
            else -> {}
        }
    }

    /**
     * autocomplete becomes FormAutocompleteModel.empty() rather than null, so observers of
     * autocompleteFormattedText receive that model's text.
     */
    fun cleanForm() {
        addressId = null
        areaId = null
        cityId = null
        cityName = String.empty()
        phone.value = String.empty()
        notes.value = String.empty()
        corner.value = String.empty()
        complement.value = String.empty()
        alias.value = String.empty()
        autocomplete.value = FormAutocompleteModel.empty()
    }

    /**
     * Street, door number and coordinates come from the autocomplete model, not from the street
     * and doorNumber LiveData. The result is always marked validated.
     */
    protected fun getAddress(): Address {
        return Address.Builder()
            .id(addressId)
            .street(autocomplete.value?.street.orEmpty())
            .doorNumber(autocomplete.value?.doorNumber.orEmpty())
            .latitude(autocomplete.value?.latitude.toNotNullable().toString())
            .longitude(autocomplete.value?.longitude.toNotNullable().toString())
            .cityName(cityName)
            .area(Area().also { it.id = areaId })
            .alias(alias.value.orEmpty())
            .notes(notes.value.orEmpty())
            .corner(corner.value.orEmpty())
            .phone(phone.value.orEmpty())
            .complement(complement.value.orEmpty())
            .validated(true)
            .build().also {
                // An address without a stored id (or with id 0) is treated as new
                it.isNew = addressId == null || addressId == 0L
            }
    }

    /**
     * The cases match changeValueByComponentType, but AUTOCOMPLETE falls to else and returns an
     * empty string.
     */
    fun getValue(type: FormComponentsType): String {
        return when (type) {
            FormComponentsType.PHONE -> phone.value.orEmpty()
            FormComponentsType.STREET -> street.value.orEmpty()
            FormComponentsType.NOTES -> notes.value.orEmpty()
            FormComponentsType.DOOR_NUMBER -> doorNumber.value.orEmpty()
            FormComponentsType.COMPLEMENT -> complement.value.orEmpty()
            FormComponentsType.CORNER -> corner.value.orEmpty()
            FormComponentsType.ALIAS -> alias.value.orEmpty()
            FormComponentsType.PHONE_WITH_PREFIX -> phone.value.orEmpty()
            FormComponentsType.ALIAS_PILLS -> alias.value.orEmpty()
            else -> String.empty()
        }
    }

    /**
     * With updateAdditionalInfo false, only the area, the city name and autocomplete are replaced,
     * and the other fields keep what the user typed. A null or blank phone leaves the current
     * phone, such as one set by setDefaultPhoneWithPrefix, while notes, corner, complement and
     * alias are overwritten, with empty strings if the address has none.
     */
    @Suppress("ComplexCondition")
    fun loadAddressToComponents(address: Address, updateAdditionalInfo: Boolean = true) {
        areaId = address.area?.id
        cityName = address.cityName.orEmpty()
        autocomplete.value = address.toFormAutocomplete()
        if (updateAdditionalInfo) {
            address.phone?.let {
                if (it.isNotBlank()) phone.value = it
            }
            notes.value = address.notes.orEmpty()
            corner.value = address.corner.orEmpty()
            complement.value = address.complement.orEmpty()
            alias.value = address.alias.orEmpty()
        }
    }

    /**
     * Unlike loadAddressToComponents, this also sets cityId and countryId and writes street
     * directly, and it leaves phone, corner and alias unchanged.
     */
    fun loadRecentlySearchAddress(recentlySearchedAddress: RecentlySearchedAddress) {
        areaId = recentlySearchedAddress.areaId
        cityId = recentlySearchedAddress.cityId
        countryId = recentlySearchedAddress.countryId

        autocomplete.value = recentlySearchedAddress.toPlace().toFormAutocomplete()
        street.value = recentlySearchedAddress.street
        complement.value = recentlySearchedAddress.complement
        notes.value = recentlySearchedAddress.note
    }

    /**
     * Choosing a place replaces the three ids and the autocomplete model, and leaves the typed
     * fields as they are.
     */
    fun onAutocompleteChange(place: Place) {
        cityId = place.cityId
        countryId = place.countryId
        areaId = place.areaId
        autocomplete.value = place.toFormAutocomplete()
    }

    /**
     * The address text sent is empty when autocompleteFormattedText has no value yet.
     */
    fun openAutocompleteView() {
        launchTaskViewModel(
            dispatcherType = DispatcherType.MAIN
        ) {
            locationEventBus.send(
                LocationEvents.OnShowAutocomplete(address = autocompleteFormattedText.value.orEmpty())
            )
        }
    }

    /**
     * The list is wrapped in CountriesUi and sent on the main dispatcher.
     */
    fun openSelectionCountry(listOfCountry: List<CountrySelectionItem>) {
        launchTaskViewModel(
            dispatcherType = DispatcherType.MAIN
        ) {
            locationEventBus.send(
                LocationEvents.OnOpenSelectionCountry(
                    countriesUi = CountriesUi(
                        countries = listOfCountry
                    )
                )
            )
        }
    }

    /**
     * This sets the phone without touching mutablePhonePrefix.
     */
    fun setDefaultPhoneWithPrefix(phone: String) {
        this.phone.value = phone
    }
}

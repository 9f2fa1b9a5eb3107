/*
 * Holds the state of an address form: plain text fields live in string LiveData, while street,
 * door number and coordinates live in one autocomplete model. Form components write through
 * changeValueByComponentType and read back through getValue. loadAddressToComponents fills the
 * state from a saved Address, onAutocompleteChange from a chosen Place, and getAddress rebuilds an
 * Address from it. Bus events reach the view through eventReceived, and openAutocompleteView sends
 * the current formatted autocomplete text on the same bus.
 */
package com.renretix.location_flows.bdui.core.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.bdui.core.FormComponentsType
import com.renretix.location_flows.bdui.core.extensions.toFormAutocomplete
import com.renretix.location_flows.bdui.core.view.models.FormAutocompleteModel
import com.renretix.location_flows.bus.LocationEventBus
import com.renretix.location_flows.bus.LocationEvents
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area

open class AddressFormViewModelBase(
    val locationEventBus: LocationEventBus,
) : ViewModel(), PeyaKoinComponent {

    /**
     * These plain fields are not observed by the view. In this class addressId only decides isNew
     * in getAddress, areaId and cityName go into the built Address, and cityId and countryId are
     * only written.
     */
    protected var addressId: Long? = null
    protected var areaId: Long? = null
    protected var cityId: Long? = null
    protected var countryId: Long? = null
    protected var cityName: String = String.empty()

    protected val notes: MutableLiveData<String> = MutableLiveData(String.empty())
    protected val street: MutableLiveData<String> = MutableLiveData(String.empty())
    protected val doorNumber: MutableLiveData<String> = MutableLiveData(String.empty())
    protected val phone: MutableLiveData<String> = MutableLiveData(String.empty())
    protected val corner: MutableLiveData<String> = MutableLiveData(String.empty())
    protected val complement: MutableLiveData<String> = MutableLiveData(String.empty())
    protected val alias: MutableLiveData<String> = MutableLiveData(String.empty())
    /**
     * Starts with no value, so until one is set getAddress gives a blank street, door number and
     * coordinates, and autocompleteFormattedText emits nothing.
     */
    protected val autocomplete: MutableLiveData<FormAutocompleteModel> = MutableLiveData()

    /**
     * Text types store value.toString(), so a number 12 is stored as "12". AUTOCOMPLETE casts
     * value and throws ClassCastException for any other type; unlisted types are ignored. Setting
     * LiveData.value must happen on the main thread.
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
            FormComponentsType.AUTOCOMPLETE -> autocomplete.value = value as FormAutocompleteModel
            else -> {}
        }
    }

    /**
     * Lazy, so the bus subscription is made only on first access; asLiveData collects the flow
     * only while this LiveData has active observers.
     */
    val eventReceived: LiveData<LocationEvents> by lazy {
        locationEventBus.subscribe().asLiveData()
    }

    /**
     * map updates only while this LiveData is observed, so if nothing observes it,
     * openAutocompleteView reads null and sends an empty string.
     */
    val autocompleteFormattedText: LiveData<String> = autocomplete.map {
        it.toString()
    }

    protected fun getAddress(): Address {
        // Street, door number and coordinates come from the autocomplete model, not from the
        // street and doorNumber fields. With no autocomplete value or coordinates, latitude and
        // longitude are empty.
        val address = Address.Builder()
            .id(addressId)
            .street(autocomplete.value?.street ?: "")
            .doorNumber(autocomplete.value?.doorNumber ?: "")
            .latitude(autocomplete.value?.latitude?.toString() ?: "")
            .longitude(autocomplete.value?.longitude?.toString() ?: "")
            .cityName(cityName)
            .area(Area().apply { this.id = areaId })
            .alias(alias.value ?: "")
            .notes(notes.value ?: "")
            .corner(corner.value ?: "")
            .phone(phone.value ?: "")
            .complement(complement.value ?: "")
            .validated(true)
            .build()

        // An id of null or 0 marks a new address, for example 0 gives isNew true and 42 gives
        // false.
        address.isNew = addressId == null || addressId == 0L

        return address
    }

    /**
     * Reads back what changeValueByComponentType wrote for text types; AUTOCOMPLETE and unlisted
     * types give an empty string.
     */
    fun getValue(type: FormComponentsType): String {
        return when (type) {
            FormComponentsType.PHONE -> phone.value ?: ""
            FormComponentsType.STREET -> street.value ?: ""
            FormComponentsType.NOTES -> notes.value ?: ""
            FormComponentsType.DOOR_NUMBER -> doorNumber.value ?: ""
            FormComponentsType.COMPLEMENT -> complement.value ?: ""
            FormComponentsType.CORNER -> corner.value ?: ""
            FormComponentsType.ALIAS -> alias.value ?: ""
            else -> String.empty()
        }
    }

    /**
     * The street and doorNumber LiveData are left unchanged; street data enters only through the
     * autocomplete model. addressId, cityId and countryId are not set here.
     */
    fun loadAddressToComponents(address: Address) {
        areaId = address.area?.id
        cityName = address.cityName ?: ""

        phone.value = address.phone ?: ""
        notes.value = address.notes ?: ""
        corner.value = address.corner ?: ""
        complement.value = address.complement ?: ""
        alias.value = address.alias ?: ""
        autocomplete.value = address.toFormAutocomplete()
    }

    /**
     * The place's areaId replaces any area loaded earlier, so the next getAddress uses it.
     */
    fun onAutocompleteChange(place: Place) {
        cityId = place.cityId
        countryId = place.countryId
        areaId = place.areaId
        autocomplete.value = place.toFormAutocomplete()
    }

    /**
     * Sends on the main dispatcher, using an empty string when no formatted text exists yet.
     */
    fun openAutocompleteView() {
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            locationEventBus.send(LocationEvents.OnShowAutocomplete(autocompleteFormattedText.value ?: ""))
        }
    }

}

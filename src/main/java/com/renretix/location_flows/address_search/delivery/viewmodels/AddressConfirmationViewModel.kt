/*
 * Backs the address confirmation form. loadAddressInformation stores the chosen search location
 * and clears the complement and notes fields, then refills them from a recently searched address
 * with the same coordinates. It also asks the form to show through the event bus and loads the
 * title, button name and hints. The view edits complement and notes, and confirmAddress saves them
 * together with the stored location. Call loadAddressInformation before confirmAddress, or the
 * save carries a null location.
 */
package com.renretix.location_flows.address_search.delivery.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.R
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_core.utils.CoordinatesUtil
import com.renretix.location_flows.address_form.delivery.helpers.ViewStringsHelper
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressById
import com.renretix.location_flows.address_search.domain.usecases.SaveSearchedAddress
import com.renretix.location_flows.address_search.tracking.SearchAddressTracking
import com.renretix.location_flows.commons.bus.LocationEventBus
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.core.domain.entities.SearchLocationToSave
import com.renretix.location_flows.core.domain.usecases.CanExecuteReverseGeoCoding
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.models.extensions.orZero
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class AddressConfirmationViewModel @Inject constructor(
    private val saveSearchedAddress: SaveSearchedAddress,
    private val searchAddressTracking: SearchAddressTracking,
    private val getRecentlySearchedAddressById: GetRecentlySearchedAddressById,
    locationDataRepository: LocationDataRepository,
    private val locationEventBus: LocationEventBus,
    private val additionalInfoStringsHelper: ViewStringsHelper,
    private val canExecuteReverseGeoCoding: CanExecuteReverseGeoCoding,
) : ViewModel() {

    /**
     * This is replaced only when loadAddressInformation gets a non-null argument, so a null call
     * keeps the previous location.
     */
    private var searchLocation: SearchLocation? = null
    /**
     * This is kept private so the view can only read it through titleAddressConfirmation.
     */
    private val mTitleAddressConfirmation =
        MutableLiveData(R.string.location_flow_address_confirmation_title)

    /**
     * This is read by confirmAddress at save time, so whatever it holds then is what gets stored.
     */
    val complement = MutableLiveData<String?>()
    val notes = MutableLiveData<String?>()
    /**
     * The hint and placeholder values stay null until loadAddressInformation posts the loaded
     * strings.
     */
    val complementHint = MutableLiveData<Int?>()
    val notesHint = MutableLiveData<Int?>()
    val notesPlaceholder = MutableLiveData<Int?>()
    val buttonNameAddressInfo = MutableLiveData(R.string.location_button_confirm_address)
    /**
     * The Paraguay form is shown where reverse geocoding can't run (CanExecuteReverseGeoCoding blocks it for
     * Paraguay), so the street comes from the user rather than from the map.
     */
    val isFormForParaguay = MutableLiveData(false)
    val titleAddressConfirmation: LiveData<Int> by lazy { mTitleAddressConfirmation }

    fun confirmAddress() {
        launchTaskViewModel {
            // Without a loaded location this reports 0 pin changes instead of skipping the event.
            searchAddressTracking.trackFinishSubmission(searchLocation?.pinChanges ?: 0)
            // The location may still be null here if nothing was loaded.
            saveSearchedAddress(
                SearchLocationToSave(
                    searchLocation,
                    complement.value,
                    notes.value
                )
            )
        }
    }

    fun loadAddressInformation(searchLocation: SearchLocation?) {
        searchLocation?.let { sLocation ->
            val latitude = sLocation.latitude.orZero()
            val longitude = sLocation.longitude.orZero()
            launchTaskViewModel {
                // Posting empty strings first clears values left from an earlier location, so the
                // fields end up blank when no recent address matches.
                notes.postValue("")
                complement.postValue("")
                // Recently searched addresses are looked up by an id built from their coordinates
                val recentlySearchedAddress = getRecentlySearchedAddressById(
                    CoordinatesUtil.buildIdByCoordinates(latitude.orZero(), longitude.orZero())
                )
                // When a match exists, its values replace the blanks, and a missing note or
                // complement becomes an empty string.
                recentlySearchedAddress?.let { address ->
                    notes.postValue(address.note.orEmpty())
                    complement.postValue(address.complement.orEmpty())
                }
            }
            // This is assigned without waiting for the lookup coroutine, so confirmAddress sees
            // the new location even while the prefill is still running.
            this@AddressConfirmationViewModel.searchLocation = sLocation
        }
        // The show-form event is sent even when the argument is null.
        launchTaskViewModel {
            locationEventBus.send(LocationEvents.OnShowAddressForm)
        }
        // The title, button name and hints posted here replace the values set at construction, so
        // those only show until this coroutine finishes.
        launchTaskViewModel {
            // This is true exactly when canExecuteReverseGeoCoding returns false.
            isFormForParaguay.postValue(!canExecuteReverseGeoCoding())
            val addressConfirmationStrings = additionalInfoStringsHelper.getValuesAdditionalInfo()
            mTitleAddressConfirmation.postValue(addressConfirmationStrings.title)
            buttonNameAddressInfo.postValue(addressConfirmationStrings.locationButtonName)
            notesHint.postValue(addressConfirmationStrings.noteHint)
            notesPlaceholder.postValue(addressConfirmationStrings.notesPlaceholder)
            complementHint.postValue(addressConfirmationStrings.complementHint)
        }
    }

    /**
     * Only the hide event is sent, and the stored location and field values are left as they are.
     */
    fun onClose() {
        launchTaskViewModel {
            locationEventBus.send(LocationEvents.OnHideAddressForm)
        }
    }
}

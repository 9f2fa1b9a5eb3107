package com.renretix.location_flows.address_search.delivery.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.R
import com.renretix.commons.util.functions.launch
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.location_core.services.tracking.location_submission.TrackLocationSubmissionFinished
import com.renretix.location_core.services.tracking.location_submission.TrackLocationSubmissionFinishedFactory
import com.renretix.location_flows.address_form.delivery.helpers.AdditionalInfoStringsHelper
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressById
import com.renretix.location_flows.address_search.domain.usecases.SaveSearchedAddress
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import coordinates.AddressIds
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import dispatchers.DispatcherProvider2
import events.LocationEventBus
import events.LocationFlowEvent
import hints.AddressHintFormatter
import inputs.SearchedAddressInput
import com.renretix.models.extensions.orZero

internal class AddressConfirmationViewModel(
    private val saveSearchedAddress: SaveSearchedAddress,
    private val getRecentlySearchedAddressById: GetRecentlySearchedAddressById,
    locationDataRepository: LocationDataRepository,
    private val locationEventBus: LocationEventBus,
    private val additionalInfoStringsHelper: AdditionalInfoStringsHelper,
    trackLocationSubmissionFinished: TrackLocationSubmissionFinishedFactory,
    dispatcherProvider: DispatcherProvider2
) : ViewModel() {

    private val trackLocationSubmissionFinished: TrackLocationSubmissionFinished = trackLocationSubmissionFinished
    private val dispatcherProvider: DispatcherProvider = dispatcherProvider
    private var searchLocation: SearchLocation? = null
    private val mTitleAddressConfirmation =
        MutableLiveData(R.string.location_flow_address_confirmation_title)

    val complement = MutableLiveData<String?>()
    val notes = MutableLiveData<String?>()
    val complementHint = MutableLiveData<Int?>()
    val notesHint = MutableLiveData<Int?>()
    val notesPlaceholder = MutableLiveData<Int?>()
    val buttonNameAddressInfo = MutableLiveData(R.string.location_button_confirm_address)
    /**
     * Exposed as read-only LiveData so only this class can change the title.
     */
    val titleAddressConfirmation: LiveData<Int> by lazy { mTitleAddressConfirmation }

    /**
     * The hints depend on the stored address text, and a missing text is formatted as an empty
     * string. All three read the repository separately.
     */
    init {
        notesHint.value = AddressHintFormatter.notesHintFor(
            locationDataRepository.getAddressText().orEmpty()
        )
        complementHint.value = AddressHintFormatter.complementHintFor(
            locationDataRepository.getAddressText().orEmpty()
        )
        notesPlaceholder.value = AddressHintFormatter.notesPlaceholderFor(
            locationDataRepository.getAddressText().orEmpty()
        )
    }

    fun confirmAddress() {
        launch(dispatcher = dispatcherProvider.io()) {
            // Without a loaded location this reports 0 pin changes and null coordinates instead of
            // skipping the event.
            trackLocationSubmissionFinished.track(
                searchLocation?.pinChanges ?: 0,
                searchLocation?.latitude,
                searchLocation?.longitude
            )
            // Reads complement and notes when the coroutine runs, so it submits whatever the user
            // has entered at that moment.
            saveSearchedAddress.execute(
                SearchedAddressInput(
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
            launch(dispatcher = dispatcherProvider.io()) {
                // Cleared before the lookup so notes and complement from a previously loaded
                // location do not remain when this location has no recently searched match.
                notes.setValue("")
                complement.setValue("")
                // Recently searched addresses are looked up by an id built from their coordinates
                val recentlySearchedAddress = getRecentlySearchedAddressById.execute(
                    AddressIds.fromCoordinates(latitude.orZero(), longitude.orZero())
                )
                recentlySearchedAddress?.let { address ->
                    notes.setValue(address.notes.orEmpty())
                    complement.setValue(address.complement.orEmpty())
                }
            }
            // Stored only for a non-null location, so a null argument keeps whatever location was
            // loaded before, and confirmAddress still submits that one.
            this@AddressConfirmationViewModel.searchLocation = sLocation
        }
        // Posted on every call, even when the location is null and nothing was loaded.
        launch(dispatcher = dispatcherProvider.io()) {
            locationEventBus.post(LocationFlowEvent.MAP_READY)
        }
        // The title, button name and hints posted here replace the values set at construction and
        // in init, so those only show until this coroutine finishes.
        launch(dispatcher = dispatcherProvider.io()) {
            val addressConfirmationStrings = additionalInfoStringsHelper.getAddressConfirmationStrings()
            mTitleAddressConfirmation.postValue(addressConfirmationStrings.title)
            buttonNameAddressInfo.postValue(addressConfirmationStrings.buttonName)
            notesHint.postValue(addressConfirmationStrings.notesHint)
            notesPlaceholder.postValue(addressConfirmationStrings.notesPlaceholder)
            complementHint.postValue(addressConfirmationStrings.complementHint)
        }
    }

    fun onClose() {
        launch(dispatcher = dispatcherProvider.io()) {
            locationEventBus.post(LocationFlowEvent.CLOSE_LOCATION)
        }
    }
}

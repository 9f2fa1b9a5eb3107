/*
 * Edits the drop-off notes of one address during checkout. A TextWatcher copies typed text into
 * LiveData and checks it on every edit. Accepting either leaves without changes or sends the notes
 * to the profile repository. Call start first: accept and close tracking do nothing until
 * editingAddress is set. A successful update copies the new notes into the cached home address,
 * the saved locations and the checkout selection, then emits a navigation event whose result code
 * tells the screen how editing ended.
 */
package com.renretix.location.checkout

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.viewmodel.BaseViewModel
import org.koin.core.component.inject
import com.renretix.handlers.gtmtracking.gtmconstants.DeliveryNotesState
import com.renretix.location.LocationValidationsHelper
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.apidata.AddressDT
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import com.renretix.models.models.shopping.Shop
import com.renretix.servicecore.repositories.ProfileRepository

class DropOffNotesViewModel : BaseViewModel() {

    companion object {
        /**
         * Result codes carried by the NavigationEvent emitted when the screen finishes.
         */
        const val NAVIGATION_ADDRESS_NOTES_UPDATE_SUCCESS = 1
        const val NAVIGATION_ADDRESS_NOTES_UPDATE_FAILED = 2
        const val NAVIGATION_ADDRESS_NOTES_NO_CHANES = 3
    }

    private val validationsHelper: LocationValidationsHelper by inject()
    private val profileRepository: ProfileRepository by inject()
    val checkoutStateRepository: CheckoutStateRepository by inject()
    val contextWrapper: AddressContextWrapper by inject()
    private val handlerInterface: ReportHandlerInterface by inject()
    private val locationDataRepository: LocationDataRepository by inject()

    private val _notes: MutableLiveData<String> = MutableLiveData()
    private val _hasError: MutableLiveData<Boolean> = MutableLiveData()
    private val _notesErrorMessage: MutableLiveData<String> = MutableLiveData()

    private var editingAddress: Address? = null

    val required: Boolean = true
    val notes: LiveData<String>
        get() = _notes
    val hasError: LiveData<Boolean>
        get() = _hasError
    val notesErrorMessage: LiveData<String>
        get() = _notesErrorMessage

    private var hasPreviousNotes = false
    /**
     * Set by an error callback and cleared by a success callback, so a close tracked after a
     * failed attempt still reports the failure.
     */
    private var didLastServiceCallFailed = false

    val changeWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // postValue is asynchronous, so _notes.value can briefly lag behind the text while
            // afterTextChanged runs its check.
            _notes.postValue(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {
            checkRequiredFieldValue(s.toString())
        }
    }

    private fun checkRequiredFieldValue(filedValue: String?): Boolean {
        // The error applies only when the text is blank and the current city requires drop-off
        // notes. For example, "  " in such a city gives mandatory = true and returns false, while
        // the same text in any other city passes.
        val mandatory = filedValue.isNullOrBlank() && validationsHelper.currentCityHasMandatoryDropOffNotes()
        _hasError.postValue(mandatory)
        errorMessageUpdate(mandatory)
        return !mandatory
    }

    private fun errorMessageUpdate(fieldEmpty: Boolean) {
        val message = if (fieldEmpty) contextWrapper.getEmptyRequiredError() else String.empty()
        _notesErrorMessage.postValue(message)
    }

    fun start(address: Address) {
        editingAddress = address
        // Null notes leave hasPreviousNotes false, so the close is later tracked as ADD rather
        // than MODIFY.
        address.notes?.let {
            _notes.postValue(it)
            hasPreviousNotes = true
        }
        contextWrapper.trackScreenOpened(session)
    }

    private fun exitWithoutChanges() {
        val event = NavigationEvent(NAVIGATION_ADDRESS_NOTES_NO_CHANES, null)
        trackNotesClosed(false)
        // navigation.value uses LiveData setValue, so this method and the callbacks that emit
        // events must run on the main thread.
        navigation.value = event
    }

    private fun onUpdateNotesError() {
        didLastServiceCallFailed = true
        val event = NavigationEvent(NAVIGATION_ADDRESS_NOTES_UPDATE_FAILED, null)
        navigation.value = event
    }

    private fun onUpdateNotesSuccess() {
        editingAddress?.let { editing ->
            didLastServiceCallFailed = false
            // Other cached copies with the same id may be separate objects, so the notes are
            // written into each one below.
            editing.notes = _notes.value
            if (locationDataRepository.getHomeAddress()?.id == editing.id) {
                locationDataRepository.getHomeAddress()?.apply {
                    notes = editing.notes
                }
            }

            locationDataRepository.getMyLocations()?.find { it.id == editing.id }?.apply {
                notes = editing.notes
            }

            // Makes the checkout carry the edited address object, with its new notes.
            checkoutStateRepository.selectedAddress = editing

            val event = NavigationEvent(NAVIGATION_ADDRESS_NOTES_UPDATE_SUCCESS, null)
            // The loader is hidden before the event is emitted, so the screen it leads to does not
            // see it still showing.
            hideLoader()
            trackNotesClosed(false)

            navigation.value = event
        }
    }

    private fun trackNotesClosed(navigatedBack: Boolean) {
        editingAddress?.let { editing ->
            val isFilledOut = !_notes.value.isNullOrBlank()
            contextWrapper.trackDeliveryNotesClosed(
                    checkoutStateRepository.selectedShop ?: Shop(),
                    editing,
                    locationDataRepository.getSelectedCountry(),
                    if (hasPreviousNotes) DeliveryNotesState.MODIFY else DeliveryNotesState.ADD,
                    isFilledOut,
                    navigatedBack,
                    didLastServiceCallFailed)
        }
    }

    private fun updateNotes(address: Address) {
        // The notes go out together with the address's current validated flag. The error callback
        // ignores its last two arguments and only logs the throwable.
        profileRepository.updateAddress(
            address.id,
            AddressDT(notes = _notes.value, validated = address.isValidated),
            handleLoaderShowing,
            { onUpdateNotesSuccess() },
            { error, _, _ ->
                handlerInterface.logThrowableHandler(error)
                onUpdateNotesError()
            })
    }

    private fun validNotes() = checkRequiredFieldValue(_notes.value)

    fun onAcceptClick() {
        editingAddress?.let {
            if(validNotes()) {
                // The comparison is exact, so "abc" against "abc " counts as a change and triggers
                // a service call. A null value on both sides counts as unchanged and exits without
                // a call.
                val notesChanged = !_notes.value.equals(it.notes)
                if (notesChanged) {
                    updateNotes(it)
                }else {
                    exitWithoutChanges()
                }
            }
        }
    }

    /**
     * Only records the close with navigatedBack = true. No navigation event is emitted here.
     */
    fun onBackPressed() {
        trackNotesClosed(true)
    }
}

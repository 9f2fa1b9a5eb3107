/*
 * Holds the editable state of a delivery address form, one state flow per field. Form components
 * write it through updateFormComponent, an existing Address fills it through loadAddress, and
 * buildAddress reads it back into an Address. Navigation requests and phone prefix changes go out
 * as shared flows that the screen collects, and coordinate changes come in from the event bus.
 * setLocationType has to run before loadAddress, or the arena or gated community name is not
 * filled. Street and door number in the built address come from the autocomplete result.
 */
package com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.AutocompleteResult
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.OnChangeCoordinates
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Coordinates
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.PhonePrefixModel
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import com.renretix.eventbus.EventBus
import com.renretix.commons.util.functions.DispatcherType
import kotlinx.coroutines.flow.channelFlow
import com.renretix.models.extensions.orZero
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

open class BaseFormAddressViewModel(
    private val eventBus: EventBus,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    private val mAddressId by lazy { MutableStateFlow<Long?>(null) }
    private val mCityId by lazy { MutableStateFlow(-1L) }
    private val mCountryId by lazy { MutableStateFlow(-1L) }
    /**
     * Starts at -1 rather than null, and buildAddress passes this value on unless loadAddress has
     * replaced it with the address's own area id, which may be null.
     */
    private val mAreaId by lazy { MutableStateFlow<Long?>(-1L) }
    private val mCityName by lazy { MutableStateFlow("") }
    /**
     * Stays at (0.0, 0.0) until a MAP update or a loaded address with coordinates replaces it, so
     * buildAddress can return these zeros.
     */
    private val mCoordinates by lazy { MutableStateFlow(Coordinates(0.0, 0.0)) }
    private val mNotes by lazy { MutableStateFlow("") }
    private val mStreet by lazy { MutableStateFlow("") }
    private val mDoorNumber by lazy { MutableStateFlow("") }
    private val mPhone by lazy { MutableStateFlow("") }
    private val mCorner by lazy { MutableStateFlow("") }
    private val mComplement by lazy { MutableStateFlow("") }
    private val mAlias by lazy { MutableStateFlow("") }
    private val mFenixPhonePrefix by lazy { MutableStateFlow("") }
    private val mFenixPhoneNumber by lazy { MutableStateFlow("") }
    private val mRecipient by lazy { MutableStateFlow("") }
    private val mLotOrBlock by lazy { MutableStateFlow("") }
    private val mDeliveryToGuard by lazy { MutableStateFlow(false) }
    private val mGatedCommunity by lazy { MutableStateFlow("") }
    private val mLocationType by lazy { MutableStateFlow<LocationType?>(null) }
    private val mArenaName by lazy { MutableStateFlow("") }
    private val mBox by lazy { MutableStateFlow("") }

    /**
     * buildAddress takes street and door number from this result, and loadAddress rebuilds it from
     * the loaded address so those values survive a load-then-build round trip.
     */
    private val mAutocomplete by lazy { MutableStateFlow(AutocompleteResult()) }
    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the event, and
     * an event emitted while nobody collects is lost.
     */
    private val mBaseEvent by lazy { MutableSharedFlow<ViewModelEvent>() }
    private val mBaseNavigation by lazy { MutableSharedFlow<NavigationEvent>() }

    val coordinates = mCoordinates.asStateFlow()
    val addressId = mAddressId.asStateFlow()
    val cityId = mCityId.asStateFlow()
    private val countryId = mCountryId.asStateFlow()
    private val areaId = mAreaId.asStateFlow()
    private val cityName = mCityName.asStateFlow()
    private val noted = mNotes.asStateFlow()
    val street = mStreet.asStateFlow()
    val doorNumber = mDoorNumber.asStateFlow()
    val phone = mPhone.asStateFlow()
    val corner = mCorner.asStateFlow()
    val complement = mComplement.asStateFlow()
    val alias = mAlias.asStateFlow()
    private val fenixPhonePrefix = mFenixPhonePrefix.asStateFlow()
    private val fenixPhoneNumber = mFenixPhoneNumber.asStateFlow()
    val autocomplete = mAutocomplete.asStateFlow()
    val baseEventState = mBaseEvent.asSharedFlow()
    val baseNavigation = mBaseNavigation.asSharedFlow()
    val locationType = mLocationType.asStateFlow()
    val notes = mNotes.asStateFlow()
    val recipient = mRecipient.asStateFlow()
    val lotOrBlock = mLotOrBlock.asStateFlow()
    val deliverToGuard = mDeliveryToGuard.asStateFlow()
    val communityName = mGatedCommunity.asStateFlow()
    val map = mCoordinates.asStateFlow()
    val arenaName = mArenaName.asStateFlow()
    /** The phone field's chosen prefix's region and its number, as the phone field writes them. */
    val phonePrefix get() = mFenixPhonePrefix
    /**
     * Like phonePrefix, this hands out the mutable flow itself, so callers write the number
     * directly instead of going through updateFormComponent.
     */
    val phoneNumber get() = mFenixPhoneNumber

    // Coordinate changes published on the event bus, shared within the view model scope
    val onChangeCoordinates: SharedFlow<OnChangeCoordinates> by lazy {
        // Subscribes under the class's name as the key, and anything of another type under that
        // key is dropped by the filter before the cast. Eager sharing starts when the lazy is
        // first read and lasts as long as viewModelScope.
        channelFlow<Any> { eventBus.subscribe<Any>(OnChangeCoordinates::class.java.name) { send(it) } }
            .filter { it is OnChangeCoordinates }
            .map { it as OnChangeCoordinates }.shareIn(viewModelScope, started = SharingStarted.Eagerly)
    }

    sealed interface ViewModelEvent {
        data class OnChangePhonePrefix(val newPhonePrefix: PhonePrefixModel) : ViewModelEvent
    }

    sealed interface NavigationEvent {
        data class OpenSelectionCountry(val listOfCountry: List<CountrySelectionItem>) : NavigationEvent
        data object OpenAutocomplete : NavigationEvent
        data class OpenUpdateDeliveryPoint(val coordinates: Coordinates) : NavigationEvent
    }
    /**
     * Most types store value.toString(), so DOOR_NUMBER with 12 stores "12". AUTOCOMPLETE, MAP and
     * DELIVER_TO_GUARD cast instead and throw ClassCastException on a value of another type. PHONE
     * and PHONE_WITH_PREFIX share one field, as do ALIAS and ALIAS_PILLS, so the later write wins.
     * Types not listed are ignored.
     */
    fun updateFormComponent(type: FormComponentsType, value: Any) {
        when (type) {
            FormComponentsType.PHONE -> { mPhone.value = value.toString() }
            FormComponentsType.STREET -> { mStreet.value = value.toString() }
            FormComponentsType.NOTES -> { mNotes.value = value.toString() }
            FormComponentsType.DOOR_NUMBER -> { mDoorNumber.value = value.toString() }
            FormComponentsType.COMPLEMENT -> { mComplement.value = value.toString() }
            FormComponentsType.CORNER -> { mCorner.value = value.toString() }
            FormComponentsType.ALIAS -> { mAlias.value = value.toString() }
            FormComponentsType.AUTOCOMPLETE -> { mAutocomplete.value = value as AutocompleteResult }
            FormComponentsType.PHONE_WITH_PREFIX -> { mPhone.value = value.toString() }
            FormComponentsType.ALIAS_PILLS -> { mAlias.value = value.toString() }
            FormComponentsType.CITY_AREA -> { mCityName.value = value.toString() }
            FormComponentsType.RECIPIENT -> { mRecipient.value = value.toString() }
            FormComponentsType.LOT_OR_BLOCK -> { mLotOrBlock.value = value.toString() }
            FormComponentsType.MAP -> {mCoordinates.value = value as Coordinates }
            FormComponentsType.DELIVER_TO_GUARD -> { mDeliveryToGuard.value = value as Boolean }
            FormComponentsType.COMMUNITY_NAME -> { mGatedCommunity.value = value.toString() }
            FormComponentsType.ARENA_NAME -> { mArenaName.value = value.toString() }
            FormComponentsType.BOX_OR_SEAT -> { mBox.value = value.toString() }
            else -> { /* Nothing to do */ }
        }
    }
    /**
     * Snapshots the current value of each field. A null autocomplete street or door number becomes
     * "", so an autocomplete result with street "Main" and no door number gives street "Main" and
     * door number "".
     */
    fun buildAddress(): Address {
        val addressBuilder = Address.Builder()

        addressBuilder.id(mAddressId.value)
        addressBuilder.street(mAutocomplete.value.street ?: "")
        addressBuilder.doorNumber(mAutocomplete.value.doorNumber ?: "")
        addressBuilder.coordinates(mCoordinates.value)
        addressBuilder.cityName(mCityName.value)
        addressBuilder.areaId(mAreaId.value.orZero())
        addressBuilder.alias(mAlias.value)
        addressBuilder.notes(mNotes.value)
        addressBuilder.corner(mCorner.value)
        addressBuilder.phone(mPhone.value)
        addressBuilder.complement(mComplement.value)
        addressBuilder.recipient(mRecipient.value)
        addressBuilder.lotOrBlock(mLotOrBlock.value)
        addressBuilder.deliverToGuard(mDeliveryToGuard.value)
        addressBuilder.gatedCommunity(mGatedCommunity.value)
        addressBuilder.locationType(mLocationType.value)
        addressBuilder.arenaName(mArenaName.value)
        addressBuilder.box(mBox.value)

        val address = addressBuilder.build()
        // The flag is set after build on every call, whatever the field contents.
        address.isValidated = true
        return address
    }
    /**
     * Null text fields become "" and a null deliverToGuard becomes false. Location type, the
     * street and door number fields, and the fenix phone flows are left as they are.
     */
    fun loadAddress(address: Address, additionalAddressText: String?) {
        mAddressId.value = address.id
        mAreaId.value = address.areaId
        mCityName.value = address.cityName ?: ""
        mAutocomplete.value = AutocompleteResult(
            address.street,
            address.doorNumber,
            address.coordinates?.latitude,
            address.coordinates?.longitude,
        )
        // Null coordinates keep whatever the map held before.
        address.coordinates?.let { mCoordinates.value = it }
        // A blank or null phone leaves the current phone in place, so a number typed before the
        // load is kept.
        if (address.phone.isNullOrBlank().not()) {
            mPhone.value = address.phone ?: ""
        }
        mNotes.value = address.notes ?: ""
        mCorner.value = address.corner ?: ""
        mComplement.value = address.complement ?: ""
        mAlias.value = address.alias ?: ""
        mLotOrBlock.value = address.lotOrBlock ?: ""
        mRecipient.value = address.recipient ?: ""
        mDeliveryToGuard.value = address.deliverToGuard == true
        mBox.value = address.box ?: ""

        // additionalAddressText lands in the arena name or the gated community name only for those
        // two location types. With any other type, or with no type set yet, the text is discarded.
        if (mLocationType.value == LocationType.ARENA) {
            mArenaName.value = additionalAddressText ?: ""
        }
        if (mLocationType.value == LocationType.GATED_COMMUNITY) {
            mGatedCommunity.value = additionalAddressText ?: ""
        }
    }
    /**
     * Runs through launchTaskViewModel with the IO dispatcher type, because emit on this flow
     * suspends until collectors receive the event.
     */
    fun openAutocomplete() {
        launchTaskViewModel(DispatcherType.IO) {
            mBaseNavigation.emit(NavigationEvent.OpenAutocomplete)
        }
    }
    fun openSelectionCountry(listOfCountry: List<CountrySelectionItem>) {
        launchTaskViewModel(DispatcherType.IO) {
            mBaseNavigation.emit(NavigationEvent.OpenSelectionCountry(listOfCountry))
        }
    }
    fun openUpdateDeliveryPoint() {
        launchTaskViewModel(DispatcherType.IO) {
            // Coordinates are read when the coroutine runs, not when this method is called, so a
            // MAP update made in between is the one that gets sent.
            mBaseNavigation.emit(NavigationEvent.OpenUpdateDeliveryPoint(mCoordinates.value))
        }
    }
    /**
     * Must come before loadAddress for the ARENA and GATED_COMMUNITY branches there to take
     * effect.
     */
    fun setLocationType(locationType: LocationType) {
        mLocationType.value = locationType
    }
    /**
     * Maps the item's code, flag url, name and phone prefix into a PhonePrefixModel in that order.
     * The screen learns of it only through baseEventState, and no state flow here changes.
     */
    fun setSelectedCountry(countrySelectionItem: CountrySelectionItem) {
        launchTaskViewModel(DispatcherType.IO) {
            val newPhonePrefix = PhonePrefixModel(countrySelectionItem.code, countrySelectionItem.flagUrl, countrySelectionItem.name, countrySelectionItem.phonePrefix)
            mBaseEvent.emit(ViewModelEvent.OnChangePhonePrefix(newPhonePrefix))
        }
    }
}

/*
 * Validates a submitted address form and either saves it at once with coordinates it already has,
 * or sends the screen to a map so the user can confirm a point. startValidation stores the form
 * state, then shouldShowMap picks one of three paths: save, a locate call to the location API, or
 * a NAVIGATION_MAP event. validateMap is the way back from the map and saves with the chosen
 * point. save updates when an original address was given and creates otherwise, ending in a
 * NAVIGATION_SAVED event or, on failure, only error tracking. start must run before
 * startValidation, because mapTrackingOrigin is lateinit and most paths read it.
 */
package com.renretix.addresses.create

import com.renretix.activities.search.ValidationMapManager
import com.renretix.addresses.create.events.AddressMapEvent
import com.renretix.addresses.create.events.AddressSavedEvent
import com.renretix.addresses.create.events.MapEventType
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.core.CustomDisposable
import com.renretix.di.core.inject
import com.renretix.handlers.gtmtracking.gtmconstants.ScreenNameConstants
import com.renretix.handlers.gtmtracking.location.AddressErrorType
import com.renretix.handlers.gtmtracking.location.ScreenType
import com.renretix.location.MapTrackingManager
import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_flows.services.dtos.SaveAddressResult
import com.renretix.location_flows.services.repositories.UserAddressRepository
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.errors.ServiceError
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.extensions.notNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Street
import com.renretix.models.results.LocationAddressResult
import com.renretix.services.locations.LocationAddressInterface
import com.renretix.utils.AddressFormErrors
import com.renretix.utils.StringFormatter

class AddressValidationViewModel : BaseViewModel() {
    companion object {
        /**
         * Navigation codes carried by NavigationEvent: NAVIGATION_MAP pairs with an
         * AddressMapEvent, NAVIGATION_SAVED with an AddressSavedEvent.
         */
        const val NAVIGATION_MAP = 101
        const val NAVIGATION_SAVED = 102
    }

    val mapManager: ValidationMapManager by inject()
    private val locationApi: LocationAddressInterface by inject()
    private val mapTrackingManager: MapTrackingManager by inject()
    private val contextWrapper: AddressContextWrapper by inject()
    private val locationDataRepository: LocationDataRepository by inject()
    private val userAddressRepository: UserAddressRepository by inject()

    /**
     * Set only when editing; whether it is null decides between update and create in save, and its
     * id is copied onto the address being saved.
     */
    private var originalAddress: Address? = null
    /**
     * The address under validation; validateMap writes the map result into it and serviceDidFail
     * reports it in error tracking.
     */
    private var newAddress: Address? = null
    /**
     * Both are lateinit: addressFormErrors is read in onSaveSuccess and mapTrackingOrigin in the
     * creation checks, map events and error tracking, so reading either before startValidation or
     * start throws UninitializedPropertyAccessException.
     */
    private lateinit var addressFormErrors: AddressFormErrors
    private lateinit var mapTrackingOrigin: MapTrackingOrigin

    private var selectedCity: City? = null
    private var selectedArea: Area? = null

    /**
     * A null origin falls back to HEADER_LOCATION, so the checkout shortcuts in
     * shouldShowMapCreating apply only when the caller passes CHECKOUT.
     */
    fun start(mapTrackingOrigin: MapTrackingOrigin?) {
        this.mapTrackingOrigin = mapTrackingOrigin ?: MapTrackingOrigin.HEADER_LOCATION
    }

    /**
     * Stores the form state that the later callbacks read, then chooses the validation path.
     */
    fun startValidation(original: Address?, address: Address, formErrors: AddressFormErrors, city: City?, area: Area?) {
        selectedCity = city
        selectedArea = area
        originalAddress = original
        newAddress = address
        addressFormErrors = formErrors

        val selectedAddress = locationDataRepository.getEnteredStreet()
        // If the typed street name and door number match the street entered earlier and that
        // street has no street type, its coordinates are copied onto the address before a path is
        // chosen.
        if (selectedAddress != null &&
            address.street == selectedAddress.name &&
            address.doorNumber == selectedAddress.number &&
            selectedAddress.streetType.isNull()
        ) {
            address.latitude = selectedAddress.latitude
            address.longitude = selectedAddress.longitude
        }

        shouldShowMap(original, address)
    }

    /**
     * When reverse geocoding found a result, its street name, coordinates and a non-blank door
     * number replace the typed values. The coordinates that are finally saved are the latitude and
     * longitude arguments, because invokeSaveAddress writes them over the address. With no
     * newAddress nothing is saved.
     */
    fun validateMap(latitude: Double, longitude: Double, reverseGeoCodingResult: ReverseGeoCodedAddress?) {
        reverseGeoCodingResult?.let {
            newAddress?.apply {
                street = it.streetName
                this.latitude = it.lat.toString()
                this.longitude = it.lng.toString()

                // A null or blank geocoded door number keeps the one the user typed.
                it.doorNumber?.let { doorNumber ->
                    if (doorNumber.isNotBlank()) {
                        this.doorNumber = it.doorNumber
                    }
                }
            }
        }

        newAddress?.also {
            invokeSaveAddress(it, latitude.toString(), longitude.toString(), reverseGeoCodingResult?.areaId)
        }
    }

    /**
     * Locates the address by selected country, selected city and its door-number string, sending
     * an empty string for a missing country or city. The call runs on taskScheduler with a loader,
     * and its streets go to onLocationSuccess. Every call in this class passes mustShowMap as
     * true.
     */
    private fun invokeFindLocation(address: Address, mustShowMap: Boolean = false) {
        taskScheduler.add(
            CustomDisposable(locationApi.getLocateAddress(locationDataRepository.selectedCountry?.name ?: String.empty(), selectedCity?.name ?: String.empty(), address.toDoorNumberAddressString()))
                .viewModel(this)
                .withLoader()
                .run { locationAddressResult: LocationAddressResult ->
                    val streets = locationAddressResult.streets

                    // Fill the gaps of each located street with the data the user typed
                    streets.forEach {
                        if (it.streetType == null) {
                            it.streetType = address.streetType
                        }
                        if (it.name.isNullOrEmpty()) {
                            it.name = address.street
                        }
                        if (it.corner.isNullOrEmpty()) {
                            it.corner = address.corner
                        }
                        if (it.number.isNullOrEmpty()) {
                            it.number = address.doorNumber
                        }
                        // Capitalisation runs after the gaps are filled, so a name copied from the
                        // form is formatted too.
                        it.name = StringFormatter.capitalizeAllText(it.name)
                    }

                    onLocationSuccess(address, streets, mustShowMap)
                })
    }

    /**
     * Street type, name and door number must all be equal; corner is compared only when the street
     * has a type. A null street never matches.
     */
    private fun isSameAddress(street: Street?, address: Address): Boolean {
        return street?.let {
            address.streetType == it.streetType &&
                address.street == it.name &&
                (it.streetType == null || address.corner == it.corner) &&
                address.doorNumber == it.number
        } ?: false
    }

    /**
     * Looser than isSameAddress: the street type must match, but name, corner and number are
     * compared only when the entered street has them. With no entered street the result is false.
     */
    private fun isSameAddressAsEnteredStreet(address: Address): Boolean {
        locationDataRepository.getEnteredStreet()?.let {
            return address.streetType == it.streetType &&
                (it.name == null || address.street == it.name) &&
                (it.corner == null || address.corner == it.corner) &&
                (it.number == null || address.doorNumber == it.number)
        }

        return false
    }

    /**
     * Zero streets opens the map in ENTERED mode with the address text and tracks NO_GEOLOCATION.
     * One street is shown as a POINT when mustShowMap is set, and otherwise saved with the
     * repository's current coordinates. Two or more open the map in LIST mode.
     */
    private fun onLocationSuccess(address: Address, streets: List<Street>, mustShowMap: Boolean) {
        when (streets.size) {
            0 -> {
                tryToShowMap(address.toString())
                trackAddrressFormErrorShown(address, AddressErrorType.NO_GEOLOCATION)
            }

            1 -> {
                if (mustShowMap) {
                    tryToShowMap(street = streets[0])
                } else {
                    invokeSaveAddress(address, locationDataRepository.getCurrentLatitude().toString(), locationDataRepository.getCurrentLongitude().toString())
                }
            }

            else -> {
                tryToShowMap(null, null, streets)
            }
        }
    }

    /**
     * The coordinates are overwritten before the shared save path runs; callers pass repository,
     * original or map coordinates as strings.
     */
    private fun invokeSaveAddress(address: Address, latitude: String, longitude: String, reverseAreaId: Long? = null) {
        address.latitude = latitude
        address.longitude = longitude
        invokeSaveAddress(address, reverseAreaId)
    }

    private fun invokeSaveAddress(address: Address, reverseAreaId: Long?) {
        // Copying the original id makes an edit target the existing record; when creating,
        // originalAddress is null, so the id stays null until onSaveSuccess fills it in from the
        // result.
        address.id = originalAddress?.id
        address.isValidated = true
        save(address, reverseAreaId)
    }

    private fun save(address: Address, reverseAreaId: Long?) {
        val isEdit = originalAddress.notNull()

        // The loader shown here is hidden in both onSaveSuccess and serviceDidFail, whichever
        // callback the repository invokes.
        showLoader()

        if (isEdit) {
            userAddressRepository.updateAddress(
                address, reverseAreaId,
                { result -> onSaveSuccess(isEdit, address, result) },
                { error -> serviceDidFail(error) },
                null,
            )
        } else {
            userAddressRepository.saveAddress(
                address, reverseAreaId,
                { result -> onSaveSuccess(isEdit, address, result) },
                { error -> serviceDidFail(error) },
                null,
            )
        }
    }

    private fun onSaveSuccess(
        isEdit: Boolean,
        address: Address,
        result: SaveAddressResult,
    ) {
        hideLoader()
        // A new address takes the id returned by the service; an edit keeps the original id set in
        // invokeSaveAddress.
        if (!isEdit) {
            address.id = result.id
        }

        // invokeSaveAddress sets isValidated to true before the only call to save, so every
        // address saved through this class is tracked here.
        if (address.isValidated) {
            mapTrackingManager.trackAddressValidated(
                address, selectedArea,
                locationDataRepository.selectedCountry, selectedCity
            )
        }

        val saveSuccess = AddressSavedEvent(result, address, addressFormErrors)
        navigation.value = NavigationEvent(NAVIGATION_SAVED, saveSuccess)
    }

    private fun serviceDidFail(error: ServiceError) {
        hideLoader()
        // Apart from hiding the loader, the only reaction is tracking INVALID_ADDRESS when the
        // message is exactly UNPARSEABLE_ADDRESS; no navigation event is sent.
        if (error.message == "UNPARSEABLE_ADDRESS") {
            newAddress?.let {
                trackAddrressFormErrorShown(it, AddressErrorType.INVALID_ADDRESS)
            }
        }
    }

    private fun shouldShowMap(original: Address?, address: Address) {
        if (original.notNull()) {
            // The non-null assertion holds because notNull was checked on the line above.
            shouldShowMapEditing(original!!, address)
        } else {
            shouldShowMapCreating(address)
        }
    }

    private fun shouldShowMapEditing(original: Address, address: Address) {
        // An unchanged edit of an address that already has a point and was validated before is
        // saved with its original coordinates and no map. A missing original latitude or longitude
        // becomes an empty string. Otherwise, countries with area search open the map in AREA
        // mode, and all others are located first.
        if (!hasEditAddressDirtyData(original, address) && original.hasPoint() && original.isValidated) {
            invokeSaveAddress(
                address,
                original.latitude ?: String.empty(),
                original.longitude ?: String.empty()
            )
        } else {
            if (hasSearchForAreas()) {
                tryToShowMap()
            } else {
                invokeFindLocation(address, true)
            }
        }
    }

    private fun shouldShowMapCreating(address: Address) {
        // At checkout with nothing changed, the address is saved with the current coordinates when
        // the repository has a point or the country searches areas, and is located otherwise.
        if (mapTrackingOrigin == MapTrackingOrigin.CHECKOUT && !hasNewAddressDirtyData(address)) {
            if (locationDataRepository.hasPoint() || hasSearchForAreas()) {
                invokeSaveAddress(
                    address,
                    locationDataRepository.getCurrentLatitude().toString(),
                    locationDataRepository.getCurrentLongitude().toString()
                )
            } else {
                invokeFindLocation(address, true)
            }
        } else {
            // For every other case, area-search countries go straight to the map, and an address
            // that matches the entered street saves with the stored point; anything else is
            // located first.
            if (hasSearchForAreas()) {
                tryToShowMap()
            } else if (locationDataRepository.hasPoint() && isSameAddress(locationDataRepository.getEnteredStreet(), address)) {
                invokeSaveAddress(
                    address,
                    locationDataRepository.getCurrentLatitude().toString(),
                    locationDataRepository.getCurrentLongitude().toString()
                )
            } else {
                invokeFindLocation(address, true)
            }
        }
    }

    /**
     * Dirty when street, door number, city name, area name or street type id differ, or when both
     * have a street type and the corners differ. For example, with street types on both sides, a
     * changed corner counts as dirty; if either street type is null, the corner is ignored.
     */
    private fun hasEditAddressDirtyData(original: Address, address: Address): Boolean {
        return !(
            original.street == address.street && original.doorNumber == address.doorNumber && original.cityName == address.cityName &&
                original.area?.name == address.area?.name &&
                original.streetType?.id == address.streetType?.id &&
                !checkStreetTypeAndDifferentCorner(original, address)
            )
    }

    // Anything but an unchanged checkout address counts as dirty
    private fun hasNewAddressDirtyData(address: Address): Boolean {
        // Compares the form's area and city with those in the repository; null on one side only
        // counts as a change, null on both does not.
        val areaWasModified = selectedArea?.id != locationDataRepository.getAreaId()
        val cityWasModified = locationDataRepository.selectedCity?.id != selectedCity?.id
        val isSameAddressFromEnteredAddress = isSameAddressAsEnteredStreet(address)
        // Without area search, the form must still match the street entered earlier, or the
        // address counts as changed.
        val areasScreenWasSkipped = !hasSearchForAreas() && !isSameAddressFromEnteredAddress

        return areaWasModified || cityWasModified || areasScreenWasSkipped || mapTrackingOrigin != MapTrackingOrigin.CHECKOUT
    }

    private fun hasSearchForAreas(): Boolean {
        // A missing country counts as having no area search.
        return locationDataRepository.selectedCountry?.hasSearchForAreas() == true
    }

    private fun checkStreetTypeAndDifferentCorner(original: Address, address: Address): Boolean {
        return original.streetType.notNull() && address.streetType.notNull() && (original.corner != address.corner)
    }

    /**
     * With no arguments the event carries only country, city and area, which getMapType reports as
     * AREA.
     */
    private fun tryToShowMap(entered: String? = null, street: Street? = null, streets: List<Street>? = null) {
        val event = AddressMapEvent(
            locationDataRepository.selectedCountry,
            selectedCity, selectedArea, entered, street, streets, mapTrackingOrigin, getMapType(entered, street, streets)
        )

        navigation.value = NavigationEvent(NAVIGATION_MAP, event)
    }

    private fun getMapType(entered: String? = null, street: Street? = null, streets: List<Street>? = null): MapEventType {
        // The order settles which type wins when several are given: a single street beats entered
        // text, and entered text beats a list.
        return when {
            street.notNull() -> MapEventType.POINT
            entered.notNull() -> MapEventType.ENTERED
            streets.notNull() -> MapEventType.LIST
            else -> MapEventType.AREA
        }
    }

    private fun trackAddrressFormErrorShown(address: Address, errorType: AddressErrorType) {
        // Any origin other than CHECKOUT is reported as the user account screen.
        val screenType = if (mapTrackingOrigin == MapTrackingOrigin.CHECKOUT) {
            ScreenType.CHECKOUT
        } else {
            ScreenType.USER_ACCOUNT
        }

        // The screen name passed is CREATE_ADDRESS on every path, and the coordinates are whatever
        // the address holds at that moment.
        contextWrapper.trackAddressErrorShown(
            address, address.latitude, address.longitude, selectedArea,
            selectedCity, locationDataRepository.selectedCountry, errorType,
            ScreenNameConstants.CREATE_ADDRESS, screenType
        )
    }
}

/*
 * Runs a map screen where the user confirms a place: a saved address, one street picked from
 * candidates, a typed street with no match, a bare location or an area. onCreate copies the launch
 * arguments into the injected ValidationMapState, and every later step reads that shared state.
 * onMapReady either resolves the reverse-geocoding feature flag first or, for MANY_STREETS, goes
 * straight to proceedWithOverMapLayoutLoading, which positions the camera and then chooses layout,
 * note and button text. Pin drops and camera idles feed reverse geocoding, whose latest result
 * confirm uses to pick which LocationSearched to save through UpdateLocationManager before
 * notifying the view. start should come before onCreate, because the parent title is only
 * delivered when a view is attached.
 */
package com.renretix.presenters.map

import com.renretix.baseui.deprecated.presenter.BasePresenter
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTask
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.funwithflags.Features
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.location.MapCloseEventData
import com.renretix.location.MapTrackingManager
import com.renretix.location.validationmap.MapCameraUpdate
import com.renretix.location.validationmap.MapInteractionCounter
import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager
import com.renretix.location_core.extensions.toStreet
import com.renretix.location_flows.businesslogic.tracking.handlers.ValidationMapTracking
import com.renretix.location_flows.services.repositories.GeoLocationRepository
import com.renretix.managers.LocationTrackingManager
import com.renretix.managers.usersession.UserSessionManager
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.extensions.default
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Street
import com.renretix.models.models.utils.Location
import com.renretix.presenters.map.callbacks.MapItemClickCallback
import com.renretix.presenters.map.strategies.MapInstanceWrapper
import com.renretix.presenters.map.strategies.MapType
import com.renretix.presenters.search.model.SearchState
import com.renretix.presenters.search.resultstrategies.ActivityResultManager
import com.renretix.presenters.search.resultstrategies.SearchInstanceWrapper
import kotlinx.coroutines.withContext
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.utils.CityUtils
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import com.renretix.di.core.inject

@Suppress("TooManyFunctions")
internal class ValidationMapPresenter(
    session: Session,
    taskScheduler: TaskScheduler,
    private val mapContextWrapper: MapContextWrapper,
    private val userSessionManager: UserSessionManager,
    private val mapTrackingManager: MapTrackingManager,
    private val resultManager: ActivityResultManager,
    private val locationTrackingManager: LocationTrackingManager,
    private val fwfManager: FwfManagerInterface
) : BasePresenter(session, taskScheduler), ValidationMapContract.Presenter<ValidationMapContract.View>,
    MapItemClickCallback, ActivityResultManager.ActivityResultManagerCallback, PeyaKoinComponent {

    private val updateLocationManager: UpdateLocationManager by inject()

    /**
     * Every view call goes through ?., so callbacks that arrive after dropView do nothing.
     */
    private var view: ValidationMapContract.View? = null
    /**
     * This flag and the three below it are only ever set to true here (addressClicked is also set
     * to false), and they are read when tracking and confirming.
     */
    private var mapClicked = false
    private var addressClicked = false
    private var isConfirm = false
    private var numberEdited = false
    /**
     * Holds the last reverse-geocoding success or the user's door-number edit.
     * onInvalidAddressOrError clears it, so a failed lookup is never confirmed with an older
     * address.
     */
    private var reverseGeocodedAddress: ReverseGeoCodedAddress? = null
    /**
     * Starts false and is set only by the feature-flag callback in resolveMapWithReverse. For
     * MANY_STREETS that callback never runs, so the value stays false.
     */
    private var reverseGeocodingEnabled = AtomicBoolean(false)

    private val validationMapState: ValidationMapState by inject()
    private val geoLocationRepository: GeoLocationRepository by inject()
    private val locationDataRepository: LocationDataRepository by inject()
    private val validationMapTracking: ValidationMapTracking by inject()
    private val searchState: SearchState by inject()
    private val fwfExecutor: FwfExecutor by inject()

    /**
     * Falls back to a new City so the LocationSearched builders below always get a non-null city.
     */
    private val city: City
        get() = validationMapState.getCity() ?: City()
    /**
     * Gives an empty string when there is no city. The layout methods pass this value to the view.
     */
    private val cityName: String
        get() = validationMapState.getCity()?.name ?: String.empty()

    /**
     * The country attribute is set before any feature lookup, so the reverse-geocoding flag is
     * evaluated against the user's country.
     */
    override fun start(view: ValidationMapContract.View) {
        locationDataRepository.getCountryCode()?.let { countryCode ->
            fwfManager.setUserAttribute(FwfContextAttributes.ATTR_COUNTRY.value, countryCode)
        }
        this.view = view
    }

    override fun dropView() {
        view = null
        taskScheduler.clear()
    }

    /**
     * The submitted-finished event is sent first, then the close event. Both read the flags and
     * camera position that confirm stored.
     */
    override fun isClosing(mapInteractionCounter: MapInteractionCounter) {
        trackAddressSubmittedFinished()
        trackMapClosed(mapInteractionCounter)
    }

    override fun onActivityResult(instanceWrapper: SearchInstanceWrapper) {
        resultManager.manageResult(instanceWrapper, this)
    }

    /**
     * Before the flag resolves, or when it is off, camera moves do not trigger lookups.
     */
    override fun onCameraIdle(cameraUpdate: MapCameraUpdate) {
        if (reverseGeocodingEnabled.get()) {
            obtainReverseGeoCodedAddress(cameraUpdate.lat, cameraUpdate.lng)
        }
    }

    override fun onConfirm() {
        confirm()
    }

    /**
     * Country, city and area fall back to the repository's current selections when the launch
     * arguments leave them null. Later steps read only the state, never the arguments.
     */
    override fun onCreate(instanceWrapper: MapInstanceWrapper) {
        validationMapState.setAddress(instanceWrapper.address)
        validationMapState.setLocation(instanceWrapper.location)
        validationMapState.setStreets(instanceWrapper.streets)
        validationMapState.setMapType(instanceWrapper.mapType)
        validationMapState.setMapTrackingOrigin(instanceWrapper.mapTrackingOrigin)
        validationMapState.setEnteredStreet(instanceWrapper.enteredStreet)
        validationMapState.setCountry(instanceWrapper.country ?: locationDataRepository.selectedCountry)
        validationMapState.setCity(instanceWrapper.city ?: locationDataRepository.selectedCity)
        validationMapState.setArea(instanceWrapper.area ?: locationDataRepository.selectedArea)

        view?.setParentTitle(mapContextWrapper.getParentTitle(validationMapState.getMapType(), validationMapState.address))
    }

    override fun onConfirmMapAddress(address: Address, latitude: String, longitude: String) {
        // not implemented
    }

    override fun onConfirmMapStreet(street: Street) {
        // not implemented
    }

    override fun onConfirmMapArea(latitude: String, longitude: String) {
        // not implemented
    }

    /**
     * MANY_STREETS skips the flag lookup and the progress dialog. The street list is shown at once
     * and reverse geocoding stays off.
     */
    override fun onMapReady() {
        if (validationMapState.getMapType() != MapType.MANY_STREETS) {
            resolveMapWithReverse()
        } else {
            proceedWithOverMapLayoutLoading()
        }
    }

    /**
     * mapClicked is recorded before the early return, so tracking counts the touch even when
     * MANY_STREETS has no street chosen yet and confirm stays disabled.
     */
    override fun onPinDown(latitude: Double, longitude: Double) {
        mapClicked = true
        if (validationMapState.getSelectedStreet() == null &&
            validationMapState.getMapType() == MapType.MANY_STREETS
        ) {
            return
        }
        // A fresh lookup at the pin is started only for ZERO_STREETS, LOCATION_AREA_VALIDATION and
        // ADDRESS_HOME_VALIDATION. Other types keep their pin result unchanged.
        if (canShowReverseGeoCodingResult()) {
            view?.showPin()
            view?.hideNote()
            if (reverseGeocodingEnabled.get()) {
                showReverseGeoCodingWithFirstResult(latitude, longitude)
            }
        }
        view?.enabledConfirm()
    }

    /**
     * Picking a street makes it the confirm target. addressClicked becomes true only for
     * MANY_STREETS. The camera moves only when the street has both coordinates.
     */
    override fun onStreetClick(street: Street) {
        validationMapState.setSelectedStreet(street)
        addressClicked = validationMapState.getMapType() == MapType.MANY_STREETS
        street.latitude?.let { latitude ->
            street.longitude?.let { longitude ->
                view?.moveCameraToLocation(latitude.toDouble(), longitude.toDouble())
            }
        }
        view?.loadNoteMapLayout(mapContextWrapper.getNoteText(validationMapState.getMapType()))
        view?.showPin()
        view?.enabledConfirm()
    }

    private fun canShowReverseGeoCodingResult() =
        validationMapState.getMapType() == MapType.ZERO_STREETS ||
            validationMapState.getMapType() == MapType.LOCATION_AREA_VALIDATION ||
            validationMapState.getMapType() == MapType.ADDRESS_HOME_VALIDATION

    /**
     * In MANY_STREETS, confirm stays disabled until onStreetClick enables it. The call runs after
     * proceedWithOverMapLayoutLoading's enabledConfirm, so it overrides that call.
     */
    private fun changeButtonText() {
        if (validationMapState.getMapType() == MapType.MANY_STREETS) {
            view?.disabledConfirm()
        }
        view?.loadButtonText(mapContextWrapper.getButtonText(validationMapState.getMapType()))
    }

    /**
     * A logged-in user with an address gets the address layout, and the method returns before any
     * street list, search text or start result is set. With saved locations in the initial flow,
     * the user map layout is used instead. Everyone else gets the type-specific layout below.
     */
    private fun changeLayout() {
        if (session.hasUserHash()) {
            if (validationMapState.address != null) {
                view?.loadUserAddressLayout(validationMapState.address, cityName)
                return
            }
            val myLocations = locationDataRepository.getMyLocations()
            if (myLocations != null &&
                myLocations.isNotEmpty() &&
                isInitialFlow
            ) {
                view?.loadUserMapLayout(reverseGeocodingEnabled.get())
                return
            }
        }
        view?.loadMapLayout(mapContextWrapper.loadMapLayout(validationMapState.getMapType()), reverseGeocodingEnabled.get())

        // A non-empty street list takes priority. Otherwise ZERO_STREETS shows the typed street
        // and LOCATION_AREA_VALIDATION shows the area name, both with confirm disabled; the last
        // argument is true only for the area case.
        val streets = validationMapState.streets
        if (streets != null && streets.isNotEmpty()) {
            view?.loadStreets(validationMapState.streets, cityName)
        } else if (validationMapState.getMapType() == MapType.ZERO_STREETS) {
            view?.disabledConfirm()
            view?.loadSearchText(reverseGeocodingEnabled.get(), validationMapState.getEnteredStreet(), cityName, false)
        } else if (validationMapState.getMapType() == MapType.LOCATION_AREA_VALIDATION) {
            view?.disabledConfirm()
            view?.loadSearchText(reverseGeocodingEnabled.get(), validationMapState.getArea()?.name, cityName, true)
        }

        if (validationMapState.getMapType() != MapType.ZERO_STREETS &&
            validationMapState.getMapType() != MapType.LOCATION_AREA_VALIDATION
        ) {
            view?.showReverseGeocoding(reverseGeocodingEnabled.get())
        }
        // LOCATION_VALIDATION is left out because proceedWithOverMapLayoutLoading already starts a
        // real lookup at its first position.
        if (validationMapState.getMapType() != MapType.LOCATION_VALIDATION) {
            prepareReverseGeocodingFirstResult()
        }
    }

    private fun changeNote() {
        if (hasNote()) {
            view?.loadNoteMapLayout(mapContextWrapper.getNoteText(validationMapState.getMapType()))
        }
    }

    /**
     * The camera position is stored before tracking so that trackAddressSubmittedFinished can
     * report it later. The branches are tried in order: address, then selected street, then
     * ZERO_STREETS, then a plain location.
     */
    private fun confirm() {
        isConfirm = true
        validationMapState.cameraLocationOnConfirm = view?.obtainCurrentMapCoordinates()
        trackAddressValidated()
        if (validationMapState.address != null) {
            // The camera coordinates are written into the address whenever the view returns them,
            // and this happens before the address is saved.
            setAddressCoordinatesWhenNotHasPoint()
            saveLocationForAddress(validationMapState.address)
            view?.confirmAddress(validationMapState.address, reverseGeocodedAddress, addressClicked, mapClicked)
        } else if (validationMapState.getSelectedStreet() != null) {
            // A reverse-geocoded result overrides the street's name and number. The camera
            // position then replaces its coordinates, and a search-location update is saved only
            // when the map was opened from SEARCH or HEADER_LOCATION.
            reverseGeocodedAddress?.run {
                validationMapState.getSelectedStreet().name = streetName
                validationMapState.getSelectedStreet().number = doorNumber.toNotNullable()
            }
            view?.getCameraCoordinates()?.run {
                validationMapState.getSelectedStreet().latitude = lat.toString()
                validationMapState.getSelectedStreet().longitude = lng.toString()
                if (validationMapState.getMapTrackingOrigin() == MapTrackingOrigin.SEARCH ||
                    validationMapState.getMapTrackingOrigin() == MapTrackingOrigin.HEADER_LOCATION
                ) {
                    saveLocationForSearch(this)
                }
            }

            view?.confirmStreet(validationMapState.getSelectedStreet(), reverseGeocodedAddress, addressClicked, mapClicked)
        } else if (validationMapState.getMapType() == MapType.ZERO_STREETS) {
            setSelectedStreetOnEmptyMapResult()
            saveLocationForSearch(obtainDefaultCoordinates())
            view?.confirmStreet(validationMapState.getSelectedStreet(), reverseGeocodedAddress, addressClicked, mapClicked)
        } else {
            // A reverse-geocoded result is saved as a manual search. Without one, a geolocation
            // entry at the default coordinates is saved instead.
            reverseGeocodedAddress?.let { reverseGeoCodedAddress ->
                saveLocationForReverseGeoCoded(reverseGeoCodedAddress)
            } ?: setLocationForGeoLocation()
            view?.confirmLocation(addressClicked, mapClicked)
        }
    }

    /**
     * When an address was picked, the city comes from the home address's city name and is changed
     * only if that name is found. Otherwise the map's city is used. The selected area is always
     * cleared.
     */
    private fun gotoShopList(addressSelected: Boolean, searchForArea: Boolean, enteredStreet: Street?) {
        if (addressSelected) {
            setHomeAddressCity(locationDataRepository.getHomeAddress()?.getCityName())
        } else {
            locationDataRepository.setSelectedCity(validationMapState.getCity())
        }
        locationDataRepository.setSelectedCountry(validationMapState.getCountry())
        locationDataRepository.setSelectedArea(null)

        view?.gotoShopList(addressSelected, searchForArea, enteredStreet)
    }

    /**
     * This is true for every other type, including a null type.
     */
    private fun hasNote() =
        (
            validationMapState.getMapType() != MapType.LOCATION_VALIDATION &&
                validationMapState.getMapType() != MapType.ADDRESS_HOME_VALIDATION
            )

    /**
     * True only for the two validation types when the map was opened from SEARCH. changeLayout
     * uses it to choose the saved-locations layout.
     */
    private val isInitialFlow: Boolean
        get() = (
            validationMapState.getMapType() == MapType.ADDRESS_HOME_VALIDATION ||
                validationMapState.getMapType() == MapType.LOCATION_VALIDATION
            ) &&
            validationMapState.getMapTrackingOrigin() == MapTrackingOrigin.SEARCH

    private fun logout() {
        userSessionManager.logout()
    }

    /**
     * The camera position comes first. Next is the stored location, with any missing part replaced
     * by Double.default(). Last, both parts use that default.
     */
    private fun obtainDefaultCoordinates(): Coordinates =
        view?.getCameraCoordinates() ?: validationMapState.getLocation()?.let { location ->
            Coordinates(
                location.getLatitude() ?: Double.default(),
                location.getLongitude() ?: Double.default()
            )
        } ?: Coordinates(Double.default(), Double.default())

    /**
     * Uses the city's center, or 0.0/0.0 when there is no city.
     */
    private fun obtainDefaultLocation(): Location {
        return validationMapState.getCity()?.let { city ->
            Location(city.latitude, city.longitude)
        } ?: Location(0.0, 0.0)
    }

    /**
     * Besides choosing the first camera target, each branch sets pin visibility and the selected
     * street, so confirm's branches depend on this having run. LOCATION_VALIDATION can return null
     * when neither an address nor a stored location exists.
     */
    private fun obtainLocation(): Location? {
        if (validationMapState.getMapType() != null) {
            when (validationMapState.getMapType()) {
                MapType.LOCATION_VALIDATION -> {
                    view?.showPin()
                    validationMapState.setSelectedStreet(null)
                    return validationMapState.address?.let { address ->
                        Location(address.latitude?.toDoubleOrNull(), address.longitude?.toDoubleOrNull())
                    } ?: validationMapState.getLocation()
                }
                MapType.ADDRESS_HOME_VALIDATION, MapType.ADDRESS_CHECKOUT_VALIDATION -> {
                    view?.showPin()
                    val address = validationMapState.address
                    // An address without a point falls back to its area's center. A missing part
                    // becomes "0", which parses to 0.0.
                    return if (address.hasPoint()) {
                        Location(address.latitude?.toDoubleOrNull(), address.longitude?.toDoubleOrNull())
                    } else {
                        val area = address?.area
                        val lat = area?.latitude ?: "0"
                        val lng = area?.longitude ?: "0"
                        Location(lat.toDoubleOrNull(), lng.toDoubleOrNull())
                    }
                }
                MapType.ONE_STREET -> {
                    view?.showPin()
                    val streets = validationMapState.getStreets()
                    // ONE_STREET treats the first street as the answer. It is marked selected and
                    // stored as the selected street, and addressClicked is reset because the user
                    // did not choose it.
                    val street = streets.first()
                    street.selected = true
                    // The fourth and fifth components of Street are used as its latitude and
                    // longitude.
                    val (_, _, _, latitude, longitude) = street
                    validationMapState.setSelectedStreet(street)
                    addressClicked = false
                    return if (street.hasPoint()) {
                        Location(latitude?.toDoubleOrNull(), longitude?.toDoubleOrNull())
                    } else {
                        obtainDefaultLocation()
                    }
                }
                // The camera centers on the first candidate, but the pin stays hidden and nothing
                // is selected until onStreetClick.
                MapType.MANY_STREETS -> {
                    val streets = validationMapState.getStreets()
                    val street = streets.first()
                    val (_, _, _, latitude, longitude) = street
                    view?.hidePin()
                    return Location(latitude?.toDoubleOrNull(), longitude?.toDoubleOrNull())
                }
                MapType.LOCATION_AREA_VALIDATION -> {
                    view?.hidePin()
                    validationMapState.setSelectedStreet(null)

                    // set latitude and longitude of area
                    return obtainLocationFromArea(validationMapState.area)
                }
                else -> {}
            }
        }
        // This point is reached for a null type and for types with no branch above, such as
        // ZERO_STREETS. The pin is hidden, the selection is cleared and the city center is used.
        view?.hidePin()
        validationMapState.setSelectedStreet(null)
        return obtainDefaultLocation()
    }

    /**
     * The point check uses the parameter, but the values are read from the state's area. The only
     * caller passes that same area. A picked point is used first, then the area's own center.
     */
    private fun obtainLocationFromArea(area: Area): Location {
        return if (area.hasPoint()) {
            Location(
                validationMapState.getArea().selectedLatitude?.toDoubleOrNull(),
                validationMapState.getArea().selectedLongitude?.toDoubleOrNull()
            )
        } else {
            Location(
                validationMapState.getArea().latitude?.toDoubleOrNull(),
                validationMapState.getArea().longitude?.toDoubleOrNull()
            )
        }
    }

    /**
     * The second callback reports the error on Dispatchers.Main through launchTask. A success
     * whose street name is null is handled the same way as an error. The third callback does
     * nothing.
     */
    private fun obtainReverseGeoCodedAddress(lat: Double, lng: Double) {
        geoLocationRepository.reverseGeocodeLocation(
            lat, lng,
            { result ->
                if (result.streetName.isNull()) {
                    onInvalidAddressOrError()
                } else {
                    reverseGeocodedAddress = result
                    view?.showReverseGeocodingResult(result)
                }
            },
            {
                launchTask {
                    withContext(Dispatchers.Main) {
                        onInvalidAddressOrError()
                    }
                }
            },
            { }
        )
    }

    /**
     * Clearing the result keeps confirm and tracking from using an address from an earlier camera
     * position.
     */
    internal fun onInvalidAddressOrError() {
        reverseGeocodedAddress = null
        view?.showUnavailableReverseAddress()
    }

    /**
     * The starting label uses the address's door-number form, then the selected street's toString,
     * then an empty string. ZERO_STREETS is skipped because it shows search text instead.
     */
    private fun prepareReverseGeocodingFirstResult() {
        if (reverseGeocodingEnabled.get() && validationMapState.getMapType() != MapType.ZERO_STREETS) {
            val addressString: String = validationMapState.address?.run {
                toDoorNumberAddressString()
            } ?: validationMapState.getSelectedStreet()?.run {
                toString()
            } ?: String.empty()

            view?.showReverseGeocodingStartResult(addressString, true)
        }
    }

    /**
     * The camera moves, and confirm is enabled, only when obtainLocation returns a point with both
     * parts. Layout, note and button text follow, and the observers are attached last, only when
     * the flag is on.
     */
    private fun proceedWithOverMapLayoutLoading() {
        mapTrackingManager.trackMapLoaded(validationMapState, reverseGeocodingEnabled.get(), 15f)
        val location: Location? = obtainLocation()
        if (location != null && location.hasPoint()) {
            val latitude = location.latitude
            val longitude = location.longitude
            if (latitude != null && longitude != null) {
                val longitudeValue = longitude.toDouble()
                val latitudeValue = latitude.toDouble()
                view?.moveCameraToLocation(latitudeValue, longitudeValue)
                // For LOCATION_VALIDATION, the first lookup runs at the initial camera target, so
                // a result appears before the user moves the map.
                if (reverseGeocodingEnabled.get() && validationMapState.getMapType() == MapType.LOCATION_VALIDATION) {
                    view?.showReverseGeocodingLoading()
                    showReverseGeoCodingWithFirstResult(latitudeValue, longitudeValue)
                }
            }
            view?.enabledConfirm()
        }
        changeLayout()
        changeNote()
        changeButtonText()
        if (reverseGeocodingEnabled.get()) {
            view?.setupReverseGeocodeMapObservers()
        }
    }

    /**
     * The city attribute is set to the map's city for this flag lookup only. The callback puts
     * back the repository's city name, or leaves the map's city when that name is null. The
     * progress dialog stays up until the flag answers.
     */
    private fun resolveMapWithReverse() {
        view?.showProgressDialog()
        val tempCityName = locationDataRepository.cityName
        validationMapState.getCity()?.run {
            fwfManager.setUserAttribute(FwfContextAttributes.ATTR_CITY.value, name)
        }
        fwfExecutor.getFeature(
            Features.AB_AND_LOC_REVERSE_GEOCODING.value,
            false,
            true,
            true
        ) {
            reverseGeocodingEnabled.set(isEnabled)
            view?.cancelProgressDialog()
            if (tempCityName != null) fwfManager.setUserAttribute(FwfContextAttributes.ATTR_CITY.value, tempCityName)
            proceedWithOverMapLayoutLoading()
        }
    }

    /**
     * The address is saved together with the current reverse result, which may be null, and the
     * map's city and country.
     */
    private fun saveLocationForAddress(address: Address) {
        updateLocationManager.updateValidateAddressSearched(
            LocationSearched.ValidationAddressSearched(address, reverseGeocodedAddress, city, validationMapState.getCountry())
        )
    }

    /**
     * The street and the coordinates both come from the reverse-geocoded result, not from the
     * camera.
     */
    private fun saveLocationForReverseGeoCoded(it: ReverseGeoCodedAddress) {
        val newStreet = it.toStreet()
        val coords = Coordinates(it.lat, it.lng)
        updateLocationManager.updateUserLocationSearchedNotNearLocation(
            LocationSearched.ManualSearched(newStreet, it, coords, city, validationMapState.getCountry())
        )
    }

    /**
     * Uses the selected street, so callers must set it before calling. ZERO_STREETS does this
     * through setSelectedStreetOnEmptyMapResult.
     */
    private fun saveLocationForSearch(coordinates: Coordinates) {
        updateLocationManager.updateUserLocationSearchedNotNearLocation(
            LocationSearched.ManualSearched(
                validationMapState.getSelectedStreet(),
                reverseGeocodedAddress,
                coordinates,
                city,
                validationMapState.getCountry()
            )
        )
    }

    private fun setAddressCoordinatesWhenNotHasPoint() {
        view?.getCameraCoordinates()?.run {
            validationMapState.address?.latitude = lat.toString()
            validationMapState.address?.longitude = lng.toString()
        }
    }

    /**
     * The city changes in both the state and the repository only when the name matches one of the
     * country's cities. Otherwise both keep their current city.
     */
    private fun setHomeAddressCity(cityName: String?) {
        val city = CityUtils.getCityFromAddress(validationMapState.getCountry().cities, cityName)
        if (city != null) {
            validationMapState.setCity(city)
            locationDataRepository.setSelectedCity(city)
        }
    }

    /**
     * The street argument is null because no reverse result exists on this path.
     */
    private fun setLocationForGeoLocation() {
        val coordinates = obtainDefaultCoordinates()
        updateLocationManager.updateUserLocationSearchedNotNearLocation(
            LocationSearched.GeoLocationSearched(
                null,
                coordinates,
                city,
                validationMapState.getCountry()
            )
        )
    }

    /**
     * A reverse result, when present, supplies both parts unchanged, and the typed text is not
     * used.
     */
    private fun setSelectedStreetOnEmptyMapResult() {
        var streetName: String? = null
        var doorNumber: String? = null
        reverseGeocodedAddress?.let { address ->
            streetName = address.streetName
            doorNumber = address.doorNumber
        } ?: run {
            // With no reverse-geocoded result, the typed street text is split on its last
            // whitespace-then-digits run, as the search joins "<name> <number>". Example: "Ruta 8
            // 1500" gives group 1 "Ruta 8" and group 2 "1500". Text with no such run keeps the
            // whole entry as the name and leaves the number null.
            val pattern = Pattern.compile("(.*)\\s(\\d+)(\\s(.*))?")
            val streetMatcher = pattern.matcher(validationMapState.getEnteredStreet())
            streetName = validationMapState.getEnteredStreet()
            if (streetMatcher.matches()) {
                streetName = streetMatcher.group(1)
                doorNumber = streetMatcher.group(2)
            }
        }

        validationMapState.setSelectedStreet(Street().apply {
            name = streetName
            number = doorNumber
        })
    }

    /**
     * Hides the search text and shows the loading result before the lookup runs, so the
     * asynchronous answer replaces a visible loading state.
     */
    private fun showReverseGeoCodingWithFirstResult(latitude: Double, longitude: Double) {
        view?.hideSearchText()
        view?.showReverseGeocoding(true)
        view?.showReverseGeocodingLoading()
        obtainReverseGeoCodedAddress(latitude, longitude)
    }

    /**
     * The two origins ACCOUNT and CHECKOUT are reported as one flag. The camera location is null
     * unless confirm ran.
     */
    private fun trackAddressSubmittedFinished() {
        val isActionFromAccountOrCheckout = validationMapState.getMapTrackingOrigin() == MapTrackingOrigin.ACCOUNT ||
            validationMapState.getMapTrackingOrigin() == MapTrackingOrigin.CHECKOUT

        locationTrackingManager.trackAddressSubmittedFinished(
            session,
            validationMapState.cameraLocationOnConfirm,
            validationMapState.address,
            validationMapState.getSelectedStreet(),
            validationMapState.getArea(),
            validationMapState.getCity(),
            validationMapState.getCountry(),
            isConfirm,
            isActionFromAccountOrCheckout,
            true,
            mapClicked,
            addressClicked
        )
    }

    /**
     * A missing address area falls back to the repository's selected area. Nothing is tracked when
     * neither an address nor a street is selected.
     */
    private fun trackAddressValidated() {
        if (validationMapState.address != null) {
            val address: Address = validationMapState.address
            var area = address.area
            if (area == null) {
                area = locationDataRepository.selectedArea
            }
            mapTrackingManager.trackAddressValidated(address, area, validationMapState.getCountry(), validationMapState.getCity())
        } else if (validationMapState.getSelectedStreet() != null) {
            mapTrackingManager.trackAddressValidated(
                validationMapState.getSelectedStreet(),
                validationMapState.getArea(),
                validationMapState.getCountry(),
                validationMapState.getCity()
            )
        }
    }

    /**
     * All session flags and the reverse-geocoding result are sent together, so this reflects the
     * last state before closing.
     */
    private fun trackMapClosed(mapInteractionCounter: MapInteractionCounter) {
        mapTrackingManager.trackMapClosed(
            MapCloseEventData(
                validationMapState,
                addressClicked,
                isConfirm,
                mapClicked,
                reverseGeocodedAddress,
                reverseGeocodingEnabled.get(),
                mapInteractionCounter,
                numberEdited
            )
        )
    }

    override fun prepareDoorNumberEdition() {
        validationMapTracking.trackEditDoorNumberModalLoaded()
        view?.showEditDoorNumberDialog(reverseGeocodedAddress)
    }

    /**
     * The edited address replaces the stored result even when it is null. numberEdited is set
     * whatever the edited argument says.
     */
    override fun onDoorNumberEdition(editedAddress: ReverseGeoCodedAddress?, edited: Boolean) {
        numberEdited = true
        reverseGeocodedAddress = editedAddress
        view?.showReverseGeocodingResult(editedAddress)
        validationMapTracking.trackEditDoorNumberModalClosed(edited, true)
    }

    override fun onEditNumberCanceled(edited: Boolean) {
        validationMapTracking.trackEditDoorNumberModalClosed(edited, false)
    }

    /**
     * The result-manager callbacks start here. Going to addresses sends an address selection with
     * no area search and no typed street.
     */
    override fun resultGotoAddresses() {
        gotoShopList(true, false, null)
    }

    override fun resultChangedData() {
        view?.loadMenu()
    }

    override fun resultGotoUser() {
        view?.loadMenu()
        view?.startLocationFlow()
    }

    /**
     * The session is ended before the menu reloads, so the menu reflects the logged-out state when
     * the location flow restarts.
     */
    override fun resultGotoAccountLogout() {
        logout()
        view?.loadMenu()
        view?.startLocationFlow()
    }
}

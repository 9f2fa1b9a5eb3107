package com.renretix.models.location.repositories

import com.renretix.models.enums.LocationMethod
import com.renretix.models.enums.SearchType
import com.renretix.models.location.PointUtils
import com.renretix.models.location.datasources.LocationDataLocalDataSource
import com.renretix.models.location.event.LocationChanged
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow

/**
 * Notifier methods are delegated to the injected instance, so notifications go through the shared
 * notifier rather than a copy owned by this class.
 */
@ExperimentalCoroutinesApi
internal class LocationDataRepositoryImpl @Inject constructor(
    private val dataSource: LocationDataLocalDataSource,
    private val notifier: LocationChangeNotifier
) : LocationDataRepository, LocationChangeNotifier by notifier {
    /**
     * Only the saved locations list is cleared; selected country, city, area and coordinates stay
     * as they are.
     */
    override fun clean() {
        dataSource.myLocations = null
    }

    override var lastSearchTpe: SearchType
        get() = dataSource.lastSearchTpe
        set(value) {
            dataSource.lastSearchTpe = value
        }

    override val countryCode: String?
        get() = dataSource.selectedCountry?.code

    /**
     * With no selected country this yields 0 instead of null, so callers cannot tell an unset
     * country from one whose id is 0.
     */
    override val countryId: Long
        get() = dataSource.selectedCountry?.id ?: 0

    override val countryName: String?
        get() = dataSource.selectedCountry?.name

    override val selectedCountry: Country?
        get() = dataSource.selectedCountry

    /**
     * Only stores the country; no CountryChanged is sent here, so callers must call
     * notifyCountryChange themselves if observers need to react.
     */
    override fun setSelectedCountry(country: Country) {
        dataSource.setSelectedCountry(country)
    }

    /**
     * Setting the city likewise emits no CityChanged event.
     */
    override var selectedCity: City?
        get() = dataSource.selectedCity
        set(value) { dataSource.selectedCity = value }

    override val cityName: String?
        get() = dataSource.selectedCity?.name

    override var availableCountries: MutableMap<Long, Country>?
        get() = dataSource.availableCountries
        set(availableCountries) { dataSource.availableCountries = availableCountries }

    override var homeAddress: Address?
        get() = dataSource.homeAddress
        set(homeAddress) { dataSource.homeAddress = homeAddress }

    override var selectedArea: Area?
        get() = dataSource.selectedArea
        set(selectedArea) { dataSource.selectedArea = selectedArea }

    override var latitude: Double
        get() = dataSource.latitude
        set(latitude) { dataSource.latitude = latitude }

    override var longitude: Double
        get() = dataSource.longitude
        set(longitude) { dataSource.longitude = longitude }

    override val currentPoint: String?
        get() = dataSource.currentPoint

    override fun hasPoint(): Boolean {
        return dataSource.hasPoint()
    }

    override val currency: String
        get() = dataSource.currency

    override var enteredStreet: Street?
        get() = dataSource.enteredStreet
        set(enteredStreet) {
            dataSource.enteredStreet = enteredStreet
        }

    override var searchArea: Area?
        get() = dataSource.searchArea
        set(searchArea) { dataSource.searchArea = searchArea }

    override var countriesEnableSMS: Array<String?>?
        get() = dataSource.countriesEnableSMS
        set(countriesEnableSMS) { dataSource.countriesEnableSMS = countriesEnableSMS }

    override val currentLocationMethod: LocationMethod?
        get() = dataSource.currentLocationMethod

    /**
     * Stores the method without emitting UserLocationChanged; notifyLocationChange must be called
     * separately.
     */
    override fun setCurrentLocationMethod(locationMethod: LocationMethod) {
        dataSource.setCurrentLocationMethod(locationMethod)
    }

    override fun replaceMyLocation(address: Address) {
        TODO("Not yet implemented")
    }

    /**
     * Built from the point-derived current latitude and longitude, not from the latitude and
     * longitude properties of the selected area.
     */
    override val currentCoordinates: Coordinates
        get() = Coordinates(currentLatitude, currentLongitude)


    /**
     * Returns the stored list itself, so changes made by a caller may affect the stored value;
     * null after clean().
     */
    override val myLocations: MutableList<Address>?
        get() = dataSource.myLocations

    override fun setMyLocations(myLocations: MutableList<Address>) {
        dataSource.myLocations = myLocations
    }

    override var areaId: Int
        get() = dataSource.areaId
        set(areaId) { dataSource.areaId = areaId }

    override var temporaryAddress: Address?
        get() = dataSource.temporaryAddress
        set(value) { dataSource.temporaryAddress = value }
    /**
     * The setter parameter name does not match the property; the value is an array of comments
     * stored as given.
     */
    override var countryOptionalReviewComments: Array<String>?
        get() = dataSource.countryOptionalReviewComments
        set(hasExitPoll) { dataSource.countryOptionalReviewComments = hasExitPoll }

    override var countryEnableExitPoll: Array<String>?
        get() = dataSource.countryEnableExitPoll
        set(countriesExitPoll) { dataSource.countryEnableExitPoll = countriesExitPoll }

    /**
     * Computed from the whole data source each time, so it reflects whatever point and area are
     * stored at the moment of the read.
     */
    override val currentLatitude: Double
        get() = PointUtils.getCurrentLatitude(dataSource)

    override val currentLongitude: Double
        get() = PointUtils.getCurrentLongitude(dataSource)

    /**
     * Same flow as notificationFlow; every read opens a new conflated subscription that sees only
     * later events.
     */
    @ExperimentalCoroutinesApi
    @FlowPreview
    override val locationChangesFlow: Flow<LocationChanged>
        get() = notificationFlow
}

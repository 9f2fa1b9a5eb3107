/*
 * Exposes the app's stored location state (country, city, area, addresses, coordinates, search
 * type, per-country feature lists) and its change events as one repository. Almost every getter
 * and setter reads or writes the matching member of the injected local data source, so that source
 * holds all the state. Change events come from the injected notifier. None of the setters here
 * emits an event, so a caller that changes the country, city or location method must also call the
 * matching notify method for observers to hear of it. Current coordinates are not the raw stored
 * latitude and longitude; they are worked out by PointUtils from the data source.
 */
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
 * Kotlin class delegation forwards notificationFlow and the three notify methods to the injected
 * notifier, so events emitted through this repository and through that notifier go to the same
 * flow.
 */
@ExperimentalCoroutinesApi
internal class LocationDataRepositoryImpl @Inject constructor(
    private val dataSource: LocationDataLocalDataSource,
    private val notifier: LocationChangeNotifier
) : LocationDataRepository, LocationChangeNotifier by notifier {
    /**
     * Only the saved list of the user's locations is cleared; selected country, city, area,
     * coordinates and other values keep their state.
     */
    override fun clean() {
        dataSource.myLocations = null
    }

    override fun getLastSearchTpe(): SearchType = dataSource.lastSearchTpe

    override fun setLastSearchTpe(value: SearchType) {
        dataSource.lastSearchTpe = value
    }

    override fun getCountryCode(): String? = dataSource.selectedCountry?.code

    /**
     * With no selected country this returns 0 instead of null, so callers cannot tell "no country"
     * from a country whose id is 0.
     */
    override fun getCountryId(): Long = dataSource.selectedCountry?.id ?: 0

    override fun getCountryName(): String? = dataSource.selectedCountry?.name

    override fun getSelectedCountry(): Country? = dataSource.selectedCountry

    /**
     * Uses the data source's setter method rather than a property assignment, unlike
     * setSelectedCity below.
     */
    override fun setSelectedCountry(country: Country) {
        dataSource.setSelectedCountry(country)
    }

    override fun getSelectedCity(): City? = dataSource.selectedCity

    override fun setSelectedCity(value: City?) {
        dataSource.selectedCity = value
    }

    override fun getCityName(): String? = dataSource.selectedCity?.name

    override fun getAvailableCountries(): MutableMap<Long, Country>? = dataSource.availableCountries

    override fun setAvailableCountries(availableCountries: MutableMap<Long, Country>?) {
        dataSource.availableCountries = availableCountries
    }

    override fun getHomeAddress(): Address? = dataSource.homeAddress

    override fun setHomeAddress(homeAddress: Address?) {
        dataSource.homeAddress = homeAddress
    }

    override fun getSelectedArea(): Area? = dataSource.selectedArea

    override fun setSelectedArea(selectedArea: Area?) {
        dataSource.selectedArea = selectedArea
    }

    /**
     * This is the raw stored value; getCurrentLatitude can return a different number because it
     * goes through PointUtils.
     */
    override fun getLatitude(): Double = dataSource.latitude

    override fun setLatitude(latitude: Double) {
        dataSource.latitude = latitude
    }

    override fun getLongitude(): Double = dataSource.longitude

    override fun setLongitude(longitude: Double) {
        dataSource.longitude = longitude
    }

    override fun getCurrentPoint(): String? = dataSource.currentPoint

    override fun hasPoint(): Boolean {
        return dataSource.hasPoint()
    }

    override fun getCurrency(): String = dataSource.currency

    override fun getEnteredStreet(): Street? = dataSource.enteredStreet

    override fun setEnteredStreet(enteredStreet: Street?) {
        dataSource.enteredStreet = enteredStreet
    }

    override fun getSearchArea(): Area? = dataSource.searchArea

    override fun setSearchArea(searchArea: Area?) {
        dataSource.searchArea = searchArea
    }

    override fun getCountriesEnableSMS(): Array<String?>? = dataSource.countriesEnableSMS

    override fun setCountriesEnableSMS(countriesEnableSMS: Array<String?>?) {
        dataSource.countriesEnableSMS = countriesEnableSMS
    }

    override fun getCurrentLocationMethod(): LocationMethod? = dataSource.currentLocationMethod

    /**
     * The parameter is non-null, yet getCurrentLocationMethod can still return null before any
     * method has been set.
     */
    override fun setCurrentLocationMethod(locationMethod: LocationMethod) {
        dataSource.setCurrentLocationMethod(locationMethod)
    }

    override fun replaceMyLocation(address: Address) {
        TODO("Not yet implemented")
    }

    /**
     * Built from the PointUtils-derived current values, not from getLatitude and getLongitude.
     */
    override fun getCurrentCoordinates(): Coordinates = Coordinates(getCurrentLatitude(), getCurrentLongitude())


    override fun getMyLocations(): MutableList<Address>? = dataSource.myLocations

    /**
     * Accepts only a non-null list, so clean is the only method here that resets it to null.
     */
    override fun setMyLocations(myLocations: MutableList<Address>) {
        dataSource.myLocations = myLocations
    }

    override fun getAreaId(): Int = dataSource.areaId

    override fun setAreaId(areaId: Int) {
        dataSource.areaId = areaId
    }

    override fun getTemporaryAddress(): Address? = dataSource.temporaryAddress

    override fun setTemporaryAddress(value: Address?) {
        dataSource.temporaryAddress = value
    }
    override fun getCountryOptionalReviewComments(): Array<String>? = dataSource.countryOptionalReviewComments

    override fun setCountryOptionalReviewComments(hasExitPoll: Array<String>?) {
        dataSource.countryOptionalReviewComments = hasExitPoll
    }

    override fun getCountryEnableExitPoll(): Array<String>? = dataSource.countryEnableExitPoll

    override fun setCountryEnableExitPoll(countriesExitPoll: Array<String>?) {
        dataSource.countryEnableExitPoll = countriesExitPoll
    }

    /**
     * PointUtils receives the whole data source, so the result may depend on several stored
     * fields, not just latitude.
     */
    override fun getCurrentLatitude(): Double = PointUtils.getCurrentLatitude(dataSource)

    override fun getCurrentLongitude(): Double = PointUtils.getCurrentLongitude(dataSource)

    /**
     * Same flow as notificationFlow; every read opens a new conflated subscription that sees the
     * latest event and the later ones.
     */
    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun getLocationChangesFlow(): Flow<LocationChanged> = notificationFlow
}

/*
 * Manages three country values: a draft country kept apart from the selected one, the selected
 * country in locationDataRepository, and a country taken from the current location. Saving a draft
 * clears the stored home address. Saving a selected country resets all location state that depends
 * on it, clears the draft, and then notifies listeners, the reporting handler and the feature-flag
 * context. City lists are stored as copies on the matching country object.
 */
package com.renretix.location_core.services.repositories

import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.location_core.services.datasoruce.CurrentLocationDataSource
import com.renretix.location_core.services.datasoruce.DraftCountry
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationChangeNotifier
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country

internal class CountryRepositoryImpl(
    private val locationDataRepository: LocationDataRepository,
    private val draftCountry: DraftCountry,
    private val currentLocationDataSource: CurrentLocationDataSource,
    private val reportHandler: ReportHandlerInterface,
    private val fwfManagerInterface: FwfManagerInterface,
) : CountryRepository {

    override fun clearDraft() {
        draftCountry.clear()
    }

    /** A draft country takes precedence over the selected one until it is cleared. */
    override fun getDraft(): Country? = draftCountry.get() ?: locationDataRepository.selectedCountry

    override fun saveDraft(countryId: Long) {
        // If availableCountries is null or has no entry for countryId, nothing happens: the draft
        // is not saved and homeAddress is kept.
        locationDataRepository.availableCountries?.get(countryId)?.let { country ->
            draftCountry.save(country)
            // A successful draft save always discards the stored home address, even before the
            // draft is made the selected country.
            locationDataRepository.homeAddress = null
        }
    }

    /** The country the user has selected, or null before one is. */
    fun getSelectedCountry(): Country? = locationDataRepository.selectedCountry

    override fun getCountryFromCurrentLocation(): Country? {
        return currentLocationDataSource.getCountry()
    }

    override fun saveCountryFromCurrentLocation(country: Country) {
        currentLocationDataSource.saveCountry(country)
    }

    override fun saveCitiesWithinAvailableCountry(countryId: Long, cities: List<City>) {
        // A copy of the list is stored, so later changes to the caller's list do not reach the
        // country. If the country is not found, the cities are dropped without notice.
        locationDataRepository.availableCountries?.get(countryId)?.cities = ArrayList(cities)
    }

    override fun saveCitiesWithinSelectedCountry(cities: List<City>) {
        locationDataRepository.selectedCountry?.cities = ArrayList(cities)
    }

    /**
     * The steps run in order. The country is set first, then coordinates are reset to 0.0 and
     * area, city, home address and search type are cleared. The draft is cleared so getDraft falls
     * back to the new selection. Listeners are notified only after all of this state is
     * consistent.
     */
    override suspend fun saveSelectedCountry(country: Country) {
        locationDataRepository.setSelectedCountry(country)
        locationDataRepository.homeAddress = null
        locationDataRepository.latitude = 0.0
        locationDataRepository.longitude = 0.0
        locationDataRepository.selectedArea = null
        locationDataRepository.selectedCity = null
        locationDataRepository.lastSearchTpe = SearchType.NONE
        draftCountry.clear()
        (locationDataRepository as? LocationChangeNotifier)?.notifyCountryChange()
        // The reporter gets the upper-cased code (for example "es" becomes "ES"), while the
        // feature-flag context gets the code unchanged.
        reportHandler.setCountryCode(country.code.uppercase())
        fwfManagerInterface.updateContextAttribute(country.code, FwfContextAttributes.ATTR_COUNTRY.value)
    }
}

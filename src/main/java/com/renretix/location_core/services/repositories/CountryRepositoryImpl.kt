package com.renretix.location_core.services.repositories

import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.location_core.services.datasoruce.CurrentLocationDataSource
import com.renretix.location_core.services.datasoruce.HomeAddressProvider
import com.renretix.location_core.services.sources.remote.CountryRemoteDataSource
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationChangeNotifier
import countrylocal.CountryLocalDataSource
import countrymodels.CountryInfo
import errorreport.ErrorReport
import fwfmanager.AnalyticsTracker
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.location_core.domain.entities.AddressRepositoryResult

class CountryRepositoryImpl(
    private val locationDataRepository: LocationDataRepository,
    private val draftCountry: HomeAddressProvider,
    private val currentLocationDataSource: CurrentLocationDataSource,
    private val reportHandler: ReportHandler,
    private val countryRemoteDataSource: CountryRemoteDataSource,
    private val countryLocalDataSource: CountryLocalDataSource,
    private val fwfManagerInterface: AnalyticsTracker
) : CountryRepository {

    companion object {
        private const val PROJECT_NAME = "location_core"
        private const val USE_CASE_FETCH_COUNTRIES = "fetchCountries"
        private const val EVENT_FETCH_COUNTRIES = "On call fetch countries"
    }

    override fun clearDraftCountry() {
        draftCountry.clear()
    }

    override suspend fun fetchCountries(): List<CountryInfo> {
        return when (val result = countryRemoteDataSource.fetchCountries()) {
            is AddressRepositoryResult.Success -> {
                result.data
            }
            is AddressRepositoryResult.Error -> {
                // Failures are reported and swallowed, so callers cannot tell an error from a
                // server that returned no countries.
                val errorException = ErrorReport.Builder().createErrorReport(
                    PROJECT_NAME,
                    TraceOwnerEnum.LOCATION,
                    Exception(result.error?.message),
                    EVENT_FETCH_COUNTRIES,
                    USE_CASE_FETCH_COUNTRIES,
                    ErrorType.RUNTIME
                )
                reportHandler.sendErrorReport(errorException)
                emptyList()
            }
        }
    }

    override suspend fun getCountries(): List<CountryInfo> {
        val countries = countryLocalDataSource.getCountries().orEmpty()
        // An empty local cache triggers a remote fetch; a failed fetch returns an empty list,
        // which is saved and refetched on the next call.
        val result = if (countries.isEmpty()) {
            val fetchedCountries = fetchCountries()
            countryLocalDataSource.saveCountries(fetchedCountries)
            fetchedCountries
        } else {
            countries
        }

        // The id-keyed map is rebuilt on every call; selectCountryById can only find countries
        // loaded here. Duplicate ids keep the last entry.
        locationDataRepository.setCountriesMap(
            result.associateBy { CountryInfo -> CountryInfo.id }
        )

        return result
    }

    override fun getCurrentLocation(): CountryInfo? {
        return currentLocationDataSource.getCountry()
    }

    override fun getSelectedCountry(): CountryInfo? {
        // A draft country chosen through selectCountryById takes precedence over the stored one
        // until clearDraftCountry is called.
        return draftCountry.get() ?: locationDataRepository.getCountry()
    }

    override fun getStoredCountry(): CountryInfo? {
        return locationDataRepository.getCountry()
    }

    override suspend fun setCurrentCountry(country: CountryInfo) {
        currentLocationDataSource.saveCountry(country)
    }

    override fun selectCountryById(id: Long) {
        // An unknown id or a map not yet loaded does nothing, leaving both the draft and the
        // stored address untouched.
        locationDataRepository.getCountriesMap()?.get(id)?.let { countryInfo ->
            draftCountry.save(countryInfo)
            locationDataRepository.clearAddress()
        }
    }

    override suspend fun saveSelectedCountry(country: CountryInfo) {
        // Switching country resets every location field, including coordinates to 0.0, so no
        // address, area or city from the previous country survives.
        locationDataRepository.setCountry(country)
        locationDataRepository.clearAddress()
        locationDataRepository.setLatitude(0.0)
        locationDataRepository.setLongitude(0.0)
        locationDataRepository.setArea(null)
        locationDataRepository.clearCity()
        locationDataRepository.setSearchType(SearchType.NONE)
        (locationDataRepository as LocationChangeNotifier).notifyLocationChanged()
        // The country code is uppercased for error reports, while the feature-flag attribute
        // receives it unchanged.
        reportHandler.setCountryCode(country.code.uppercase())
        fwfManagerInterface.updateContextAttribute(country.code, FwfContextAttributes.ATTR_COUNTRY.value)
    }
}

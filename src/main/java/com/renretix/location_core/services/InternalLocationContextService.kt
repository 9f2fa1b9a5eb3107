/*
 * Writes a resolved location into the app's context. It first clears earlier location data, then
 * saves whichever of country, city, aggregator area, addresses and matching result are present;
 * each is checked for null separately, so a missing piece skips only its own block. Country and
 * city are also set as attributes on fwfManagerInterface. Area and matching data are then passed
 * to their resolution data sources.
 */
package com.renretix.location_core.services

import arearesolution.AreaResolutionRequest
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.location_core.businesslogic.actions.ClearLocationDataWhenChangingCountryImpl
import com.renretix.location_core.services.datasoruce.AreaResolutionDataSource
import com.renretix.location_core.services.datasoruce.MatchingResolutionDataSource
import com.renretix.location_core.services.dtos.MatchingResolutionDto
import com.renretix.location_core.services.repositories.CountryRepositoryImpl
import com.renretix.models.location.repositories.LocationDataRepository
import featureflags.AnalyticsTracker
import locationcontext.LocationContextService
import com.renretix.location_core.domain.entities.LocationContextData
import com.renretix.logger.businesslogic.report.ReportHandler

internal class InternalLocationContextService(
    private val clearLocationDataWhenChangingCountry: ClearLocationDataWhenChangingCountryImpl,
    private val locationDataRepository: LocationDataRepository,
    private val matchingResolutionDataSource: MatchingResolutionDataSource,
    private val fwfManagerInterface: AnalyticsTracker,
    private val areaResolutionDataSource: AreaResolutionDataSource,
    private val countryRepository: CountryRepositoryImpl,
    private val reportHandler: ReportHandler
) : LocationContextService {
    override suspend fun saveMatchingDataInContext(locationContextData: LocationContextData) {
        // This clear runs before any save, so everything written below comes after it. It also
        // runs when the data carries no country at all.
        clearLocationDataWhenChangingCountry.clearLocationData()
        locationContextData.addressInfo()?.countryInfo()?.let { countryInfo ->
            locationDataRepository.saveCountry(countryInfo)
            countryRepository.setCurrentCountry(countryInfo)
            // The attribute value comes first and the attribute key second.
            fwfManagerInterface.setAttribute(
                countryInfo.code,
                FwfContextAttributes.ATTR_COUNTRY.value,
            )
            // Only the report gets the uppercased code. The repository, the current country and
            // the attribute all get the code exactly as received.
            reportHandler.reportCountryCode(countryCode = countryInfo.code.uppercase())
        }
        locationContextData.addressInfo()?.cityInfo()?.let {
            locationDataRepository.saveCity(it)
            fwfManagerInterface.setAttribute(
                it.name,
                FwfContextAttributes.ATTR_CITY.value,
            )
        }

        // The area id is saved even when the area has no name and so is never sent for resolution.
        locationContextData.addressInfo()?.aggregatorArea()?.let { area ->
            locationDataRepository.saveAreaId(area.id())
            // Only a named area is sent for resolution
            area.name().takeIf { name -> !name.isNullOrEmpty() }?.let { name ->
                areaResolutionDataSource.resolveArea(AreaResolutionRequest(name = name))
            }
        }

        // Addresses are saved only when both the result and its address list are non-null.
        locationContextData.addressResult()?.let { latestAddressResult ->
            latestAddressResult.addresses()?.let { locationDataRepository.saveAddresses(it) }
        }

        // matchingCount is read from addressResult, not from the matched result. It is therefore
        // null whenever addressResult is absent, even though a matched result exists.
        locationContextData.matchedAddressResult()?.let { matchedAddressResult ->
            matchingResolutionDataSource.resolveMatching(
                MatchingResolutionDto(
                    matchingId = matchedAddressResult.matchingId(),
                    matchingType = matchedAddressResult.matchingType(),
                    matchingCount = locationContextData.addressResult()?.matchingCount()
                )
            )
        }
    }
}

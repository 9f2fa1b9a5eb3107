/*
 * Builds location context data for a pair of coordinates from the remote aggregator reply, stores
 * it in the context service and returns it. On success the reply's geo part becomes AddressInfo,
 * its address list is mapped with AddressMapper, and its matching resolution supplies the best
 * match, the matching index and the match details. An error result from the data source is
 * returned as it is, and the context service is not called.
 */
package com.renretix.location_core.services.repositories

import com.renretix.location_core.domain.entities.AddressInfo
import com.renretix.location_core.domain.entities.AddressRepositoryResult
import com.renretix.location_core.domain.entities.AddressResult
import com.renretix.location_core.domain.entities.AggregatorArea
import com.renretix.models.models.location.Coordinates
import com.renretix.location_core.domain.entities.LocationContextData
import com.renretix.location_core.domain.entities.MatchedAddressResult
import com.renretix.location_core.services.InternalLocationContextService
import com.renretix.location_core.services.datasoruce.RemoteUserLocationAggregatorDataSource
import com.renretix.location_core.services.mappers.AddressMapper
import com.renretix.location_core.services.mappers.CountryMapper

/**
 * Holds no state of its own, so every call depends only on the remote reply for the coordinates
 * given.
 */
class DefaultUserLocationAggregatorRepository(
    private val userLocationAggregatorDataSource: RemoteUserLocationAggregatorDataSource,
    private val locationContextService: InternalLocationContextService
) : UserLocationAggregator {

    override suspend fun getUserLocation(coordinates: Coordinates): AddressRepositoryResult<LocationContextData> {
        return when (val result = userLocationAggregatorDataSource.getUserLocation(coordinates)) {
            is AddressRepositoryResult.Success -> {
                val data = result.data
                // Without geo data the whole AddressInfo is null; inside it, a missing aggregator
                // area or country becomes null on its own, and the area id is converted with
                // toInt().
                val addressInfo =
                    data.geo?.let { geo ->
                        AddressInfo(
                            aggregatorArea = geo.aggregatorArea?.let { aggregatorAreaDto ->
                                AggregatorArea(
                                    id = aggregatorAreaDto.id.toInt(),
                                    name = aggregatorAreaDto.name,
                                    code = aggregatorAreaDto.code
                                )
                            },
                            country = geo.country?.let { CountryMapper.map(it) },
                            city = geo.city
                        )
                    }
                // A missing address list becomes an empty list, so AddressResult always gets a
                // list, never null.
                val addresses =
                    data.addresses?.let { dtoList ->
                        dtoList.map { dto -> AddressMapper.map(dto) }
                    } ?: emptyList()

                // The index is null when there is no matching resolution. For the best match, if
                // several addresses share the resolution's addressId the first in list order wins,
                // and if none has that id the best match is null even though a resolution exists.
                val matchingIndex = data.matchingResolution?.index
                // The address the matching resolution points to; none without a resolution
                val bestMatchAddress = data.addresses
                    ?.firstOrNull { data.matchingResolution != null && it.id == data.matchingResolution?.addressId }
                    ?.let { AddressMapper.map(it) }

                val locationContextData = LocationContextData(
                    geo = addressInfo,
                    addressResult = AddressResult(
                        addresses = addresses,
                        bestMatchAddress = bestMatchAddress,
                        matchingIndex = matchingIndex
                    ),
                    matchDetails = data.matchingResolution?.let {
                        // Match details exist only when the reply has a matching resolution;
                        // otherwise they are null.
                        MatchedAddressResult(
                            addressId = it.addressId,
                            isExact = it.exact
                        )
                    }
                )

                // The context is written before the success is returned, so callers see data that
                // is already saved; an error leaves the earlier context untouched.
                locationContextService.saveMatchingDataInContext(locationContextData)
                AddressRepositoryResult.Success(locationContextData)
            }

            is AddressRepositoryResult.Error -> {
                // The data source's error is passed on unchanged, with nothing mapped or saved.
                result
            }
        }
    }

}

package com.renretix.location_core.services.repositories

import com.renretix.location_core.businesslogic.entities.domain.fwf.LocationFwfFlags
import com.renretix.location_core.services.datasoruce.FwfLocalDataSource
import com.renretix.fwf.businesslogic.managers.FwfManager
import featureflags.FeatureFlagSource

internal class LocationFwfRepositoryImpl(
    private val fwfLocalDataSource: FwfLocalDataSource,
    private val fwfManager: FwfManager,
) : LocationFwfRepository {

    /**
     * Backend reads skip the local cache, but every fetched result, backend or not, overwrites the
     * cached entry.
     */
    override suspend fun getResultFeature(featureValue: LocationFwfFlags, isFromBackend: Boolean): FeatureFlagSource {
        return (
            if (isFromBackend) {
                null
            } else {
                // A null cache hit falls through to the manager fetch below.
                fwfLocalDataSource.getCachedFeature(
                    feature = featureValue,
                )
            }
            ) ?: run {
            fwfManager
                .getResultFeature(
                    feature = featureValue,
                    fromBackend = isFromBackend,
                ).also { feature: FeatureFlagSource ->
                    fwfLocalDataSource.saveFeature(
                        feature = featureValue,
                        result = feature,
                    )
                }
        }
    }
}

/*
 * Caches measurement units by id and serves them through a suspending call over the callback-based
 * units repository. The repository is queried only when refresh is requested or the cache is still
 * empty; otherwise the stored map is returned at once. On a fetch error the current cache, which
 * may be empty, is returned instead of throwing.
 */
package com.renretix.ncr_banners.businesslogic.repositories

import android.util.ArrayMap
import com.renretix.models.models.shopping.MeasurementUnit
import com.renretix.servicecore.repositories.MeasurementUnitsRepository
import kotlinx.coroutines.suspendCancellableCoroutine

public class LocalMeasurementUnitRepositoryImp(
    private val measurementUnitsRepository: MeasurementUnitsRepository
) : LocalMeasurementUnitRepository {

    /**
     * Local measurement units map.
     *
     * key: Measurement unit id
     * val: Measurement unit entity
     */
    private var measurementUnits: Map<Long, MeasurementUnit> = ArrayMap()

    public override suspend fun getUnitsMap(refresh: Boolean): Map<Long, MeasurementUnit> {
        return suspendCancellableCoroutine { continuation ->
            if(refresh || measurementUnits.isEmpty()) {
                measurementUnitsRepository.getUnits(
                    success = { units ->
                        if(continuation.isActive) {
                            // This branch runs only while the caller still waits, so a cancelled
                            // call neither updates the cache nor resumes.
                            units
                                .map {
                                    // Units sharing an id collapse to one entry, and toMap keeps
                                    // the last one in the list.
                                    it.id to it
                                }
                                .toMap()
                                .also {
                                    measurementUnits = it
                                }
                            continuation.resume(measurementUnits, null)
                        }
                    },
                    error = { _, _, _ ->
                        // On failure, the current local map is returned
                        if(continuation.isActive) {
                            continuation.resume(measurementUnits, null)
                        }
                    }
                )
            } else if(continuation.isActive) {
                continuation.resume(measurementUnits, null)
            }
        }
    }
}

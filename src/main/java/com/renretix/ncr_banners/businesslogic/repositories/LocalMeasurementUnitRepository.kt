/*
 * Declares a suspending lookup of measurement units by id, where refresh defaults to false.
 */
package com.renretix.ncr_banners.businesslogic.repositories

import com.renretix.models.models.shopping.MeasurementUnit

interface LocalMeasurementUnitRepository {
    suspend fun getUnitsMap(refresh: Boolean = false): Map<Long, MeasurementUnit>
}

package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.extensions.toStreet
import com.renretix.location_core.utils.CoordinatesUtil
import com.renretix.location_flows.address_search.domain.entities.StreetByCoordinateResult
import com.renretix.location_flows.core.delivery.extensions.toStreet
import javax.inject.Inject

/**
 * What FindSavedStreetByCoordinatesImpl serves and its Hilt module binds (FindSavedStreetByCoordinates.kt holds another version's class of the same
 * name).
 */
interface FindSavedStreetByCoordinates {
    suspend operator fun invoke(latitude: Double, longitude: Double): StreetByCoordinateResult?
}

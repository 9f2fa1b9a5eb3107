/*
 * Builds a pickup-distance request from the stored location and the checkout's shop id, and turns
 * the response into a PickUpDistanceInfo. The request always names exactly one vendor, and the
 * conversion reads only the first vendor returned.
 */
package com.renretix.cart.service.extension

import com.renretix.cart.service.repository.models.Origin
import com.renretix.cart.service.repository.models.PickUpDistanceInfo
import com.renretix.cart.service.repository.models.PickUpDistanceInfoRequest
import com.renretix.cart.service.repository.models.PickUpDistanceInfoResponse
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository

fun PickUpDistanceInfoResponse.convertToPickUpInDistanceInfo() =
    vendors[0].let {
        PickUpDistanceInfo(
            id = it.id,
            distance = it.distance,
            duration = it.duration,
        )
    }

fun createPickUpDistanceInfo(
    locationDataRepository: LocationDataRepository,
    checkoutStateRepository: CheckoutStateRepository,
): PickUpDistanceInfoRequest {
    val locationLatitude = locationDataRepository.latitude
    val locationLongitude = locationDataRepository.longitude

    val origin = Origin(
        latitude = locationLatitude,
        longitude = locationLongitude,
    )

    // A nullable shopId is passed through toNotNullable before it goes into the single-element
    // vendor list.
    val shopId = checkoutStateRepository.shopId.toNotNullable()
    val vendorsIds = listOf(shopId)
    return PickUpDistanceInfoRequest(
        origin = origin,
        vendorsId = vendorsIds,
    )
}

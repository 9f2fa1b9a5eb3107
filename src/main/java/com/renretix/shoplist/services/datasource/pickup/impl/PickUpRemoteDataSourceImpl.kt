package com.renretix.shoplist.services.datasource.pickup.impl

import com.renretix.shoplist.services.client.PickUpApiClient
import com.renretix.shoplist.businesslogic.entities.pickup.ShopState
import com.renretix.shoplist.services.datasource.pickup.PickUpRemoteDataSource
import extensions.orZero
import locations.PointLocation
import pickup.PickUpSearchLocation
import com.renretix.shoplist.businesslogic.entities.pickup.PickUpShop
import pickup.PickUpShopPage
import pickup.ShopDistance
import pickup.ShopDuration
import results.ApiResult

class PickUpRemoteDataSourceImpl(private val pickUpApiClient: PickUpApiClient) : PickUpRemoteDataSource {
    override suspend fun getPartnerByDistance(
        countryId: Long,
        location: PickUpSearchLocation,
        businessType: String?,
        offset: Int,
        max: Int?
    ): PickUpShopPage? {

        val pickupDistanceResponse = pickUpApiClient.getPartnerByDistance(
            countryId = countryId,
            location = PointLocation(location.latitude, location.longitude),
            businessType = businessType,
            offset = offset,
            max = max
        )

        // Any failure, whatever its error, is turned into null, so callers cannot tell an empty
        // page from a failed call.
        return if (pickupDistanceResponse is ApiResult.Success) {
            val data = pickupDistanceResponse.value
            // Missing counts become 0, so a page with no total still has a number to paginate on.
            val total = data.total.orZero()
            val count = data.count.orZero()
            // Both paginationMax and max are read from data.max, so pickupMax and max always hold
            // the same value.
            val paginationMax = data.max.orZero()
            val max = data.max.orZero()
            // A missing geohash becomes an empty string and a missing list becomes empty, giving
            // an empty page instead of null.
            val geoHash = data.geoHash ?: ""
            val resorts = data.data ?: listOf()

            val shops = resorts.map { shop ->
                val id = shop.info.id
                val shopName = shop.info.name
                val shopDescription = shop.info.description
                val shopLogo = shop.info.logo
                // Coordinates come as "lat,lon"; anything unparsable falls back to 0,0
                val coordinates = shop.info.coordinates.split(",").map { it.trim() }
                // For example "-34.9, -56.1" parses to lat -34.9 and lon -56.1; "1,2,3" or "abc,1"
                // falls back to 0,0.
                val location = if (coordinates.size == 2) {
                    try {
                        val lat = coordinates[0].toDouble()
                        val lon = coordinates[1].toDouble()
                        PickUpSearchLocation(lat, lon)
                    } catch (e: NumberFormatException) {
                        PickUpSearchLocation(0.0, 0.0)
                    }
                } else {
                    PickUpSearchLocation(0.0, 0.0)
                }
                val distance = ShopDistance(
                    shop.distance.value,
                    shop.distance.unit
                )
                val time = ShopDuration(
                    shop.duration.value,
                    shop.duration.unit
                )
                val status = shop.info.orderTime
                val punctuation = shop.info.punctuation
                val pickupTax = shop.info.pickupTax

                val baseShop = PickUpShop(
                    id = id,
                    shopName = shopName,
                    shopDescription = shopDescription,
                    shopLocation = location,
                    shopLogo = shopLogo,
                    pickUpDistance = distance,
                    pickUpDuration = time,
                    orderTime = status,
                    punctuation = punctuation,
                    pickupTax = pickupTax
                )
                // The order matters: a shop flagged both open and closed counts as OPEN, and one
                // with no flag set also counts as OPEN.
                val shopState = when {
                    shop.info.isOpen -> ShopState.OPEN
                    shop.info.isClosed -> ShopState.CLOSED
                    shop.info.isOpenLater -> ShopState.OPEN_LATER
                    else -> ShopState.OPEN
                }

                baseShop.updateState(shopState)

                baseShop
            }

            // Excluded shops are removed only after mapping, so count and total still come from
            // the server and may be higher than the list size.
            val shopList = shops.filterNot { it.isExcluded() }

            PickUpShopPage(
                pickUpShopList = shopList,
                total = total,
                count = count,
                geoHash = geoHash,
                max = max,
                pickupMax = paginationMax
            )
        } else {
            null
        }
    }
}

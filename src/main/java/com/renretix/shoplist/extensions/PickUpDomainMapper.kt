/*
 * Maps the pickup distance response into domain entities. The envelope's nullable counters and
 * geohash become non-null, and each DataItem becomes a PickUpShop with parsed coordinates and a
 * derived state. Shops flagged as having a default coordinate are dropped. A Coordinate can also
 * be turned back into a network Point.
 */
package com.renretix.shoplist.extensions

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.shop.dto.Point
import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.businesslogic.entities.pickup.Distance
import com.renretix.shoplist.businesslogic.entities.pickup.Duration
import com.renretix.shoplist.businesslogic.entities.pickup.PickUpShop
import com.renretix.shoplist.businesslogic.entities.pickup.PickupDistance
import com.renretix.shoplist.businesslogic.entities.pickup.ShopState
import com.renretix.shoplist.services.dtos.pickup.DataItem
import com.renretix.shoplist.services.dtos.pickup.PickupDistance as PickupDistanceDto

fun Coordinate.asNetworkPoint(): Point {
    return Point(lat, lng)
}

fun PickupDistanceDto.asPickUpDistanceDomainModel(): PickupDistance {
    return PickupDistance(
        total = total.toNotNullable(),
        data = this.asShopsDomainsModel(),
        max = max.toNotNullable(),
        offset = offset.toNotNullable(),
        geoHash = geoHash.orEmpty(),
        count = count.toNotNullable()
    )
}

/**
 * Shops flagged isDefaultCoordinate are removed after mapping, so the list can be shorter than the
 * response. total and count still come unchanged from the response.
 */
fun List<DataItem>.asPickUpShopCollection() = map(DataItem::asPickUpShop).filter { !it.isDefaultCoordinate }

/**
 * A null data list yields an empty shop list.
 */
fun PickupDistanceDto.asShopsDomainsModel() = this.data.orEmpty().asPickUpShopCollection()

fun DataItem.asPickUpShop(): PickUpShop {
    return PickUpShop(
        id = info.id,
        name = info.name,
        logo = info.logo,
        coordinate = info.coordinates.asLatLng().let { Coordinate(it.first, it.second) },
        businessType = info.businessType,
        distance = Distance(distance.text, distance.value),
        duration = Duration(duration.text, duration.value),
        nextHour = info.nextHour,
        generalScore = info.generalScore,
        preparationTime = info.preparationTime
    ).apply {
        // state is not passed to the constructor; it is assigned afterwards from getShopState.
        this.state = getShopState()
    }
}

/**
 * Checks run in order and the first true predicate wins. If none matches, the shop is treated as
 * OPEN.
 */
fun DataItem.getShopState() = when {
    info.isOpen() -> ShopState.OPEN
    info.isClosed() -> ShopState.CLOSED
    info.isOpenLater() -> ShopState.OPEN_LATER
    else -> {
        ShopState.OPEN
    }
}

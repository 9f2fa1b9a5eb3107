/*
 * Maps pickup domain entities and map navigation arguments into view-layer UI models, and turns a
 * map UI model back into a Coordinate. Fields are copied one to one except the duration.
 */
package com.renretix.shoplist.extensions

import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.businesslogic.entities.pickup.PickUpShop
import com.renretix.shoplist.view.navigation.PickUpMapArgument
import com.renretix.shoplist.view.uimodels.CoordinateUiModel
import com.renretix.shoplist.view.uimodels.PickUpMapUiModel
import com.renretix.shoplist.view.uimodels.PickUpShopUiModel

import java.util.concurrent.TimeUnit

fun Coordinate.asCoordinateUiModel() = CoordinateUiModel(lat, lng)

fun PickUpShop.asPickUpShopUiModel() = PickUpShopUiModel(
    id = id,
    coordinate = coordinate.asCoordinateUiModel(),
    name = name,
    businessType = businessType,
    businessLogo = logo,
    state = state,
    nextHour = nextHour,
    distanceText = distance.text,
    durationText = TimeUnit.SECONDS.toMinutes(duration.value),
    rating = generalScore,
    preparationTime = preparationTime
)

fun PickUpMapArgument.asUiModel() = PickUpMapUiModel(
    businessType = businessType,
    deepLinkUrl = deepLinkUrl,
    latitude = latitude,
    longitude = longitude
)
fun PickUpMapUiModel.getCoordinate() = Coordinate(latitude, longitude)

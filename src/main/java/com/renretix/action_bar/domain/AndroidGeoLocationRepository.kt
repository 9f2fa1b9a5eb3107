package com.renretix.action_bar.domain

import com.renretix.location_core.businesslogic.managers.FetchLocationManager

/**
 * The device-location repository the bar's view model and address use case share, over the app's
 * location manager. The action bar's files only build and hand it on.
 */
class AndroidGeoLocationRepository(
    val locationProvider: FetchLocationManager
)

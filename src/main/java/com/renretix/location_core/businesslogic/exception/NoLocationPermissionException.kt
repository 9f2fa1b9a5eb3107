package com.renretix.location_core.businesslogic.exception

/** The device location was asked for while the app has no location permission. */
class NoLocationPermissionException(message: String? = null) : Exception(message)

package com.renretix.location_core.businesslogic.exception

/** The device location was asked for while the device's location service is off or missing. */
class NoLocationServiceException(message: String? = null) : Exception(message)

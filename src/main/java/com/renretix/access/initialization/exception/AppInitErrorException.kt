package com.renretix.access.initialization.exception

/** A failed app-init request, reported with the service's message. */
class AppInitErrorException(message: String?) : Exception(message)

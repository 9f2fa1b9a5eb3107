package com.taltedex.adtechsdk.infrastructure.util

import java.io.IOException

/**
 * Wraps an [IOException], keeping its message and cause.
 */
class NetworkTransportException(sourceException: IOException) : IOException(sourceException.message, sourceException.cause)

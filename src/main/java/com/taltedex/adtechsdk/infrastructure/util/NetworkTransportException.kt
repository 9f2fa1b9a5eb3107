package com.taltedex.adtechsdk.infrastructure.util

import java.io.IOException

/**
 * Wraps an [IOException], keeping its message, with the wrapped exception as its cause.
 */
class NetworkTransportException(sourceException: IOException) : IOException(sourceException.message, sourceException)

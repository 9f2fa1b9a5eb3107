package com.taltedex.adtechsdk.infrastructure.networking

import java.net.HttpURLConnection
import java.net.URL

/** Opens the connection of a URL. */
class HttpUrlFactory {
    fun create(url: String): HttpURLConnection = URL(url).openConnection() as HttpURLConnection
}

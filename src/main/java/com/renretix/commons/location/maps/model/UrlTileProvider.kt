/*
 * Declares how to turn tile x, y and zoom into a URL.
 */
package com.renretix.commons.location.maps.model

import java.net.URL

interface UrlTileProvider {
    fun getTileUrl(x: Int, y: Int, zoom: Int): URL
}

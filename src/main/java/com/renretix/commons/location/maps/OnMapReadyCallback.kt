/*
 * Hands a ready PeyaMap to the callback passed to MapViewWrapper.getMapAsync.
 */
package com.renretix.commons.location.maps

interface OnMapReadyCallback {
    fun onMapReady(map: PeyaMap)
}

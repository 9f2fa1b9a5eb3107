/*
 * Callbacks through which map-building code reports marker creation and requests animations for
 * the home, restaurant and rider markers.
 */
package com.renretix.orderstatusnew.detail.fragments

import com.google.android.gms.maps.model.Marker

interface MapCreationInterface {
    fun createAnimationRestaurant()
    fun createAnimationRider()
    fun onMarkLoaded()
    fun setMarkerHome(marker: Marker)
    fun setMarkerRestaurant(marker: Marker)
    fun setMarkerRider(marker: Marker)
}

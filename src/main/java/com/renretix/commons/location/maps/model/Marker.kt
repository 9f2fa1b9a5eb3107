/*
 * Declares a positioned map pin with icon, rotation, alpha, drag and flat flags, nullable title
 * and snippet, and calls to show or hide its info window.
 */
package com.renretix.commons.location.maps.model

interface Marker : MapOverlay, Positionable {
    val isInfoWindowShown: Boolean
    var rotation: Float
    var alpha: Float
    var isDraggable: Boolean
    var isFlat: Boolean
    var title: String?
    var snippet: String?

    fun setAnchor(anchorU: Float, anchorV: Float)

    fun setInfoWindowAnchor(anchorU: Float, anchorV: Float)

    fun setIcon(icon: BitmapDescriptor?)

    fun showInfoWindow()

    fun hideInfoWindow()

}

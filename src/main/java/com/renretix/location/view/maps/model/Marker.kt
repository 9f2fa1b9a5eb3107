package com.renretix.location.view.maps.model

import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.model.Marker as GoogleMarker
import com.renretix.commons.location.maps.model.BitmapDescriptor as CommonBitmapDescriptor
import com.renretix.commons.location.maps.model.LatLng as CommonLatLng
import com.renretix.commons.location.maps.model.Marker as CommonMarker

/**
 * Adapts a Google Maps marker to the common Marker interface; every call reads or writes the
 * wrapped marker directly, so no state is held here.
 */
class Marker(override val original: GoogleMarker) : Wrapper<GoogleMarker>(original), CommonMarker {

    override fun getOriginal(): GoogleMarker = original

    override fun getAlpha(): Float {
        return original.alpha
    }

    override fun getId(): String {
        return original.id
    }

    /**
     * Each call builds a new LatLng wrapper around the current position, so two reads return
     * distinct objects holding the same coordinates.
     */
    override fun getPosition(): CommonLatLng {
        return LatLng(original.position)
    }

    override fun getRotation(): Float {
        return original.rotation
    }

    override fun getSnippet(): String? {
        return original.snippet
    }

    override fun getTitle(): String? {
        return original.title
    }

    override fun hideInfoWindow() {
        original.hideInfoWindow()
    }

    override fun isDraggable(): Boolean {
        return original.isDraggable
    }

    override fun isFlat(): Boolean {
        return original.isFlat
    }

    override fun isInfoWindowShown(): Boolean {
        return original.isInfoWindowShown
    }

    override fun isVisible(): Boolean {
        return original.isVisible
    }

    override fun remove() {
        original.remove()
    }

    override fun setAlpha(alpha: Float) {
        original.alpha = alpha
    }

    override fun setAnchor(anchorU: Float, anchorV: Float) {
        original.setAnchor(anchorU, anchorV)
    }

    override fun setDraggable(draggable: Boolean) {
        original.isDraggable = draggable
    }

    override fun setFlat(flat: Boolean) {
        original.isFlat = flat
    }

    /**
     * Only a BitmapDescriptor from this package is unwrapped; null or any other implementation
     * reaches the Google marker as null.
     */
    override fun setIcon(icon: CommonBitmapDescriptor?) {
        original.setIcon((icon as? BitmapDescriptor)?.getOriginal())
    }

    override fun setInfoWindowAnchor(anchorU: Float, anchorV: Float) {
        original.setInfoWindowAnchor(anchorU, anchorV)
    }

    /**
     * Accepts only this package's LatLng; any other CommonLatLng implementation throws
     * ClassCastException.
     */
    override fun setPosition(latLng: CommonLatLng) {
        original.position = (latLng as LatLng).getOriginal()
    }

    override fun setRotation(rotation: Float) {
        original.rotation = rotation
    }

    override fun setSnippet(snippet: String?) {
        original.snippet = snippet
    }

    override fun setTitle(title: String?) {
        original.title = title
    }

    override fun setVisible(visible: Boolean) {
        original.isVisible = visible
    }

    override fun showInfoWindow() {
        original.showInfoWindow()
    }
}

package com.renretix.location.view.maps.model

import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.model.Polyline as GooglePolyline
import com.renretix.commons.location.maps.model.LatLng as CommonLatLng
import com.renretix.commons.location.maps.model.Polyline as CommonPolyline

/**
 * Adapts a Google Maps polyline to the common Polyline interface; stroke color and stroke width
 * are aliases for color and width.
 */
class Polyline(override val original: GooglePolyline) : Wrapper<GooglePolyline>(original), CommonPolyline {

    override fun getOriginal(): GooglePolyline = original

    override fun getColor(): Int {
        return original.color
    }

    override fun getId(): String {
        return original.id
    }

    /**
     * Returns a new wrapped copy; edits to the list only reach the polyline through setPoints.
     */
    override fun getPoints(): MutableList<CommonLatLng> {
        return original.points.map { LatLng(it) }.toMutableList()
    }

    /**
     * The Google polyline has a single color, so this returns the same value as getColor.
     */
    override fun getStrokeColor(): Int {
        return original.color
    }

    /**
     * Reads the same width as getWidth.
     */
    override fun getStrokeWidth(): Float {
        return original.width
    }

    override fun getWidth(): Float {
        return original.width
    }

    override fun getZIndex(): Float {
        return original.zIndex
    }

    override fun isGeodesic(): Boolean {
        return original.isGeodesic
    }

    override fun isVisible(): Boolean {
        return original.isVisible
    }

    override fun remove() {
        original.remove()
    }

    override fun setColor(color: Int) {
        original.color = color
    }

    override fun setGeodesic(geodesic: Boolean) {
        original.isGeodesic = geodesic
    }

    override fun setPoints(points: List<CommonLatLng>) {
        // Every point must be this package's LatLng, or ClassCastException is thrown and the
        // points stay unchanged.
        original.points = points.map { (it as LatLng).getOriginal() }
    }

    override fun setStrokeColor(color: Int) {
        // Overwrites the same color that setColor sets; the last call wins.
        original.color = color
    }

    override fun setStrokeWidth(width: Float) {
        // Overwrites the same width that setWidth sets.
        original.width = width
    }

    override fun setVisible(visible: Boolean) {
        original.isVisible = visible
    }

    override fun setWidth(width: Float) {
        original.width = width
    }

    override fun setZIndex(zIndex: Float) {
        original.zIndex = zIndex
    }
}

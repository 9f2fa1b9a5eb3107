package com.renretix.location.view.maps.model

import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.model.Polygon as GooglePolygon
import com.renretix.commons.location.maps.model.LatLng as CommonLatLng
import com.renretix.commons.location.maps.model.Polygon as CommonPolygon

/**
 * Adapts a Google Maps polygon to the common Polygon interface, converting coordinates between
 * common and Google LatLng types at each call.
 */
class Polygon(override val original: GooglePolygon) : Wrapper<GooglePolygon>(original), CommonPolygon {

    override fun getOriginal(): GooglePolygon = original

    override fun getFillColor(): Int {
        return original.fillColor
    }

    /**
     * Returns freshly wrapped copies, so changing the returned lists does not change the polygon's
     * holes.
     */
    override fun getHoles(): List<List<CommonLatLng>> {
        return original.holes.map { it.map { LatLng(it) } }
    }

    override fun getId(): String {
        return original.id
    }

    /**
     * The mutable list is a new copy; adding to it has no effect until it is passed back through
     * setPoints.
     */
    override fun getPoints(): MutableList<CommonLatLng> {
        return original.points.map { LatLng(it) }.toMutableList()
    }

    override fun getStrokeColor(): Int {
        return original.strokeColor
    }

    override fun getStrokeWidth(): Float {
        return original.strokeWidth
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

    override fun setFillColor(color: Int) {
        original.fillColor = color
    }

    override fun setGeodesic(geodesic: Boolean) {
        original.isGeodesic = geodesic
    }

    override fun setHoles(holes: List<List<CommonLatLng>>) {
        // Every hole point must be this package's LatLng, or ClassCastException is thrown before
        // the polygon is updated.
        original.holes = holes.map { list -> list.map { (it as LatLng).getOriginal() } }
    }

    override fun setPoints(points: List<CommonLatLng>) {
        // Same cast rule as setHoles: a foreign CommonLatLng throws and the points stay unchanged.
        original.points = points.map { (it as LatLng).getOriginal() }
    }

    override fun setStrokeColor(color: Int) {
        original.strokeColor = color
    }

    override fun setStrokeWidth(width: Float) {
        original.strokeWidth = width
    }

    override fun setVisible(visible: Boolean) {
        original.isVisible = visible
    }

    override fun setZIndex(zIndex: Float) {
        original.zIndex = zIndex
    }
}

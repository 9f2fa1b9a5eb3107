/*
 * Forwards each PeyaMap method it implements, unchanged, to a wrapped PeyaMap, so a subclass can
 * override only the calls it wants to alter and inherit pass-through behaviour for the rest. Every
 * forwarding method hands its arguments straight to the delegate and returns the delegate's result
 * as is, adding no state, checks or call ordering of its own. Listener and callback setters
 * register directly on the delegate, so events reach callers from the delegate rather than through
 * this class. A Koin-injected model factory is also exposed to subclasses.
 */
package com.renretix.commons.location.maps

import android.graphics.Bitmap

import com.renretix.commons.location.maps.model.CameraPosition
import com.renretix.commons.location.maps.model.Circle
import com.renretix.commons.location.maps.model.CircleOptions
import com.renretix.commons.location.maps.model.GroundOverlay
import com.renretix.commons.location.maps.model.GroundOverlayOptions
import com.renretix.commons.location.maps.model.IndoorBuilding
import com.renretix.commons.location.maps.model.MapStyleOptions
import com.renretix.commons.location.maps.model.Marker
import com.renretix.commons.location.maps.model.MarkerOptions
import com.renretix.commons.location.maps.model.Polygon
import com.renretix.commons.location.maps.model.PolygonOptions
import com.renretix.commons.location.maps.model.Polyline
import com.renretix.commons.location.maps.model.PolylineOptions
import com.renretix.commons.location.maps.model.TileOverlay
import com.renretix.commons.location.maps.model.TileOverlayOptions
import com.renretix.di.core.PeyaKoinComponent

import org.koin.core.component.inject

/**
 * The delegate is private, so subclasses cannot reach it directly; an override reaches the wrapped
 * map only by calling super, which forwards the call.
 */
abstract class PeyaMapBaseDecorator(private val delegate: PeyaMap) : PeyaMap, PeyaKoinComponent {

    /**
     * Resolved lazily through Koin the first time it is read, so a missing definition fails at
     * that read, not when the decorator is constructed.
     */
    val modelsFactory: ModelsFactory by inject()

    override fun addCircle(options: CircleOptions): Circle = delegate.addCircle(options)

    override fun addGroundOverlay(options: GroundOverlayOptions): GroundOverlay = delegate.addGroundOverlay(options)

    override fun addMarker(options: MarkerOptions): Marker = delegate.addMarker(options)

    override fun addPolygon(options: PolygonOptions): Polygon = delegate.addPolygon(options)

    override fun addPolyline(options: PolylineOptions): Polyline = delegate.addPolyline(options)

    override fun addTileOverlay(options: TileOverlayOptions): TileOverlay = delegate.addTileOverlay(options)

    override fun animateCamera(update: CameraUpdate) {
        delegate.animateCamera(update)
    }

    /**
     * Each of the three animateCamera overloads maps one-to-one to the same overload on the
     * delegate; durationMs is not checked, so zero or negative values pass through unchanged.
     */
    override fun animateCamera(update: CameraUpdate, durationMs: Int, callback: PeyaMap.CancelableCallback) {
        delegate.animateCamera(update, durationMs, callback)
    }

    override fun animateCamera(update: CameraUpdate, callback: PeyaMap.CancelableCallback) {
        delegate.animateCamera(update, callback)
    }

    override fun clear() {
        delegate.clear()
    }

    /**
     * Getters read the delegate on every call with no caching, so repeated calls reflect whatever
     * state the delegate holds at that moment.
     */
    override fun getCameraPosition(): CameraPosition = delegate.getCameraPosition()

    override fun getMaxZoomLevel(): Float = delegate.getMaxZoomLevel()

    override fun getMinZoomLevel(): Float = delegate.getMinZoomLevel()

    override fun getMapType(): Int = delegate.getMapType()

    /**
     * The Projection comes straight from the delegate, so its screen and coordinate conversions
     * follow the delegate's camera, not any override in a subclass.
     */
    override fun getProjection(): Projection = delegate.getProjection()

    override fun getUiSettings(): UiSettings = delegate.getUiSettings()

    override fun moveCamera(update: CameraUpdate) {
        delegate.moveCamera(update)
    }

    override fun setContentDescription(description: String) {
        delegate.setContentDescription(description)
    }

    override fun setInfoWindowAdapter(adapter: PeyaMap.InfoWindowAdapter) {
        delegate.setInfoWindowAdapter(adapter)
    }

    override fun setLocationSource(source: LocationSource) {
        delegate.setLocationSource(source)
    }

    /**
     * A null style is forwarded as null; this class gives null no meaning of its own.
     */
    override fun setMapStyleOtions(mapStyleOptions: MapStyleOptions?) {
        delegate.setMapStyleOtions(mapStyleOptions)
    }

    override fun setMapType(mapType: Int) {
        delegate.setMapType(mapType)
    }

    /**
     * The caller's bitmap is passed on untouched; any use of it is up to the delegate.
     */
    override fun snapshot(callback: PeyaMap.SnapshotReadyCallback, bitmap: Bitmap) {
        delegate.snapshot(callback, bitmap)
    }

    override fun snapshot(callback: PeyaMap.SnapshotReadyCallback) {
        delegate.snapshot(callback)
    }

    override fun stopAnimation() {
        delegate.stopAnimation()
    }

    /**
     * A subclass that overrides any of these listener setters without calling super keeps the
     * listener from ever reaching the delegate, so its events never fire.
     */
    override fun setOnCameraIdleListener(listener: PeyaMap.OnCameraIdleListener) {
        delegate.setOnCameraIdleListener(listener)
    }

    override fun setOnCameraMoveCanceledListener(listener: PeyaMap.OnCameraMoveCanceledListener) {
        delegate.setOnCameraMoveCanceledListener(listener)
    }

    override fun setOnCameraMoveListener(listener: PeyaMap.OnCameraMoveListener) {
        delegate.setOnCameraMoveListener(listener)
    }

    override fun setOnCameraMoveStartedListener(listener: PeyaMap.OnCameraMoveStartedListener) {
        delegate.setOnCameraMoveStartedListener(listener)
    }

    override fun setOnMyLocationButtonClickListener(listener: PeyaMap.OnMyLocationButtonClickListener) {
        delegate.setOnMyLocationButtonClickListener(listener)
    }

    override fun setOnCircleClickListener(listener: PeyaMap.OnCircleClickListener) {
        delegate.setOnCircleClickListener(listener)
    }

    override fun setOnPolygonClickListener(listener: PeyaMap.OnPolygonClickListener) {
        delegate.setOnPolygonClickListener(listener)
    }

    override fun setTrafficEnabled(enabled: Boolean) {
        delegate.setTrafficEnabled(enabled)
    }

    /**
     * Reads from the delegate, so if a subclass overrides setTrafficEnabled without forwarding,
     * this getter still reports the delegate's value rather than the one the subclass was given;
     * the same pairing holds for the other is/set pairs.
     */
    override fun isTrafficEnabled(): Boolean = delegate.isTrafficEnabled()

    override fun setMyLocationEnabled(enabled: Boolean) {
        delegate.setMyLocationEnabled(enabled)
    }

    override fun isMyLocationEnabled(): Boolean = delegate.isMyLocationEnabled()

    override fun getFocusedBuilding(): IndoorBuilding = delegate.getFocusedBuilding()

    override fun isIndoorEnabled(): Boolean = delegate.isIndoorEnabled()

    override fun isBuildingsEnabled(): Boolean = delegate.isBuildingsEnabled()

    override fun setBuildingsEnabled(enabled: Boolean) {
        delegate.setBuildingsEnabled(enabled)
    }

    /**
     * Unlike the other setters, this one returns a value, which is the delegate's Boolean passed
     * back unchanged.
     */
    override fun setIndoorEnabled(enabled: Boolean): Boolean = delegate.setIndoorEnabled(enabled)

    override fun setOnIndoorStateChangeListener(listener: PeyaMap.OnIndoorStateChangeListener) {
        delegate.setOnIndoorStateChangeListener(listener)
    }

    override fun setOnInfoWindowClickListener(listener: PeyaMap.OnInfoWindowClickListener) {
        delegate.setOnInfoWindowClickListener(listener)
    }

    override fun setOnMapClickListener(listener: PeyaMap.OnMapClickListener) {
        delegate.setOnMapClickListener(listener)
    }

    override fun setOnMapLoadedCallback(callback: PeyaMap.OnMapLoadedCallback) {
        delegate.setOnMapLoadedCallback(callback)
    }

    override fun setOnMapLongClickListener(listener: PeyaMap.OnMapLongClickListener) {
        delegate.setOnMapLongClickListener(listener)
    }

    override fun setOnMarkerClickListener(listener: PeyaMap.OnMarkerClickListener) {
        delegate.setOnMarkerClickListener(listener)
    }

    override fun setOnMarkerDragListener(listener: PeyaMap.OnMarkerDragListener) {
        delegate.setOnMarkerDragListener(listener)
    }

    override fun setOnPolylineClickListener(listener: PeyaMap.OnPolylineClickListener) {
        delegate.setOnPolylineClickListener(listener)
    }

    /**
     * The argument order left, top, right, bottom must match the delegate's signature; swapping
     * any two would pad the wrong edge.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        delegate.setPadding(left, top, right, bottom)
    }
}

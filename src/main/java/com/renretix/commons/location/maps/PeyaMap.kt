/*
 * Declares the operations callers use on a ready map, plus the listener and callback types those
 * operations accept. A PeyaMap reaches callers through OnMapReadyCallback.onMapReady. Callers then
 * add markers, shapes and overlays from options objects and get model objects back, move the
 * camera with CameraUpdate values, and register the nested listener interfaces through the setOn
 * methods. Map types and camera-move reasons are plain Int constants in companion objects, not
 * enums, so the compiler does not limit which Int is passed.
 */
package com.renretix.commons.location.maps

import android.graphics.Bitmap
import android.view.View
import com.renretix.commons.location.maps.model.CameraPosition
import com.renretix.commons.location.maps.model.Circle
import com.renretix.commons.location.maps.model.CircleOptions
import com.renretix.commons.location.maps.model.GroundOverlay
import com.renretix.commons.location.maps.model.GroundOverlayOptions
import com.renretix.commons.location.maps.model.IndoorBuilding
import com.renretix.commons.location.maps.model.LatLng
import com.renretix.commons.location.maps.model.MapStyleOptions
import com.renretix.commons.location.maps.model.Marker
import com.renretix.commons.location.maps.model.MarkerOptions
import com.renretix.commons.location.maps.model.Polygon
import com.renretix.commons.location.maps.model.PolygonOptions
import com.renretix.commons.location.maps.model.Polyline
import com.renretix.commons.location.maps.model.PolylineOptions
import com.renretix.commons.location.maps.model.TileOverlay
import com.renretix.commons.location.maps.model.TileOverlayOptions

/**
 * Each add method takes an options object and returns the matching model type, such as Marker for
 * MarkerOptions; the interface declares no properties of its own.
 */
interface PeyaMap {

    /**
     * Int codes for setMapType and getMapType; they run from 0 to 4 with no gaps, and no signature
     * rejects an Int outside that range.
     */
    companion object {
        /**
         * Zero is a real map type here, so an Int left at its default of 0 equals MAP_TYPE_NONE,
         * not an unset value.
         */
        const val MAP_TYPE_NONE = 0
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_SATELLITE = 2
        const val MAP_TYPE_TERRAIN = 3
        const val MAP_TYPE_HYBRID = 4
    }

    /**
     * @see GoogleMap.getCameraPosition
     */
    fun getCameraPosition(): CameraPosition

    /**
     * @see GoogleMap.clear
     */
    fun clear()

    /**
     * @see GoogleMap.snapshot
     */
    fun snapshot(callback: SnapshotReadyCallback)

    /**
     * @see GoogleMap.snapshot
     */
    fun snapshot(callback: SnapshotReadyCallback, bitmap: Bitmap)

    /**
     * @see GoogleMap.addMarker
     */
    fun addMarker(options: MarkerOptions): Marker

    /**
     * @see GoogleMap.setInfoWindowAdapter
     */
    fun setInfoWindowAdapter(adapter: InfoWindowAdapter)

    /**
     * @see GoogleMap.setOnCameraMoveListener
     */
    fun setOnCameraMoveListener(listener: OnCameraMoveListener)

    /**
     * @see GoogleMap.setOnCameraIdleListener
     */
    fun setOnCameraIdleListener(listener: OnCameraIdleListener)

    /**
     * @see GoogleMap.getProjection
     */
    fun getProjection(): Projection

    /**
     * @see GoogleMap.addPolyline
     */
    fun addPolyline(options: PolylineOptions): Polyline

    /**
     * @see GoogleMap.setMapType
     */
    fun setMapType(mapType: Int)

    /**
     * @see GoogleMap.getMapType
     */
    fun getMapType(): Int

    /**
     * @see GoogleMap.getMaxZoomLevel
     */
    fun getMaxZoomLevel(): Float

    /**
     * @see GoogleMap.getMinZoomLevel
     */
    fun getMinZoomLevel(): Float

    /**
     * @see GoogleMap.setMapStyle
     */
    fun setMapStyleOtions(mapStyleOptions: MapStyleOptions?)

    /**
     * @see GoogleMap.moveCamera
     */
    fun moveCamera(update: CameraUpdate)

    /**
     * @see GoogleMap.animateCamera
     */
    fun animateCamera(update: CameraUpdate)

    /**
     * @see GoogleMap.setTrafficEnabled
     */
    fun setTrafficEnabled(enabled: Boolean)

    /**
     * @see GoogleMap.isTrafficEnabled
     */
    fun isTrafficEnabled(): Boolean

    /**
     * @see GoogleMap.addTileOverlay
     */
    fun addTileOverlay(options: TileOverlayOptions): TileOverlay

    /**
     * @see GoogleMap.addCircle
     */
    fun addCircle(options: CircleOptions): Circle

    /**
     * @see GoogleMap.getUiSettings
     */
    fun getUiSettings(): UiSettings

    /**
     * @see GoogleMap.setPadding
     */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)

    /**
     * @see GoogleMap.setOnCameraMoveCanceledListener
     */
    fun setOnCameraMoveCanceledListener(listener: OnCameraMoveCanceledListener)

    /**
     * @see GoogleMap.setOnCameraMoveStartedListener
     */
    fun setOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener)

    /**
     * @see GoogleMap.setMyLocationEnabled
     */
    fun setMyLocationEnabled(locationEnabled: Boolean)

    /**
     * @see GoogleMap.setOnMapLongClickListener
     */
    fun setOnMapLongClickListener(listener: OnMapLongClickListener)

    /**
     * @see GoogleMap.setOnMapClickListener
     */
    fun setOnMapClickListener(listener: OnMapClickListener)

    /**
     * @see GoogleMap.stopAnimation
     */
    fun stopAnimation()

    /**
     * @see GoogleMap.setBuildingsEnabled
     */
    fun setBuildingsEnabled(buildingsEnabled: Boolean)

    /**
     * @see GoogleMap.animateCamera
     */
    fun animateCamera(update: CameraUpdate, callback: CancelableCallback)

    /**
     * @see GoogleMap.animateCamera
     */
    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback)

    /**
     * @see GoogleMap.isBuildingsEnabled
     */
    fun isBuildingsEnabled(): Boolean

    /**
     * @see GoogleMap.setOnCircleClickListener
     */
    fun setOnCircleClickListener(listener: OnCircleClickListener)

    /**
     * @see GoogleMap.setOnPolygonClickListener
     */
    fun setOnPolygonClickListener(listener: OnPolygonClickListener)

    /**
     * @see GoogleMap.setOnPolylineClickListener
     */
    fun setOnPolylineClickListener(listener: OnPolylineClickListener)

    /**
     * @see GoogleMap.setIndoorEnabled
     */
    fun setIndoorEnabled(enabled: Boolean): Boolean

    /**
     * @see GoogleMap.getFocusedBuilding
     */
    fun getFocusedBuilding(): IndoorBuilding

    /**
     * @see GoogleMap.setOnIndoorStateChangeListener
     */
    fun setOnIndoorStateChangeListener(listener: OnIndoorStateChangeListener)

    /**
     * @see GoogleMap.isIndoorEnabled
     */
    fun isIndoorEnabled(): Boolean

    /**
     * @see GoogleMap.addGroundOverlay
     */
    fun addGroundOverlay(options: GroundOverlayOptions): GroundOverlay

    /**
     * @see GoogleMap.addPolygon
     */
    fun addPolygon(options: PolygonOptions): Polygon

    /**
     * @see GoogleMap.setLocationSource
     */
    fun setLocationSource(source: LocationSource)

    /**
     * @see GoogleMap.setOnMarkerClickListener
     */
    fun setOnMarkerClickListener(listener: OnMarkerClickListener)

    /**
     * @see GoogleMap.isMyLocationEnabled
     */
    fun isMyLocationEnabled(): Boolean

    /**
     * @see GoogleMap.setOnMapLoadedCallback
     */
    fun setOnMapLoadedCallback(callback: OnMapLoadedCallback)

    /**
     * @see GoogleMap.setOnMarkerDragListener
     */
    fun setOnMarkerDragListener(listener: OnMarkerDragListener)

    /**
     * @see GoogleMap.setOnInfoWindowClickListener
     */
    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener)

    /**
     * @see GoogleMap.setOnMyLocationButtonClickListener
     */
    fun setOnMyLocationButtonClickListener(listener: OnMyLocationButtonClickListener)

    /**
     * Sets the content description of the map.
     */
    fun setContentDescription(description: String)


    /**
     * Of the two indoor events, only the level activation passes a building; the focus event
     * passes nothing, so a listener that needs the building can ask the map through
     * getFocusedBuilding.
     */
    interface OnIndoorStateChangeListener {
        fun onIndoorLevelActivated(indoorBuilding: IndoorBuilding)
        fun onIndoorBuildingFocused()
    }

    /**
     * Receives the clicked Polygon, the same model type that addPolygon returns, and returns
     * nothing.
     */
    interface OnPolygonClickListener {
        fun onPolygonClick(polygon: Polygon)
    }

    /**
     * Same shape as the polygon listener, for Polyline.
     */
    interface OnPolylineClickListener {
        fun onPolylineClick(polyline: Polyline)
    }

    /**
     * Same shape as the polygon listener, for Circle.
     */
    interface OnCircleClickListener {
        fun onCircleClick(circle: Circle)
    }

    /**
     * Each camera event has its own single-method interface and its own setter, so a caller
     * registers started, move, idle and canceled listeners separately.
     */
    interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    interface OnCameraMoveListener {
        fun onCameraMove()
    }

    interface OnCameraMoveCanceledListener {
        fun onCameraMoveCanceled()
    }

    /**
     * The reason is a plain Int; the companion below names codes 1 to 3 for it.
     */
    interface OnCameraMoveStartedListener {
        fun onCameraMoveStarted(reason: Int)

        /**
         * These are declared out of numeric order: GESTURE is 1, API_ANIMATION is 2 and
         * DEVELOPER_ANIMATION is 3, so compare against the names, not against literals.
         */
        companion object {
            const val REASON_API_ANIMATION = 2
            const val REASON_DEVELOPER_ANIMATION = 3
            const val REASON_GESTURE = 1
        }
    }

    /**
     * Both map click listeners receive the position as a LatLng and return nothing, unlike
     * OnMarkerClickListener.
     */
    interface OnMapLongClickListener {
        fun onMapLongClick(latLng: LatLng)
    }

    interface OnMapClickListener {
        fun onMapClick(latLng: LatLng)
    }

    /**
     * Apart from OnMyLocationButtonClickListener, this is the only click listener here that
     * returns a value.
     */
    interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    /**
     * All three drag events have empty default bodies, so an implementation may override only the
     * ones it needs; this is the only listener here with defaults.
     */
    interface OnMarkerDragListener {
        fun onMarkerDragStart(marker: Marker) {}
        fun onMarkerDrag(marker: Marker) {}
        fun onMarkerDragEnd(marker: Marker) {}
    }

    interface OnInfoWindowClickListener {
        fun onInfoWindowClick(marker: Marker)
    }

    /**
     * Taken by the two animateCamera overloads that accept a callback; neither method has a
     * default body, so every implementation must provide both.
     */
    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }

    /**
     * Used by both snapshot overloads; snapshot returns Unit, so the image arrives only through
     * onSnapshotReady.
     */
    interface SnapshotReadyCallback {
        fun onSnapshotReady(bitmap: Bitmap)
    }

    /**
     * Both methods return a non-null View, so an implementation must build a View for every call
     * to either one and cannot return null.
     */
    interface InfoWindowAdapter {
        fun getInfoWindow(marker: Marker): View
        fun getInfoContents(marker: Marker): View
    }

    /**
     * Registered through setOnMapLoadedCallback; its single method takes no arguments.
     */
    interface OnMapLoadedCallback {
        fun onMapLoaded()
    }

    /**
     * Registered through setOnMyLocationButtonClickListener.
     */
    interface OnMyLocationButtonClickListener {
        /**
         * Called when the My Location button has been clicked.
         *
         *
         * Callers can return `true` from this method to consume the button click event (i.e. the
         * default behavior will not occur), or `false` if the default behavior should occur (i.e.
         * the map should pan to the current location).
         *
         * @return `true` if the listener has consumed the event (i.e. the default behavior should
         * not occur).
         */
        fun onMyLocationButtonClick(): Boolean
    }
}

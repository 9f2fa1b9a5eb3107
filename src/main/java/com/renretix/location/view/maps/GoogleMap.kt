/*
 * Adapts a Google Maps map object to the app's PeyaMap interface, so callers work only with the
 * commons types. Calls going in are unwrapped: option objects and camera updates are cast to this
 * package's Google-backed classes, and their original is handed to Google. Results and events
 * coming out are wrapped: shapes, markers, positions and other Google objects are placed in new
 * instances of this package's model classes. Each PeyaMap listener is registered through an
 * anonymous Google listener that forwards to it. The class keeps no state beyond the wrapped map,
 * so every getter reads Google's current value.
 */
package com.renretix.location.view.maps

import android.graphics.Bitmap
import android.location.Location
import android.view.View

import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import com.renretix.commons.location.maps.LocationSource
import com.renretix.commons.location.maps.PeyaMap
import com.renretix.commons.location.maps.model.CameraPosition
import com.renretix.commons.location.maps.model.CircleOptions
import com.renretix.commons.location.maps.model.GroundOverlay
import com.renretix.commons.location.maps.model.GroundOverlayOptions
import com.renretix.commons.location.maps.model.IndoorBuilding
import com.renretix.commons.location.maps.model.MapStyleOptions
import com.renretix.commons.location.maps.model.MarkerOptions
import com.renretix.commons.location.maps.model.PolygonOptions
import com.renretix.commons.location.maps.model.PolylineOptions
import com.renretix.commons.location.maps.model.TileOverlay
import com.renretix.commons.location.maps.model.TileOverlayOptions
import com.renretix.location.utils.Wrapper

/**
 * Exposes a Google Maps [com.google.android.gms.maps.GoogleMap] through the [PeyaMap] interface.
 * Options and camera updates must be this package's Google-backed wrappers (another kind throws
 * ClassCastException); a map style of another kind clears the style.
 */
class GoogleMap(override val original: com.google.android.gms.maps.GoogleMap) : Wrapper<com.google.android.gms.maps.GoogleMap>(original), PeyaMap {
    /**
     * Bridges the two location-source contracts. When Google calls activate with its listener, a
     * PeyaMap listener is built around it, so each location the source reports is passed to Google
     * unchanged. The anonymous Google source holds a reference to the given source for as long as
     * Google keeps it registered.
     */
    override fun setLocationSource(source: LocationSource) {
        this.original.setLocationSource(object: com.google.android.gms.maps.LocationSource {
            override fun activate(onLocationChangedListener: com.google.android.gms.maps.LocationSource.OnLocationChangedListener) {
                if (onLocationChangedListener != null) {
                    source.activate(object: LocationSource.OnLocationChangedListener {
                        override fun onLocationChanged(location: Location) {
                            onLocationChangedListener.onLocationChanged(location)
                        }
                    })
                } else {
                    source.activate(null)
                }
            }

            // Deactivation only forwards to the source. The forwarding listener built in activate
            // is not cleared here, so ending location updates is left to the source.
            override fun deactivate() {
                source.deactivate()
            }
        })
    }

    /**
     * Only updates built as this package's CameraUpdate carry a Google update; any other
     * CameraUpdate implementation throws ClassCastException.
     */
    override fun animateCamera(update: com.renretix.commons.location.maps.CameraUpdate) {
        this.original.animateCamera((update as com.renretix.location.view.maps.CameraUpdate).original)
    }

    /**
     * The PeyaMap callback is reached only through a new Google CancelableCallback, so onCancel
     * and onFinish map one to one. The update goes through the same cast as in the single-argument
     * form.
     */
    override fun animateCamera(update: com.renretix.commons.location.maps.CameraUpdate, callback: PeyaMap.CancelableCallback) {
        this.original.animateCamera((update as com.renretix.location.view.maps.CameraUpdate).original, object: com.google.android.gms.maps.GoogleMap.CancelableCallback {
            override fun onCancel() {
                callback.onCancel()
            }
            override fun onFinish() {
                callback.onFinish()
            }
        })
    }

    /**
     * Works like the callback form, except that durationMs goes to Google unchanged as the
     * animation length in milliseconds.
     */
    override fun animateCamera(update: com.renretix.commons.location.maps.CameraUpdate, durationMs: Int, callback: PeyaMap.CancelableCallback) {
        this.original.animateCamera((update as com.renretix.location.view.maps.CameraUpdate).original, durationMs, object: com.google.android.gms.maps.GoogleMap.CancelableCallback {
            override fun onCancel() {
                callback.onCancel()
            }
            override fun onFinish() {
                callback.onFinish()
            }
        })
    }

    /**
     * Options from another PeyaMap implementation throw ClassCastException. The returned Circle
     * always wraps whatever Google returns.
     */
    override fun addCircle(options: CircleOptions): com.renretix.commons.location.maps.model.Circle {
        return com.renretix.location.view.maps.model.Circle(this.original.addCircle((options as com.renretix.location.view.maps.model.CircleOptions).original))
    }

    /**
     * If Google returns null, checkNotNull throws IllegalStateException instead of building a
     * wrapper around null. Options from another PeyaMap implementation throw ClassCastException.
     */
    override fun addGroundOverlay(options: GroundOverlayOptions): GroundOverlay {
        return com.renretix.location.view.maps.model.GroundOverlay(checkNotNull(this.original.addGroundOverlay((options as com.renretix.location.view.maps.model.GroundOverlayOptions).original)))
    }

    override fun addMarker(options: MarkerOptions): com.renretix.commons.location.maps.model.Marker {
        // As with circles, only this package's MarkerOptions are unwrapped. A marker Google could
        // not add (null) throws IllegalStateException.
        return com.renretix.location.view.maps.model.Marker(checkNotNull(this.original.addMarker((options as com.renretix.location.view.maps.model.MarkerOptions).original)))
    }

    /**
     * Unlike markers and ground and tile overlays, polygons and polylines are wrapped without a
     * null check.
     */
    override fun addPolygon(options: PolygonOptions): com.renretix.commons.location.maps.model.Polygon {
        return com.renretix.location.view.maps.model.Polygon(this.original.addPolygon((options as com.renretix.location.view.maps.model.PolygonOptions).original))
    }

    override fun addPolyline(options: PolylineOptions): com.renretix.commons.location.maps.model.Polyline {
        return com.renretix.location.view.maps.model.Polyline(this.original.addPolyline((options as com.renretix.location.view.maps.model.PolylineOptions).original))
    }

    /**
     * As with ground overlays, a null overlay from Google fails checkNotNull with
     * IllegalStateException.
     */
    override fun addTileOverlay(options: TileOverlayOptions): TileOverlay {
        return com.renretix.location.view.maps.model.TileOverlay(checkNotNull(this.original.addTileOverlay((options as com.renretix.location.view.maps.model.TileOverlayOptions).original)))
    }

    /**
     * Clears the Google map only. Wrappers returned earlier by the add methods still hold
     * references to the removed Google objects.
     */
    override fun clear() {
        this.original.clear()
    }

    /**
     * Each call builds a new wrapper from Google's current position, so a value held by the caller
     * does not follow later camera moves.
     */
    override fun getCameraPosition(): CameraPosition {
        return com.renretix.location.view.maps.model.CameraPosition(this.original.cameraPosition)
    }

    /**
     * Google's focused building goes into the wrapper constructor as is, with no null check in
     * this method.
     */
    override fun getFocusedBuilding(): IndoorBuilding {
        return com.renretix.location.view.maps.model.IndoorBuilding(this.original.focusedBuilding)
    }

    /**
     * The int is Google's own map-type constant and is not translated, so setMapType and
     * getMapType share Google's numbering.
     */
    override fun getMapType(): Int {
        return this.original.mapType
    }

    /**
     * Both zoom limits are read from Google on each call rather than cached.
     */
    override fun getMaxZoomLevel(): Float {
        return this.original.maxZoomLevel
    }

    override fun getMinZoomLevel(): Float {
        return this.original.minZoomLevel
    }

    /**
     * Each call wraps the projection Google returns at that moment in a new Projection.
     */
    override fun getProjection(): com.renretix.commons.location.maps.Projection {
        return Projection(this.original.projection)
    }

    /**
     * Each call builds a new UiSettings wrapper around the settings object Google returns.
     */
    override fun getUiSettings(): com.renretix.commons.location.maps.UiSettings {
        return com.renretix.location.view.maps.UiSettings(this.original.uiSettings)
    }

    override fun isBuildingsEnabled(): Boolean {
        return this.original.isBuildingsEnabled
    }

    override fun isIndoorEnabled(): Boolean {
        return this.original.isIndoorEnabled
    }

    override fun isMyLocationEnabled(): Boolean {
        return this.original.isMyLocationEnabled
    }

    override fun isTrafficEnabled(): Boolean {
        return this.original.isTrafficEnabled
    }

    /**
     * Moves the camera without animation. The update must be this package's CameraUpdate, just as
     * for animateCamera.
     */
    override fun moveCamera(update: com.renretix.commons.location.maps.CameraUpdate) {
        this.original.moveCamera((update as com.renretix.location.view.maps.CameraUpdate).original)
    }

    override fun setBuildingsEnabled(enabled: Boolean) {
        this.original.isBuildingsEnabled = enabled
    }

    /**
     * Returns Google's result for the request, not the value that was asked for.
     */
    override fun setIndoorEnabled(enabled: Boolean): Boolean {
        return this.original.setIndoorEnabled(enabled)
    }

    /**
     * Each marker Google asks about is wrapped anew before the adapter sees it, and the adapter's
     * View goes back to Google unchanged. Setting another adapter replaces this forwarding object
     * on the Google map.
     */
    override fun setInfoWindowAdapter(adapter: PeyaMap.InfoWindowAdapter) {
        this.original.setInfoWindowAdapter(object: com.google.android.gms.maps.GoogleMap.InfoWindowAdapter {
            override fun getInfoContents(marker: Marker): View {
                return adapter.getInfoContents(com.renretix.location.view.maps.model.Marker(marker))
            }

            override fun getInfoWindow(marker: Marker): View {
                return adapter.getInfoWindow(com.renretix.location.view.maps.model.Marker(marker))
            }
        })
    }

    /**
     * Google's setMapStyle result is not passed on, since this method returns nothing.
     */
    override fun setMapStyleOtions(mapStyleOptions: MapStyleOptions?) {
        this.original.setMapStyle( if (mapStyleOptions is com.renretix.location.view.maps.model.MapStyleOptions) mapStyleOptions.original else null )
    }

    /**
     * The type goes to Google unchanged, with no range check in this method.
     */
    override fun setMapType(type: Int) {
        this.original.mapType = type
    }

    override fun setMyLocationEnabled(enabled: Boolean) {
        this.original.isMyLocationEnabled = enabled
    }

    /**
     * This setter and every listener setter below register one anonymous Google listener that
     * forwards each event. A later call replaces the previous listener on the Google map.
     */
    override fun setOnCameraIdleListener(listener: PeyaMap.OnCameraIdleListener) {
        this.original.setOnCameraIdleListener(object: com.google.android.gms.maps.GoogleMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                listener.onCameraIdle()
            }
        })
    }

    override fun setOnCameraMoveCanceledListener(listener: PeyaMap.OnCameraMoveCanceledListener) {
        this.original.setOnCameraMoveCanceledListener(object: com.google.android.gms.maps.GoogleMap.OnCameraMoveCanceledListener {
            override fun onCameraMoveCanceled() {
                listener.onCameraMoveCanceled()
            }
        })
    }

    override fun setOnCameraMoveListener(listener: PeyaMap.OnCameraMoveListener) {
        this.original.setOnCameraMoveListener(object: com.google.android.gms.maps.GoogleMap.OnCameraMoveListener {
            override fun onCameraMove() {
                listener.onCameraMove()
            }
        })
    }

    /**
     * The reason is Google's int exactly as delivered; it is not mapped to any other set of
     * values.
     */
    override fun setOnCameraMoveStartedListener(listener: PeyaMap.OnCameraMoveStartedListener) {
        this.original.setOnCameraMoveStartedListener(object: com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener {
            override fun onCameraMoveStarted(reason: Int) {
                listener.onCameraMoveStarted(reason)
            }
        })
    }

    /**
     * Each click wraps the clicked Google circle in a new Circle, so two clicks on the same circle
     * give two different wrapper objects.
     */
    override fun setOnCircleClickListener(listener: PeyaMap.OnCircleClickListener) {
        this.original.setOnCircleClickListener(object: com.google.android.gms.maps.GoogleMap.OnCircleClickListener {
            override fun onCircleClick(circle: Circle) {
                listener.onCircleClick(com.renretix.location.view.maps.model.Circle(circle))
            }
        })
    }

    /**
     * Only the level callback carries a building, which is wrapped fresh on each event; the focus
     * callback carries none.
     */
    override fun setOnIndoorStateChangeListener(listener: PeyaMap.OnIndoorStateChangeListener) {
        this.original.setOnIndoorStateChangeListener(object: com.google.android.gms.maps.GoogleMap.OnIndoorStateChangeListener {
            override fun onIndoorBuildingFocused() {
                listener.onIndoorBuildingFocused()
            }

            override fun onIndoorLevelActivated(indoorBuilding: com.google.android.gms.maps.model.IndoorBuilding) {
                listener.onIndoorLevelActivated(com.renretix.location.view.maps.model.IndoorBuilding(indoorBuilding))
            }
        })
    }

    override fun setOnInfoWindowClickListener(listener: PeyaMap.OnInfoWindowClickListener) {
        this.original.setOnInfoWindowClickListener(object: com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener {
            override fun onInfoWindowClick(marker: Marker) {
                listener.onInfoWindowClick(com.renretix.location.view.maps.model.Marker(marker))
            }
        })
    }

    /**
     * The clicked point arrives as a new LatLng wrapper around Google's LatLng; long clicks below
     * follow the same pattern.
     */
    override fun setOnMapClickListener(listener: PeyaMap.OnMapClickListener) {
        this.original.setOnMapClickListener(object: com.google.android.gms.maps.GoogleMap.OnMapClickListener {
            override fun onMapClick(latLng: com.google.android.gms.maps.model.LatLng) {
                listener.onMapClick(com.renretix.location.view.maps.model.LatLng(latLng))
            }
        })
    }

    override fun setOnMapLoadedCallback(callback: PeyaMap.OnMapLoadedCallback) {
        this.original.setOnMapLoadedCallback(object: com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback {
            override fun onMapLoaded() {
                callback.onMapLoaded()
            }
        })
    }

    override fun setOnMapLongClickListener(listener: PeyaMap.OnMapLongClickListener) {
        this.original.setOnMapLongClickListener(object: com.google.android.gms.maps.GoogleMap.OnMapLongClickListener {
            override fun onMapLongClick(latLng: com.google.android.gms.maps.model.LatLng) {
                listener.onMapLongClick(com.renretix.location.view.maps.model.LatLng(latLng))
            }
        })
    }

    /**
     * The listener's Boolean goes back to Google unchanged, so the listener decides whether the
     * click counts as handled.
     */
    override fun setOnMarkerClickListener(listener: PeyaMap.OnMarkerClickListener) {
        this.original.setOnMarkerClickListener(object: com.google.android.gms.maps.GoogleMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                return listener.onMarkerClick(com.renretix.location.view.maps.model.Marker(marker))
            }
        })
    }

    /**
     * In all three drag phases the Google marker is wrapped anew on each event, so the wrapper the
     * listener gets at drag start is not the one it gets at drag end.
     */
    override fun setOnMarkerDragListener(listener: PeyaMap.OnMarkerDragListener) {
        this.original.setOnMarkerDragListener(object: com.google.android.gms.maps.GoogleMap.OnMarkerDragListener {
            override fun onMarkerDrag(marker: Marker) {
                listener.onMarkerDrag(com.renretix.location.view.maps.model.Marker(marker))
            }

            override fun onMarkerDragEnd(marker: Marker) {
                listener.onMarkerDragEnd(com.renretix.location.view.maps.model.Marker(marker))
            }

            override fun onMarkerDragStart(marker: Marker) {
                listener.onMarkerDragStart(com.renretix.location.view.maps.model.Marker(marker))
            }
        })
    }

    /**
     * As with marker clicks, the listener's Boolean is returned to Google as is.
     */
    override fun setOnMyLocationButtonClickListener(listener: PeyaMap.OnMyLocationButtonClickListener) {
        this.original.setOnMyLocationButtonClickListener(object: com.google.android.gms.maps.GoogleMap.OnMyLocationButtonClickListener {
            override fun onMyLocationButtonClick(): Boolean {
                return listener.onMyLocationButtonClick()
            }
        })
    }

    override fun setOnPolygonClickListener(listener: PeyaMap.OnPolygonClickListener) {
        this.original.setOnPolygonClickListener(object: com.google.android.gms.maps.GoogleMap.OnPolygonClickListener {
            override fun onPolygonClick(polygon: com.google.android.gms.maps.model.Polygon) {
                listener.onPolygonClick(com.renretix.location.view.maps.model.Polygon(polygon))
            }
        })
    }

    override fun setOnPolylineClickListener(listener: PeyaMap.OnPolylineClickListener) {
        this.original.setOnPolylineClickListener(object: com.google.android.gms.maps.GoogleMap.OnPolylineClickListener {
            override fun onPolylineClick(polyline: com.google.android.gms.maps.model.Polyline) {
                listener.onPolylineClick(com.renretix.location.view.maps.model.Polyline(polyline))
            }
        })
    }

    /**
     * The arguments are forwarded in the same left, top, right, bottom order, with no changes.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        this.original.setPadding(left, top, right, bottom)
    }

    override fun setTrafficEnabled(enabled: Boolean) {
        this.original.isTrafficEnabled = enabled
    }

    override fun setContentDescription(description: String) {
        this.original.setContentDescription(description)
    }

    override fun snapshot(callback: PeyaMap.SnapshotReadyCallback) {
        this.original.snapshot(object: com.google.android.gms.maps.GoogleMap.SnapshotReadyCallback {
            // The bitmap Google produces reaches the callback unchanged; a failed snapshot (null)
            // reaches it not at all.
            override fun onSnapshotReady(bitmap: Bitmap?) {
                bitmap?.let { callback.onSnapshotReady(it) }
            }
        })
    }

    /**
     * The given bitmap is passed to Google's snapshot together with the forwarding callback. The
     * callback still gets whatever Bitmap Google delivers, and gets nothing when that is null.
     */
    override fun snapshot(callback: PeyaMap.SnapshotReadyCallback, bitmap: Bitmap) {
        this.original.snapshot(object: com.google.android.gms.maps.GoogleMap.SnapshotReadyCallback {
            override fun onSnapshotReady(snapshot: Bitmap?) {
                snapshot?.let { callback.onSnapshotReady(it) }
            }
        }, bitmap)
    }

    /**
     * Forwards straight to Google; this class invokes no callback of its own here.
     */
    override fun stopAnimation() {
        this.original.stopAnimation()
    }
}

package com.renretix.commons.location.maps

import android.graphics.Point
import com.renretix.commons.location.maps.model.CameraPosition
import com.renretix.commons.location.maps.model.LatLng
import com.renretix.commons.location.maps.model.LatLngBounds

/**
 * Creates [CameraUpdate] instances.
 * Use these modifications with [PeyaMap.moveCamera] or [PeyaMap.animateCamera]
 * Instances of this class are obtained from [ModelsFactory.newCameraUpdateFactory]
 */
interface CameraUpdateFactory {

    /**
     * Returns a camera update that moves the camera target to the specified geographical location.
     */
    fun newLatLng(latLng: LatLng): CameraUpdate

    /**
     * Returns a camera update that transforms the camera such that the specified latitude/longitude
     * bounds are centered on screen at the greatest possible zoom level. You can specify the padding in
     * pixels from the edge of the view; the lat/lon center point of the bounds will be the center of the
     * view.
     *
     * @param bounds the bounding box to fit in view
     * @param padding the padding from the edge of the map, in pixels
     */
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate

    /**
     * Returns a camera update that transforms the camera such that the specified latitude/longitude
     * bounds are centered on screen at the greatest possible zoom level. You can specify the padding in
     * pixels from the edge of the view; the lat/lon center point of the bounds will be the center of the
     * view.
     *
     * @param bounds the bounding box to fit in view
     * @param width the width of the view, in pixels
     * @param height the height of the view, in pixels
     * @param padding the padding from the edge of the map, in pixels
     */
    fun newLatLngBounds(bounds: LatLngBounds, width: Int, height: Int, padding: Int): CameraUpdate

    /**
     * Returns a camera update that moves the camera target to the specified geographical location and
     * zoom level. The bearing and tilt of the camera are preserved.
     *
     * @param latLng the camera target latlng
     * @param zoom the zoom level
     */
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate

    /**
     * Returns a camera update that moves the camera target to the specified geographical location, zoom
     * level, tilt, and bearing.
     */
    fun newCameraPosition(cameraPosition: CameraPosition): CameraUpdate

    /**
     * Returns a camera update that shifts the center of the view by the given number of pixels along
     * the x and y axes. The camera retains the same zoom level, tilt, and bearing.
     */
    fun scrollBy(xPixel: Float, yPixel: Float): CameraUpdate

    /**
     * Returns a camera update that zooms the camera in, bringing the camera closer to the surface of
     * the Earth. The geographical location pointed to by the center of the screen remains fixed.
     */
    fun zoomIn(): CameraUpdate

    /**
     * Returns a camera update that zooms the camera out, bringing the camera further away from the
     * surface of the Earth. The geographical location pointed to by the center of the screen remains
     * fixed.
     */
    fun zoomOut(): CameraUpdate

    /**
     * Returns a camera update that zooms the camera to a specified zoom level. The geographical location
     * pointed to by the center of the screen remains fixed.
     */
    fun zoomTo(zoom: Float): CameraUpdate

    /**
     * Returns a camera update that modifies the camera zoom level by the specified amount. The
     * geographical location pointed to by the center of the screen remains fixed.
     */
    fun zoomBy(amount: Float): CameraUpdate

    /**
     * Returns a camera update that modifies the camera zoom level by the specified amount. The
     * geographical location pointed to by the specified point on the screen remains fixed. The Y
     * coordinate of the focus point is measured from the top of the view. For example, if you pass in a
     * focus point of (0, 0), the geographical location displayed in the upper left hand corner of the
     * map will remain fixed while the zoom level changes.
     */
    fun zoomBy(amount: Float, focus: Point): CameraUpdate
}

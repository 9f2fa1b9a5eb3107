package com.renretix.location.view.maps

import android.os.Handler
import android.os.SystemClock
import android.view.animation.LinearInterpolator

import com.renretix.commons.location.maps.ModelsFactory
import com.renretix.commons.location.maps.PeyaMap
import com.renretix.commons.location.maps.model.BitmapDescriptor
import com.renretix.commons.location.maps.model.LatLng
import com.renretix.commons.location.maps.model.Marker
import com.renretix.commons.location.maps.model.MarkerOptions
import com.renretix.commons.location.maps.util.MarkerAnimator
import com.renretix.di.core.PeyaKoinComponent

import com.renretix.di.core.inject

/**
 * Class that is able to animate a Marker object along a list of points.
 * [peyaMap] is the Google Map abstraction object the markers are added to.
 *
 */
class MarkerAnimatorImpl(private val peyaMap: PeyaMap) : MarkerAnimator, PeyaKoinComponent {

    private val modelsFactory: ModelsFactory by inject()

    /**
     * Interpolator to be used during the animation
     */
    private val interpolator = LinearInterpolator()

    /**
     * Time begin to start the interpolation
     */
    private var start = SystemClock.uptimeMillis()

    private val points = arrayListOf<LatLng>()

    /**
     * Index I am traversing the list
     */
    private var currentIndex = 0

    /**
     * Animation Time for the movement
     */
    private var animationTime = 4500

    /**
     * Helper handler to handle the marker movement.
     */
    private val mHandler = Handler()

    /**
     * Reference to the Marker in movement.
     */
    private var marker: Marker? = null

    /**
     * Control Point when in a move movement
     */
    private var endLatLng: LatLng? = null

    /**
     * Control Point to start a movement
     */
    private var beginLatLng: LatLng? = null

    /**
     * Markers added to the Google Map abstraction [peyaMap].
     */
    private val mapMarkers = arrayListOf<Marker>()

    /**
     * the icon to be used to show the route.
     */
    private var icon: BitmapDescriptor? = null

    /**
     * The desired zIndex of the marker used to show the route.
     */
    private var zIndex: Float = 0.0f


    /**
     * Uses the current icon and zIndex, so setIcon and setZIndex must be called before adding
     * markers to take effect.
     */
    override fun addMarker(markerPos: LatLng): Marker {
        val markerOptions = modelsFactory.newMarkerOptions().position(markerPos).icon(icon).zIndex(zIndex)
        val marker = peyaMap.addMarker(markerOptions)
        mapMarkers.add(marker)
        return marker
    }

    override val currentMarker: Marker?
        get() = marker

    override fun animationTime(duration: Int) {
        animationTime = duration
    }

    override fun reset() {
        // Reset the item to be init with default values.
        start = SystemClock.uptimeMillis()
        currentIndex = 0
        // Needs at least two points: the end of the first segment is points[1].
        endLatLng = obtainEndLatLng()
        beginLatLng = obtainBeginLatLng()
    }

    override fun initialize() {
        // Place the marker on the first point and start moving it
        reset()
        val destinationLatLng = points[0]
        setupCameraPositionForMovement(destinationLatLng)
        applyAnimation()
    }

    /**
     * With two or more points the marker walks the route; with a single point it is only placed
     * there; with none nothing happens.
     */
    override fun startAnimation() {
        if (points.size > NO_POSITIONS) {
            if (points.size >= MIN_POINT) {
                initialize()
            } else {
                val destinationLatLng = points[0]
                setupCameraPositionForMovement(destinationLatLng)
            }
        }
    }

    override fun run() {
        // The interpolation fraction is capped at 1 once elapsed exceeds animationTime; a zero
        // animationTime can give a NaN fraction.
        val elapsed = SystemClock.uptimeMillis() - start
        val t = interpolator.getInterpolation((elapsed.toFloat() / animationTime).coerceAtMost(1f))
        val v = t.toDouble()
        // Linear blend between segment ends, e.g. t = 0.25 from (0, 0) to (4, 8) gives (1, 2).
        // Both control points must be set, or this throws.
        val lat = v * endLatLng?.latitude()!! + (1 - v) * beginLatLng?.latitude()!!
        val lng = v * endLatLng?.longitude()!! + (1 - v) * beginLatLng?.longitude()!!
        val latLng = modelsFactory.newLatLng(lat, lng)
        marker?.position = latLng
        // Posting again every 16 ms gives roughly 60 position updates per second.
        if (v < 1.0) { // While not finished
            mHandler.postDelayed(this, 16L)
        } else if (currentIndex < points.size - 2) { // Move on to the next segment
            currentIndex++
            endLatLng = obtainEndLatLng()
            beginLatLng = obtainBeginLatLng()
            // Each segment gets the full animationTime regardless of its length, so speed varies
            // between segments.
            start = SystemClock.uptimeMillis()
            mHandler.postDelayed(this, 16L)
        } else {
            currentIndex++
            stopAnimation()
        }
    }

    /**
     * Removes every marker added through this animator, so only one marker remains on the map.
     */
    override fun setupCameraPositionForMovement(markerPos: LatLng) {
        // Clean any previous marker.
        for (mark in mapMarkers) {
            mark.remove()
        }
        mapMarkers.clear()
        // Add the new Marker
        marker = addMarker(markerPos)
    }

    override fun setIcon(bitmapDescriptor: BitmapDescriptor?) {
        icon = bitmapDescriptor
    }

    override fun setZIndex(zIndex: Float) {
        this.zIndex = zIndex
    }

    /**
     * Copies the points, so later changes to the caller's list do not affect a running animation.
     */
    override fun setData(points: List<LatLng>) {
        this.points.clear()
        this.points.addAll(points)
    }

    override fun stop() {
        // Removes only pending posts of this runnable; the marker stays where it last moved.
        mHandler.removeCallbacks(this)
    }

    override fun stopAnimation() {
        stop()
    }

    /**
     * The handler is created on the constructing thread's looper, so run executes on that thread.
     */
    private fun applyAnimation() {
        reset()
        mHandler.post(this)
    }

    private fun obtainBeginLatLng(): LatLng {
        return points[currentIndex]
    }

    private fun obtainEndLatLng(): LatLng {
        return points[currentIndex + 1]
    }


    override fun addMarker(markerOptions: MarkerOptions): Marker {
        val marker = peyaMap.addMarker(markerOptions)
        mapMarkers.add(marker)
        return marker
    }

    companion object {
        const val NO_POSITIONS = 0
        const val MIN_POINT = 2
    }
}

/*
 * Decorates a map to show an order's way points and animate its courier toward the customer. On
 * creation it disables buildings, toolbar and compass, applies the disabled style and centres on
 * the user's stored location. drawWayPoints runs once: it records the END way point as the
 * customer, adds markers, fits the camera, enables the map and fires the ready callback. Each
 * animateCouriers call moves the courier marker along its new points, starting where it last
 * stopped, and refocuses on courier and customer. setEnable switches both the map style and every
 * known marker between coloured and greyscale icons.
 */
package com.renretix.orderstatus.businesslogic.handlers.map

import android.graphics.Bitmap

import com.renretix.commons.location.maps.PeyaMap
import com.renretix.commons.location.maps.PeyaMapBaseDecorator
import com.renretix.commons.location.maps.model.LatLng
import com.renretix.commons.location.maps.model.LatLngBounds
import com.renretix.commons.location.maps.model.Marker
import com.renretix.commons.location.maps.util.MarkerAnimator
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.orderstatus.R
import com.renretix.orderstatus.extensions.distanceTo
import com.renretix.orderstatus.extensions.getIconBitMapGreyScale
import com.renretix.orderstatus.extensions.orderByDate
import com.renretix.orderstatus.services.dtos.Courier
import com.renretix.orderstatus.services.dtos.Location
import com.renretix.orderstatus.services.dtos.WayPoint
import com.renretix.orderstatus.utils.enums.WayPointType

class OrderStatusMap(delegate: PeyaMap) : PeyaMapBaseDecorator(delegate) {

    /**
     * Never reset, so way points are drawn at most once per instance.
     */
    private var isWayPointsDrawn = false
    /**
     * Resolved on first use, which is the camera move in init; NONE means no synchronisation on
     * that first access.
     */
    private val locationDataRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<LocationDataRepository>() }
    /**
     * Last position already animated; used to skip repeated updates and as the start of the next
     * path.
     */
    private var lastCourierLocation: Location? = null
    private var customerLocation: Location? = null
    /**
     * Starts at 0, so the first real distance counts as moving farther away.
     */
    private var lastDistanceToCustomer = 0.0
    /**
     * Courier point that buildBoundToFocusContent frames together with the customer.
     */
    private var courierLocation: Location? = null
    /**
     * Lets setEnable swap each way point marker between its coloured and greyscale icon.
     */
    private val markerWayPoints = mutableMapOf<Marker, WayPoint>()
    /**
     * The key is nullable because the animator or its current marker may be absent; the map is
     * cleared on every update, so it holds at most one courier.
     */
    private val markerCouriers = mutableMapOf<Marker?, Courier>()
    /**
     * One animator is shared by all couriers; each changed courier reconfigures and restarts it.
     */
    private var markerAnimator: MarkerAnimator? = modelsFactory.newMarkerAnimator(this)
    /**
     * No-op until setNotifyMapReady is called; it must be set before drawWayPoints succeeds or the
     * single call is lost.
     */
    private var notifyMapIsReady: () -> Unit = {}

    init {
        this.setBuildingsEnabled(false)
        this.getUiSettings().setMapToolbarEnabled(false)
        this.getUiSettings().setCompassEnabled(false)
        // No markers exist yet, so this only applies the disabled style.
        setEnable(false)
        updateToUserLocation()
    }

    private fun updateToUserLocation() {
        val position = modelsFactory.newCameraPositionBuilder()
                .target(modelsFactory.newLatLng(locationDataRepository.currentLatitude, locationDataRepository.currentLongitude))
                .zoom(DEFAULT_ZOOM)
                .build()
        this.moveCamera(modelsFactory.newCameraUpdateFactory().newCameraPosition(position))
    }

    fun animateCouriers(couriers: List<Courier>) {
        couriers.forEach { courier ->
            val locations = courier.locations.orderByDate()
            // The newest location after ordering by date; a courier with no locations is
            // skipped.
            val newLocation = locations.lastOrNull() ?: return@forEach
            // Exact coordinate comparison; with no previous location every courier with locations
            // is animated.
            if (!isEqualLocation(newLocation)) {
                markerAnimator?.setIcon(modelsFactory.newBitmapDescriptorFactory().fromBitmap(courier.iconBitMap))
                // Prepending the previous location makes the marker continue from where it
                // stopped.
                markerAnimator?.setData(getLatLngList(getNewLocations(locations)))
                markerAnimator?.setZIndex(COURIER_Z_INDEX_MARKER)
                // The size excludes the prepended point; for example 4 locations give 29000 / 4 =
                // 7250 per step.
                markerAnimator?.animationTime(getCourierAnimationTime(locations.size))
                // Must run before the bounds are built, and before lastCourierLocation is
                // overwritten, because it reads the previous location.
                calculateCourierLocationZoom(locations)
                buildBoundToFocusContent()
                markerAnimator?.startAnimation()
                lastCourierLocation = newLocation
                // Only the most recently animated courier keeps an entry, so only its icon follows
                // setEnable.
                markerCouriers.apply {
                    clear()
                    put(markerAnimator?.currentMarker, courier)
                }
            }
        }
    }

    private fun getLatLngList(locations: List<Location>): List<LatLng> =
            mutableListOf<LatLng>().apply {
                locations.forEach { location ->
                    add(getLocationLatLng(location))
                }
            }

    private fun isEqualLocation(location: Location) =
            lastCourierLocation?.let { location.longitude == it.longitude && location.latitude == it.latitude }
                    ?: false

    private fun getNewLocations(locations: List<Location>): List<Location> =
            mutableListOf<Location>().apply {
                lastCourierLocation?.let { add(it) }
                addAll(locations)
            }

    private fun getLocationLatLng(location: Location) =
            modelsFactory.newLatLng(location.latitude, location.longitude)

    /**
     * A zero count cannot reach this from animateCouriers, which skips empty lists, but the check
     * avoids dividing by zero.
     */
    private fun getCourierAnimationTime(locationCount: Int) =
            if (locationCount != NO_COURIER_LOCATIONS)
                ANIMATION_TIME / locationCount
            else
                ANIMATION_TIME

    // Only moves the focused courier location when the courier gets farther from the customer.
    private fun calculateCourierLocationZoom(locations: List<Location>) {
        // Without a customer the distance is 0, never greater, so focus stays on the previous
        // location; for example, going from 500 to 700 moves focus to the newest point, while
        // going from 700 to 300 keeps the old one.
        val distanceToCustomer = customerLocation?.distanceTo(locations.last()) ?: NO_DISTANCE
        courierLocation = if (distanceToCustomer > lastDistanceToCustomer) {
            locations.last()
        } else {
            lastCourierLocation
        }
        lastDistanceToCustomer = distanceToCustomer
    }

    private fun buildBoundToFocusContent() {
        val latLngBuilder = modelsFactory.newLatLngBoundsBuilder()
        val latLngWay1 = modelsFactory.newLatLng(courierLocation?.latitude.toNotNullable(), courierLocation?.longitude.toNotNullable())
        val latLngWay2 = modelsFactory.newLatLng(customerLocation?.latitude.toNotNullable(), customerLocation?.longitude.toNotNullable())
        latLngBuilder.include(latLngWay1)
        latLngBuilder.include(latLngWay2)
        focusContent(latLngBuilder.build())
    }

    private fun setUpCustomerLatLng(wayPoints: List<WayPoint>) {
        // The customer is the way point whose type equals END's value; missing coordinates go
        // through toNotNullable.
        val wayPoint = wayPoints.find { wayPoint -> wayPoint.type == WayPointType.END.value }
        customerLocation = Location(latitude = wayPoint?.latitude.toNotNullable(), longitude = wayPoint?.longitude.toNotNullable())
    }

    fun setNotifyMapReady(notifyMapIsReady: () -> Unit) {
        this.notifyMapIsReady = notifyMapIsReady
    }

    fun setEnable(state: Boolean) {
        val styleResource = if (state) R.raw.orderstatus_map_enabled_style else R.raw.orderstatus_map_disabled_style
        val mapStyleOptions = modelsFactory.newMapStyleOptions(styleResource, null)
        setMarkersWayPointEnable(state)
        setMarkersCourierEnable(state)
        setMapStyleOtions(mapStyleOptions)
    }

    private fun setMarkersWayPointEnable(state: Boolean) {
        markerWayPoints.forEach { (marker, wayPoint) ->
            val iconFactory = modelsFactory.newBitmapDescriptorFactory()
            // Greyscale icons mark the disabled state.
            val icon = iconFactory.fromBitmap(if (state) wayPoint.iconBitMap else wayPoint.getIconBitMapGreyScale())
            marker.setIcon(icon)
        }
    }

    private fun setMarkersCourierEnable(state: Boolean) {
        markerCouriers.forEach { (marker, courier) ->
            val iconFactory = modelsFactory.newBitmapDescriptorFactory()
            val icon = iconFactory.fromBitmap(if (state) courier.iconBitMap else courier.getIconBitMapGreyScale())
            marker?.setIcon(icon)
        }
    }

    fun drawWayPoints(wayPoints: List<WayPoint>) {
        // Empty lists and any call after the first successful draw are ignored, so later way point
        // changes never reach the map.
        if (wayPoints.isNotEmpty() && !isWayPointsDrawn) {
            setUpCustomerLatLng(wayPoints)
            val latBounds = modelsFactory.newLatLngBoundsBuilder()
            wayPoints.forEach { wayPoint ->
                val latLng = modelsFactory.newLatLng(wayPoint.latitude, wayPoint.longitude)
                latBounds.include(latLng)
                val bitmap = wayPoint.iconBitMap
                val marker = addMarkerIcon(latLng, bitmap)
                markerWayPoints[marker] = wayPoint
            }
            // Fits all way points; later courier updates replace this with courier-and-customer
            // bounds.
            focusContent(latBounds.build())
            isWayPointsDrawn = true
            // Switches the style from the disabled one applied in init and refreshes the newly
            // added markers' icons.
            setEnable(true)
            notifyMapIsReady.invoke()
        }
    }

    private fun focusContent(latLngBounds: LatLngBounds) {
        // Bounds are fitted to a 600 by 600 area with no padding.
        animateCamera(modelsFactory.newCameraUpdateFactory().newLatLngBounds(latLngBounds, LATLNG_BOUND_WIDTH, LATLNG_BOUND_HEIGHT, LATLNG_BOUND_PADDING))
    }

    private fun addMarkerIcon(latLng: LatLng, icon: Bitmap?) =
            addMarker(modelsFactory.newMarkerOptions()
                .position(latLng)
                .icon(icon?.let { modelsFactory.newBitmapDescriptorFactory().fromBitmap(it) }))

    companion object {
        private const val NO_DISTANCE = 0.0
        private const val NO_COURIER_LOCATIONS = 0
        // Total animation time shared across one update's locations.
        private const val ANIMATION_TIME = 29_000
        private const val COURIER_Z_INDEX_MARKER = 1.0F
        private const val DEFAULT_ZOOM = 15.0f
        private const val LATLNG_BOUND_WIDTH = 600
        private const val LATLNG_BOUND_HEIGHT = 600
        private const val LATLNG_BOUND_PADDING = 0
    }
}

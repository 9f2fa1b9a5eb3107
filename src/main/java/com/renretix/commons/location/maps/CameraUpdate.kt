package com.renretix.commons.location.maps

/**
 * Defines an update to the camera position.
 *
 * These objects can be created using factory methods in [CameraUpdateFactory]. Use the map's `animateCamera` or
 * `moveCamera` to change the camera with animation, or without animation respectively.
 *
 * @see CameraUpdateFactory
 */
interface CameraUpdate

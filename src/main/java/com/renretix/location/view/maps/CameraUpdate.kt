/*
 * Adapts a Google Maps CameraUpdate to the commons CameraUpdate interface.
 */
package com.renretix.location.view.maps

import com.renretix.location.utils.Wrapper
import com.renretix.commons.location.maps.CameraUpdate as CommonsCameraUpdate

/**
 * original is redeclared non-null here.
 */
class CameraUpdate(override val original: com.google.android.gms.maps.CameraUpdate) : Wrapper<com.google.android.gms.maps.CameraUpdate>(original), CommonsCameraUpdate

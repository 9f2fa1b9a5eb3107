/*
 * Holds a Google BitmapDescriptor behind the commons interface, so other wrappers in this module
 * can unwrap it through original.
 */
package com.renretix.location.view.maps.model

import com.google.android.gms.maps.model.BitmapDescriptor as GoogleBitmapDescriptor
import com.renretix.commons.location.maps.model.BitmapDescriptor as CommonsBitmapDescriptor
import com.renretix.location.utils.Wrapper

class BitmapDescriptor(override val original: GoogleBitmapDescriptor) : Wrapper<GoogleBitmapDescriptor>(original), CommonsBitmapDescriptor

/*
 * Parcelable marker type for map options, declaring no members of its own.
 */
package com.renretix.commons.location.maps

import android.os.Parcelable

interface MapOptions : Parcelable

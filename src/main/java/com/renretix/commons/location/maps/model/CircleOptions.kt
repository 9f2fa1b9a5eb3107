/*
 * Parcelable marker type for circle options, declaring no members of its own.
 */
package com.renretix.commons.location.maps.model

import android.os.Parcelable

interface CircleOptions : Parcelable

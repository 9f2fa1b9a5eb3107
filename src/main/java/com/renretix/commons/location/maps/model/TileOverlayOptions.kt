/*
 * Parcelable marker type for tile overlay options, declaring no members of its own.
 */
package com.renretix.commons.location.maps.model

import android.os.Parcelable

interface TileOverlayOptions : Parcelable

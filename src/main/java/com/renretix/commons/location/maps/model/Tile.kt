/*
 * Parcelable marker type for map tiles, declaring no members of its own.
 */
package com.renretix.commons.location.maps.model

import android.os.Parcelable

interface Tile : Parcelable

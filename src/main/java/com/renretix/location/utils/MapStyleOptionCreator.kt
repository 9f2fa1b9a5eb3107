/*
 * Declares how a commons map style is built from a raw JSON resource id; a missing resource is
 * signalled by Resources.NotFoundException.
 */
package com.renretix.location.utils

import android.content.res.Resources

import androidx.annotation.RawRes

import com.renretix.commons.location.maps.model.MapStyleOptions

interface MapStyleOptionCreator {
    @Throws(Resources.NotFoundException::class)
    fun createMapStyleOption(@RawRes jsonRawValue: Int): MapStyleOptions
}

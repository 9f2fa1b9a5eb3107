/*
 * Builds the style by constructing the view-layer MapStyleOptions from the injected Context and
 * the raw resource id, then returns it as the commons type.
 */
package com.renretix.location.utils

import android.content.Context
import android.content.res.Resources

import androidx.annotation.RawRes

import com.renretix.commons.location.maps.model.MapStyleOptions
import com.renretix.location.view.maps.model.MapStyleOptions as ViewMapStyleOptions

import javax.inject.Inject

class MapStyleOptionCreatorImpl @Inject constructor(private val context: Context): MapStyleOptionCreator {

    @Throws(Resources.NotFoundException::class)
    override fun createMapStyleOption(@RawRes jsonRawValue: Int): MapStyleOptions = ViewMapStyleOptions(context, jsonRawValue)
}

/*
 * Supplies the concrete map model objects behind the ModelsFactory interface, so callers that know
 * only the commons map types get the implementations from com.renretix.location.view.maps. Each
 * method returns a new object on every call, and the class keeps no state of its own. Its one
 * dependency, injected through the constructor, is used only for map styles. newMapStyleOptions
 * turns a raw style resource into a style, and it returns null instead of throwing when the
 * resource is missing.
 */
package com.renretix.location.commons

import android.content.res.Resources
import android.util.Log

import androidx.annotation.RawRes

import com.renretix.commons.location.maps.CameraUpdateFactory
import com.renretix.commons.location.maps.MapOptions
import com.renretix.commons.location.maps.ModelsFactory
import com.renretix.commons.location.maps.PeyaMap
import com.renretix.commons.location.maps.model.BitmapDescriptorFactory
import com.renretix.commons.location.maps.model.CameraPosition
import com.renretix.commons.location.maps.model.LatLng
import com.renretix.commons.location.maps.model.LatLngBounds
import com.renretix.commons.location.maps.model.MapStyleOptions
import com.renretix.commons.location.maps.model.MarkerOptions
import com.renretix.commons.location.maps.model.PolygonOptions
import com.renretix.commons.location.maps.model.PolylineOptions
import com.renretix.commons.location.maps.util.MarkerAnimator
import com.renretix.location.utils.MapStyleOptionCreator
import com.renretix.location.view.maps.MarkerAnimatorImpl

import javax.inject.Inject

internal class ModelsFactoryImpl @Inject constructor(
    private val mapStyleOptionCreator: MapStyleOptionCreator
) : ModelsFactory {

    override fun newBitmapDescriptorFactory(): BitmapDescriptorFactory {
        return com.renretix.location.view.maps.model.BitmapDescriptorFactory()
    }

    override fun newCameraPositionBuilder(): CameraPosition.Builder {
        return com.renretix.location.view.maps.model.CameraPosition.Builder()
    }

    override fun newCameraUpdateFactory(): CameraUpdateFactory {
        return com.renretix.location.view.maps.CameraUpdateFactory()
    }

    override fun newLatLng(lat: Double, lng: Double): LatLng {
        return com.renretix.location.view.maps.model.LatLng(lat, lng)
    }

    override fun newLatLngBoundsBuilder(): LatLngBounds.Builder {
        return com.renretix.location.view.maps.model.LatLngBounds.builder()
    }

    override fun newMapOptions(): MapOptions {
        return com.renretix.location.view.maps.MapOptions()
    }

    /**
     * Returns null in two cases: googleJsonRawResource is null, so let skips the creator, or the
     * creator throws Resources.NotFoundException, which is logged under this class's simple name
     * together with its stack trace.
     */
    override fun newMapStyleOptions(
        @RawRes googleJsonRawResource: Int?,
        @RawRes huaweiJsonRawResource: Int?
    ): MapStyleOptions? = try {
        googleJsonRawResource?.let { mapStyleOptionCreator.createMapStyleOption(it) }
    } catch (resourceNotFound: Resources.NotFoundException) {
        Log.e(ModelsFactoryImpl::class.java.simpleName, resourceNotFound.message, resourceNotFound)
        null
    }

    /**
     * Each animator is bound to the map passed in, so a separate animator is needed for each
     * PeyaMap.
     */
    override fun newMarkerAnimator(peyaMap: PeyaMap): MarkerAnimator {
        return MarkerAnimatorImpl(peyaMap)
    }

    override fun newMarkerOptions(): MarkerOptions {
        return com.renretix.location.view.maps.model.MarkerOptions()
    }

    override fun newPolygonOptions(): PolygonOptions {
        return com.renretix.location.view.maps.model.PolygonOptions()
    }

    override fun newPolylineOptions(): PolylineOptions {
        return com.renretix.location.view.maps.model.PolylineOptions()
    }
}

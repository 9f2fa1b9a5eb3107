package com.renretix.commons.location.maps

import androidx.annotation.RawRes
import com.renretix.commons.location.maps.model.BitmapDescriptorFactory
import com.renretix.commons.location.maps.model.CameraPosition
import com.renretix.commons.location.maps.model.LatLng
import com.renretix.commons.location.maps.model.LatLngBounds
import com.renretix.commons.location.maps.model.MapStyleOptions
import com.renretix.commons.location.maps.model.MarkerOptions
import com.renretix.commons.location.maps.model.PolygonOptions
import com.renretix.commons.location.maps.model.PolylineOptions
import com.renretix.commons.location.maps.util.MarkerAnimator

/**
 * Map models factory.
 */
interface ModelsFactory {

    /**
     * Creates a new [LatLng].
     *
     * @param lat the latitude
     * @param lng the longitude
     * @return the new [LatLng]
     */
    fun newLatLng(lat: Double = 0.0, lng: Double = 0.0): LatLng

    /**
     * Creates a new [LatLngBounds] builder.
     *
     * @return the new [LatLngBounds] builder
     */
    fun newLatLngBoundsBuilder(): LatLngBounds.Builder

    /**
     * Creates a new [CameraPosition] builder.
     *
     * @return the new [CameraPosition] builder
     */
    fun newCameraPositionBuilder(): CameraPosition.Builder

    /**
     * Creates a new [CameraUpdateFactory].
     *
     * @return the new [CameraUpdateFactory]
     */
    fun newCameraUpdateFactory(): CameraUpdateFactory

    /**
     * Creates a new [MapOptions].
     *
     * @return the new [MapOptions]
     */
    fun newMapOptions(): MapOptions

    /**
     * Creates a new [MarkerOptions].
     *
     * @return the new [MarkerOptions]
     */
    fun newMarkerOptions(): MarkerOptions

    /**
     * Creates a new [BitmapDescriptorFactory].
     *
     * @return the new [BitmapDescriptorFactory]
     */
    fun newBitmapDescriptorFactory(): BitmapDescriptorFactory

    /**
     * Creates a new [PolygonOptions].
     *
     * @return the new [PolygonOptions]
     */
    fun newPolygonOptions(): PolygonOptions

    /**
     * Creates a new [PolylineOptions].
     *
     * @return the new [PolylineOptions]
     */
    fun newPolylineOptions(): PolylineOptions

    /**
     * Creates a new [MapStyleOptions].
     *
     * @param googleJsonRawResource JSON raw resource id for Google maps
     * @param huaweiJsonRawResource JSON raw resource id for Huawei maps
     * @return the new [MapStyleOptions]
     */
    fun newMapStyleOptions(
        @RawRes googleJsonRawResource: Int?,
        @RawRes huaweiJsonRawResource: Int?
    ): MapStyleOptions?

    /**
     * Creates a new [MarkerAnimator].
     *
     * @param peyaMap the map objects using the new [MarkerAnimator]
     * @return the new [MarkerAnimator]
     */
    fun newMarkerAnimator(peyaMap: PeyaMap): MarkerAnimator
}

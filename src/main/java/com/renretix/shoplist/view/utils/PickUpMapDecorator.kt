/*
 * Sets up a PeyaMap for picking up shop orders: it hides the zoom controls and applies a raw map
 * style when created. addMarkers walks a list of pickup point models. A current point animates the
 * camera to its coordinate and reports back through OnMapUpdated. Each shop becomes a marker whose
 * icon is drawn from an inflated layout. Markers are stored by position and shops by name, so a
 * tapped marker's position or title can be resolved back to its shop model through getPickUpPoint.
 */
package com.renretix.shoplist.view.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.collection.ArrayMap

import com.renretix.commons.location.maps.PeyaMap
import com.renretix.commons.location.maps.PeyaMapBaseDecorator
import com.renretix.commons.location.maps.model.BitmapDescriptor
import com.renretix.commons.location.maps.model.LatLng
import com.renretix.commons.location.maps.model.Marker
import com.renretix.shoplist.R
import com.renretix.shoplist.databinding.ItemPickupMarkerBinding
import com.renretix.shoplist.view.uimodels.CoordinateUiModel
import com.renretix.shoplist.view.uimodels.CurrentPointUiModel
import com.renretix.shoplist.view.uimodels.PickUpPointUiModel
import com.renretix.shoplist.view.uimodels.PickUpShopUiModel

class PickUpMapDecorator(map: PeyaMap) : PeyaMapBaseDecorator(map) {

    /**
     * Keyed by the position each marker reports, so lookups depend on LatLng equality with that
     * exact value.
     */
    private val markers = ArrayMap<LatLng, Marker>()
    /**
     * Keyed by shop name, so a later shop with the same name replaces the earlier entry.
     */
    private val pickUpPoints = ArrayMap<String, PickUpPointUiModel>()

    init {
        getUiSettings().setZoomControlsEnabled(false)
        setMapStyleOtions(modelsFactory.newMapStyleOptions(R.raw.location_mapstyle_google, null))
    }

    private fun addCameraPosition(coordinate: CoordinateUiModel, onMapUpdated: OnMapUpdated) {
        addCameraPosition(
            modelsFactory
                .newLatLng(coordinate.latitude, coordinate.longitude), onMapUpdated
        )
    }

    private fun addMarker(context: Context, model: PickUpShopUiModel): Marker {
        val markerLatLng = modelsFactory.newLatLng(model.coordinate.latitude, model.coordinate.longitude)
        // Open and closed shops differ only in the pin drawable; the label text is the shop name
        // in both cases.
        val iconRes: Int = if (model.isOpen) {
            R.drawable.ic_pickup_map_pin_open
        } else {
            R.drawable.ic_pickup_map_pin_closed
        }
        val iconMarker: Bitmap? = createStoreMarker(context, iconRes, model.name)
        val icon: BitmapDescriptor? = iconMarker?.let { modelsFactory.newBitmapDescriptorFactory().fromBitmap(it) }
            ?: modelsFactory.newBitmapDescriptorFactory().fromVectorDrawable(context, iconRes)
        val markerOptions = modelsFactory.newMarkerOptions()
            .icon(icon)
            .position(markerLatLng)
            .title(model.name)
            .anchor(DEFAULT_ANCHOR, DEFAULT_ANCHOR)
        return addMarker(markerOptions)
    }

    // Renders the marker layout offscreen into a bitmap usable as a map icon
    private fun createStoreMarker(context: Context, @DrawableRes icon: Int, text: String): Bitmap {
        val view = ItemPickupMarkerBinding.inflate(LayoutInflater.from(context), null, false)
        val root = view.root
        val imgMarker = view.iconPickup
        val txtMarker = view.textLabelName
        imgMarker.setImageResource(icon)
        txtMarker.text = text
        // Measuring with UNSPECIFIED and a zero size lets the detached layout take its natural
        // wrap size, since it never goes through a window's layout pass.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(NO_SET_VALUE, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(NO_SET_VALUE, View.MeasureSpec.UNSPECIFIED)
        )
        // The view must be laid out at the origin with its measured size before draw, or it would
        // render with zero bounds.
        root.layout(NO_SET_VALUE, NO_SET_VALUE, root.measuredWidth, root.measuredHeight)
        // ARGB_8888 keeps the transparent area around the pin and label transparent on the map.
        val bitmap = Bitmap.createBitmap(root.measuredWidth, root.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        return bitmap
    }

    fun addMarkers(context: Context, data: List<PickUpPointUiModel>, onMapUpdated: OnMapUpdated) {
        // Items are handled in list order, and any model that is neither a current point nor a
        // shop is skipped.
        data.forEach { model ->
            when (model) {
                is CurrentPointUiModel -> {
                    addCameraPosition(model.coordinate, onMapUpdated)
                }

                is PickUpShopUiModel -> {
                    addMarker(context, model).apply {
                        // The marker's own position is the key, so getPickUpPoint(LatLng) finds it
                        // when given that same position.
                        markers[position] = this
                        pickUpPoints[model.name] = model
                    }
                }
            }
        }
    }

    fun getPickUpPoint(title: String): PickUpPointUiModel? {
        return pickUpPoints[title]
    }

    fun getPickUpPoint(latLng: LatLng): PickUpPointUiModel? {
        val marker = markers[latLng]
        // An unknown position yields no marker and falls through to a title lookup with an empty
        // key instead of returning early.
        return getPickUpPoint(marker?.title ?: "")
    }

    private fun addCameraPosition(newLatLng: LatLng, onMapUpdated: OnMapUpdated) {
        // The camera targets the point at zoom 17 whatever the current zoom is.
        val position = modelsFactory
            .newCameraPositionBuilder()
            .target(newLatLng)
            .zoom(DEFAULT_ZOOM)
            .build()

        animateCamera(
            modelsFactory.newCameraUpdateFactory().newCameraPosition(position),
            object : PeyaMap.CancelableCallback {
                // A cancelled animation is reported the same as a finished one
                override fun onCancel() {
                    this.onFinish()
                }

                override fun onFinish() {
                    onMapUpdated.onCameraAnimationFinish()
                }
            }
        )
    }

    interface OnMapUpdated {
        fun onCameraAnimationFinish()
    }

    companion object {
        private const val DEFAULT_ZOOM = 17f
        private const val DEFAULT_ANCHOR = 0.5f
        private const val NO_SET_VALUE = 0
    }
}

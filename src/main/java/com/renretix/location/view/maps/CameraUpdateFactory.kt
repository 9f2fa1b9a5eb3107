/*
 * Builds camera moves for the commons map API by passing each request to Google's
 * CameraUpdateFactory and wrapping the result in the local CameraUpdate adapter. Methods that take
 * commons model types downcast them to this module's view-layer models to reach the Google object
 * in original, so they accept only instances built by this module. The factory keeps no state, and
 * every call returns a new wrapper.
 */
package com.renretix.location.view.maps

import android.graphics.Point

import com.renretix.location.view.maps.model.CameraPosition
import com.renretix.location.view.maps.model.LatLng
import com.renretix.location.view.maps.model.LatLngBounds
import com.google.android.gms.maps.CameraUpdateFactory as GoogleCameraUpdateFactory
import com.renretix.commons.location.maps.CameraUpdate as CommonsCameraUpdate
import com.renretix.commons.location.maps.CameraUpdateFactory as CommonsCameraUpdateFactory
import com.renretix.commons.location.maps.model.CameraPosition as PeyaCameraPosition
import com.renretix.commons.location.maps.model.LatLng as PeyaLatLng
import com.renretix.commons.location.maps.model.LatLngBounds as PeyaLatLngBounds

class CameraUpdateFactory : CommonsCameraUpdateFactory {
    override fun newCameraPosition(cameraPosition: PeyaCameraPosition): CommonsCameraUpdate {
        // A CameraPosition from any other implementation fails this cast with a ClassCastException
        // and is not converted.
        val gmapCamera = GoogleCameraUpdateFactory.newCameraPosition((cameraPosition as CameraPosition).original)
        return CameraUpdate(gmapCamera)
    }

    override fun newLatLng(latLng: PeyaLatLng): CommonsCameraUpdate {
        val gmapCamera = GoogleCameraUpdateFactory.newLatLng((latLng as LatLng).original)
        return CameraUpdate(gmapCamera)
    }

    /**
     * This overload takes only padding, so the viewport is computed from the map's measured size;
     * the width/height overload avoids relying on layout.
     */
    override fun newLatLngBounds(bounds: PeyaLatLngBounds, padding: Int): CommonsCameraUpdate {
        val gmapCamera = GoogleCameraUpdateFactory.newLatLngBounds((bounds as LatLngBounds).original, padding)
        return CameraUpdate(gmapCamera)
    }

    override fun newLatLngZoom(latLng: PeyaLatLng, zoom: Float): CommonsCameraUpdate {
        val gmapCamera = GoogleCameraUpdateFactory.newLatLngZoom((latLng as LatLng).original, zoom)
        return CameraUpdate(gmapCamera)
    }

    /**
     * Pixel offsets are passed through unchanged, with no density conversion.
     */
    override fun scrollBy(xPixel: Float, yPixel: Float): CommonsCameraUpdate {
        val gmapCamera = GoogleCameraUpdateFactory.scrollBy(xPixel, yPixel)
        return CameraUpdate(gmapCamera)
    }

    override fun zoomBy(amount: Float): CommonsCameraUpdate {
        val gmapCamera = GoogleCameraUpdateFactory.zoomBy(amount)
        return CameraUpdate(gmapCamera)
    }

    override fun zoomIn(): CommonsCameraUpdate {
        val gmapCamera = GoogleCameraUpdateFactory.zoomIn()
        return CameraUpdate(gmapCamera)
    }

    override fun zoomOut(): CommonsCameraUpdate {
        val gmapCamera = GoogleCameraUpdateFactory.zoomOut()
        return CameraUpdate(gmapCamera)
    }

    override fun zoomTo(zoom: Float): CommonsCameraUpdate {
        val gmapCamera = GoogleCameraUpdateFactory.zoomTo(zoom)
        return CameraUpdate(gmapCamera)
    }

    /**
     * Works like zoomBy(amount) but keeps the given screen point fixed while zooming.
     */
    override fun zoomBy(amount: Float, focus: Point): CommonsCameraUpdate {
        val gmapCamera = GoogleCameraUpdateFactory.zoomBy(amount, focus)
        return CameraUpdate(gmapCamera)
    }

    /**
     * Explicit pixel width and height let the bounds be fitted without the map's measured size.
     */
    override fun newLatLngBounds(bounds: PeyaLatLngBounds, width: Int, height: Int, padding: Int): CommonsCameraUpdate {
        val gmapCamera = GoogleCameraUpdateFactory.newLatLngBounds((bounds as LatLngBounds).original, width, height, padding)
        return CameraUpdate(gmapCamera)
    }
}

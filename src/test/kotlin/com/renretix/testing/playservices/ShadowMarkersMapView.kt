// Host stand-in for the Google map under Robolectric, for screens that place markers (the shops map): a Robolectric
// shadow of MapView whose getMapAsync answers, on the main looper, a map that keeps its camera and the markers added to
// it, and draws nothing. Its delegates are proxies over Play services' delegate interfaces answering the members the app
// calls: the camera (moved by newLatLngZoom, newCameraPosition and newLatLngBounds updates, then the idle listener is
// called), markers (added with their options' position and z-index, removed), the projection's visible region around
// the camera, the bitmap descriptors of marker icons, and plain settings. [markers] lists what is on the map.
// Register it where used: @Config(shadows = [ShadowMarkersMapView::class], instrumentedPackages = ["com.google.android.gms.maps"]).
package com.renretix.testing.playservices

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

@Implements(MapView::class)
class ShadowMarkersMapView : ShadowViewGroup() {

    /** A marker the app added: where, above which others, whether it was removed since. */
    class ShownMarker(val id: String, val position: LatLng, val zIndex: Float) {
        var removed = false
            internal set
    }

    /** The camera, (0, 0) until the app moves it. */
    var camera: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
        private set

    /** Every marker added, in order, the removed ones too. */
    val markers = mutableListOf<ShownMarker>()

    private val listeners = mutableMapOf<String, Pair<Class<*>, Any?>>()
    private val main = Handler(Looper.getMainLooper())
    private val map: GoogleMap by lazy { GoogleMap(proxy(IGoogleMapDelegate::class.java, ::mapCall)) }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java, ::cameraUpdate))
        BitmapDescriptorFactory.zza(proxy(zzi::class.java) { method, args ->
            if (method.name == "zzg") ObjectWrapper.wrap(args[0] as Bitmap) else throw UnsupportedOperationException("Not on the host: $method")
        })
        main.post { callback.onMapReady(map) }
    }

    @Implementation fun onCreate(savedInstanceState: Bundle?) = Unit
    @Implementation fun onResume() = Unit
    @Implementation fun onPause() = Unit
    @Implementation fun onDestroy() = Unit
    @Implementation fun onLowMemory() = Unit
    @Implementation fun onSaveInstanceState(outState: Bundle) = Unit

    private fun mapCall(method: Method, args: Array<Any?>): Any? = when (method.name) {
        "getCameraPosition" -> camera
        "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
            @Suppress("UNCHECKED_CAST")
            val update = ObjectWrapper.unwrap(args[0] as IObjectWrapper) as (CameraPosition) -> CameraPosition
            camera = update(camera)
            main.post {
                (args.lastOrNull() as? com.google.android.gms.maps.internal.zzd)?.zzc()
                listener("setOnCameraIdleListener")
            }
            null
        }
        "addMarker" -> addMarker(args[0] as MarkerOptions)
        "getProjection" -> proxy(IProjectionDelegate::class.java) { m, _ ->
            if (m.name == "getVisibleRegion") visibleRegion() else throw UnsupportedOperationException("Not on the host: $m")
        }
        "getUiSettings" -> uiSettings
        else -> when {
            method.name.startsWith("setOn") -> listeners.put(method.name, method.parameterTypes[0] to args.getOrNull(0)).let { null }
            else -> settings(method, args)
        }
    }

    private fun addMarker(options: MarkerOptions): zzah {
        val shown = ShownMarker("m${markers.size}", options.position, options.zIndex).also { markers += it }
        return proxy(zzah::class.java) { m, args ->
            when (m.name) {
                "zzk" -> shown.id
                "zzj" -> shown.position
                "zzf" -> shown.zIndex
                "zzo" -> shown.removed = true
                "zzE" -> Proxy.isProxyClass(args[0]!!.javaClass) && args[0].toString() == shown.id
                "zzg" -> shown.id.hashCode()
                else -> when (m.returnType) {
                    Void.TYPE -> null
                    java.lang.Boolean.TYPE -> false
                    java.lang.Float.TYPE -> 0f
                    java.lang.Integer.TYPE -> 0
                    else -> null
                }
            }
        }.also { markerNames[it] = shown.id }
    }

    private val markerNames = mutableMapOf<Any, String>()

    /** A square of a degree around the camera's target. */
    private fun visibleRegion(): VisibleRegion {
        val t = camera.target
        val bounds = LatLngBounds(LatLng(t.latitude - 0.5, t.longitude - 0.5), LatLng(t.latitude + 0.5, t.longitude + 0.5))
        return VisibleRegion(
            LatLng(bounds.southwest.latitude, bounds.southwest.longitude), LatLng(bounds.southwest.latitude, bounds.northeast.longitude),
            LatLng(bounds.northeast.latitude, bounds.southwest.longitude), LatLng(bounds.northeast.latitude, bounds.northeast.longitude),
            bounds,
        )
    }

    private val uiSettings: IUiSettingsDelegate by lazy { proxy(IUiSettingsDelegate::class.java, ::settings) }
    private val flags = mutableMapOf<String, Any?>()

    private fun settings(method: Method, args: Array<Any?>): Any? = when {
        method.name.startsWith("set") -> {
            flags[method.name.removePrefix("set")] = if (args.size == 1) args[0] else args.toList()
            if (method.returnType == Boolean::class.javaPrimitiveType) true else null
        }
        method.name.startsWith("is") -> flags[method.name.removePrefix("is")] ?: false
        else -> throw UnsupportedOperationException("Not on the host: $method")
    }

    /** The camera-update factory: each update a function of the camera it is applied to. */
    private fun cameraUpdate(method: Method, args: Array<Any?>): Any? {
        val update: (CameraPosition) -> CameraPosition = when (method.name) {
            "newLatLngZoom" -> { camera -> CameraPosition(args[0] as LatLng, args[1] as Float, camera.tilt, camera.bearing) }
            "newCameraPosition" -> { _ -> args[0] as CameraPosition }
            "newLatLngBounds" -> { camera -> CameraPosition((args[0] as LatLngBounds).center, camera.zoom, camera.tilt, camera.bearing) }
            else -> throw UnsupportedOperationException("Not on the host: $method")
        }
        return ObjectWrapper.wrap(update)
    }

    private fun listener(setter: String, vararg args: Any) {
        val (type, listener) = listeners[setter] ?: return
        type.declaredMethods.first { it.parameterCount == args.size }.invoke(listener ?: return, *args)
    }

    private fun <T> proxy(type: Class<T>, answer: (Method, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.getOrNull(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> markerNames[proxy] ?: "${type.simpleName}(host)"
                "asBinder" -> null
                else -> answer(method, args ?: emptyArray())
            }
        })
}

// Host stand-in for the Google map under Robolectric (the host has no Play services, so the real MapView never reports
// ready): a Robolectric shadow of MapView whose getMapAsync answers, on the main looper, a map that keeps its camera
// and its markers and nothing else: no drawing, no tiles. Its delegate, the camera-update and the marker-icon factories
// are proxies over Play services' delegate interfaces answering the members the app calls; moveCamera/animateCamera set
// the camera, then the move-started (as the app's own move) and idle listeners are called; [dragTo] moves it as a
// user's gesture would; [markers] are the markers the app placed (their id, position, title and z-index, as it last set
// them; two markers are equal when their ids are); the projection's visible region is a degree's square around the camera.
// The support map fragment's map is such a map too: [ShadowSupportMapFragment] makes the fragment's view a MapView and
// answers its getMapAsync with that view's map. Register them where used: @Config(shadows = [ShadowMapView::class,
// ShadowSupportMapFragment::class], instrumentedPackages = ["com.google.android.gms.maps"]), the second where a screen
// holds a SupportMapFragment.
package com.renretix.testing.playservices

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.BitmapDescriptorFactory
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
class ShadowMapView : ShadowViewGroup() {

    /** The camera, (0, 0) until the app moves it. */
    var camera: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
        private set

    /** A marker on the map: its id, where it stands, its title and its z-index (above which others). */
    class PlacedMarker(val id: String, var position: LatLng, var title: String?, var zIndex: Float)

    /** The markers the app placed and has not removed, in the order placed. */
    val markers = mutableListOf<PlacedMarker>()

    /** The listeners the app set on the map (with their delegate interface), by the delegate's setter name. */
    private val listeners = mutableMapOf<String, Pair<Class<*>, Any?>>()
    private var placed = 0
    private val main = Handler(Looper.getMainLooper())

    private val map: GoogleMap by lazy { GoogleMap(proxy(IGoogleMapDelegate::class.java, ::mapCall)) }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java, ::cameraUpdate))
        // A marker's icon is kept as what it was made from (a hue, a bitmap...): nothing is drawn.
        BitmapDescriptorFactory.zza(proxy(zzi::class.java) { method, args -> ObjectWrapper.wrap(args.firstOrNull() ?: method.name) })
        main.post { callback.onMapReady(map) }
    }

    // The map's lifecycle: nothing to create, draw or release on the host (the real one would show that Play services
    // are missing).
    @Implementation fun onCreate(savedInstanceState: Bundle?) = Unit
    @Implementation fun onResume() = Unit
    @Implementation fun onPause() = Unit
    @Implementation fun onDestroy() = Unit
    @Implementation fun onLowMemory() = Unit
    @Implementation fun onSaveInstanceState(outState: Bundle) = Unit

    /** A user's drag: the camera moves to [latitude], [longitude] by gesture and comes to rest there. */
    fun dragTo(latitude: Double, longitude: Double) {
        listener("setOnCameraMoveStartedListener", REASON_GESTURE)
        camera = CameraPosition(LatLng(latitude, longitude), camera.zoom, camera.tilt, camera.bearing)
        listener("setOnCameraMoveListener")
        listener("setOnCameraIdleListener")
    }

    /** The map delegate: the camera, its listeners, and the settings the app sets (kept, never drawn). */
    private fun mapCall(method: Method, args: Array<Any?>): Any? = when (method.name) {
        "getCameraPosition" -> camera
        "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
            @Suppress("UNCHECKED_CAST")
            val update = ObjectWrapper.unwrap(args[0] as com.google.android.gms.dynamic.IObjectWrapper) as (CameraPosition) -> CameraPosition
            camera = update(camera)
            main.post {
                listener("setOnCameraMoveStartedListener", REASON_DEVELOPER_ANIMATION)
                listener("setOnCameraMoveListener")
                // The animation's callback finishes (zzc) before the camera idles.
                (args.lastOrNull() as? com.google.android.gms.maps.internal.zzd)?.zzc()
                listener("setOnCameraIdleListener")
            }
            null
        }
        "getUiSettings" -> uiSettings
        "addMarker" -> (args[0] as MarkerOptions).let { options ->
            val marker = PlacedMarker("m${placed++}", options.position, options.title, options.zIndex).also { markers += it }
            proxy(zzah::class.java) { m, a -> markerCall(marker, m, a) }
        }
        "getProjection" -> proxy(IProjectionDelegate::class.java) { m, _ ->
            if (m.name == "getVisibleRegion") visibleRegion() else throw UnsupportedOperationException("Not on the host: $m")
        }
        else -> when {
            method.name.startsWith("setOn") -> listeners.put(method.name, method.parameterTypes[0] to args.getOrNull(0)).let { null }
            else -> settings(method, args)
        }
    }

    /** A placed marker's delegate (zzah, by Marker's calls): its id, position, title and z-index, kept as set; removal;
     *  equality (zzE) by id. */
    private fun markerCall(marker: PlacedMarker, method: Method, args: Array<Any?>): Any? = when (method.name) {
        "zzk" -> marker.id
        "zzj" -> marker.position
        "zzm" -> marker.title
        "zzf" -> marker.zIndex
        "zzw" -> { marker.position = args[0] as LatLng; null }
        "zzA" -> { marker.title = args[0] as String?; null }
        "zzC" -> { marker.zIndex = args[0] as Float; null }
        "zzo" -> { markers.remove(marker); null }
        "zzE" -> (args[0] as? zzah)?.zzk() == marker.id
        "zzg" -> marker.id.hashCode()
        else -> when (method.returnType) {
            Void.TYPE -> null
            Boolean::class.javaPrimitiveType -> false
            Float::class.javaPrimitiveType -> 0f
            Int::class.javaPrimitiveType -> 0
            else -> throw UnsupportedOperationException("Not on the host: $method")
        }
    }

    /** The projection's visible region: a square of a degree around the camera's target. */
    private fun visibleRegion(): VisibleRegion {
        val t = camera.target
        val southwest = LatLng(t.latitude - 0.5, t.longitude - 0.5)
        val northeast = LatLng(t.latitude + 0.5, t.longitude + 0.5)
        return VisibleRegion(
            southwest, LatLng(southwest.latitude, northeast.longitude), LatLng(northeast.latitude, southwest.longitude), northeast,
            LatLngBounds(southwest, northeast),
        )
    }

    private val uiSettings: IUiSettingsDelegate by lazy { proxy(IUiSettingsDelegate::class.java, ::settings) }
    private val flags = mutableMapOf<String, Any?>()

    /** Plain settings: setX(value) keeps it (a setter answering Boolean answers true), isX/getX answers it. */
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
            "newLatLng" -> { camera -> CameraPosition(args[0] as LatLng, camera.zoom, camera.tilt, camera.bearing) }
            "newCameraPosition" -> { _ -> args[0] as CameraPosition }
            "zoomTo" -> { camera -> CameraPosition(camera.target, args[0] as Float, camera.tilt, camera.bearing) }
            // Framing bounds centres the camera on them (no screen to fit a zoom to).
            "newLatLngBounds" -> { camera -> CameraPosition((args[0] as LatLngBounds).center, camera.zoom, camera.tilt, camera.bearing) }
            else -> throw UnsupportedOperationException("Not on the host: $method")
        }
        return ObjectWrapper.wrap(update)
    }

    /** Calls the listener the app set with [setter] (its one method), if any. */
    private fun listener(setter: String, vararg args: Any) {
        val (type, listener) = listeners[setter] ?: return
        type.declaredMethods.first { it.parameterCount == args.size }.invoke(listener ?: return, *args)
    }

    private fun <T> proxy(type: Class<T>, answer: (Method, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.getOrNull(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "${type.simpleName}(host)"
                "asBinder" -> null
                else -> answer(method, args ?: emptyArray())
            }
        })

    private companion object {
        const val REASON_GESTURE = 1
        const val REASON_DEVELOPER_ANIMATION = 3
    }
}

/**
 * The support map fragment on the host: its view is a [MapView], whose [ShadowMapView] answers the fragment's
 * getMapAsync (a call before the view is made waits for it). The rest of its lifecycle is the fragment's own, which
 * without Play services makes no map.
 */
@Implements(SupportMapFragment::class)
class ShadowSupportMapFragment {

    private var view: MapView? = null
    private val waiting = mutableListOf<OnMapReadyCallback>()

    @Implementation
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MapView(inflater.context).also { map ->
            map.isClickable = true
            view = map
            waiting.forEach(map::getMapAsync)
            waiting.clear()
        }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        view?.getMapAsync(callback) ?: waiting.add(callback)
    }
}

// Host stand-in for Play services' fused location under Robolectric (the host has no Play services, so the real client
// answers "API not available"): a Robolectric shadow of LocationServices whose client answers from the device's own
// LocationManager, Robolectric's, which a test sets with shadowOf(locationManager).simulateLocation(...). Only the
// client members the app's wrapper calls are answered. Register it where used:
// @Config(shadows = [ShadowLocationServices::class], instrumentedPackages = ["com.google.android.gms.location"]).
package com.renretix.testing.playservices

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(LocationServices::class)
class ShadowLocationServices {

    companion object {
        /** The providers the fused location reads, in the order a last location is looked up. */
        private val PROVIDERS = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            client(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

        private fun client(locations: LocationManager): FusedLocationProviderClient {
            val listeners = mutableMapOf<LocationCallback, LocationListener>()
            return Proxy.newProxyInstance(
                FusedLocationProviderClient::class.java.classLoader,
                arrayOf(FusedLocationProviderClient::class.java),
            ) { proxy, method, args ->
                when {
                    // The newest location any provider knows, else none (as the fused client answers).
                    method.name == "getLastLocation" && args.isNullOrEmpty() ->
                        Tasks.forResult(PROVIDERS.mapNotNull { locations.getLastKnownLocation(it) }.maxByOrNull(Location::getTime))
                    // (request, callback, looper): each new device location goes to the callback on the looper, the
                    // calling thread's when none is given (the fused client needs one there too).
                    method.name == "requestLocationUpdates" && args?.getOrNull(1) is LocationCallback -> {
                        val callback = args[1] as LocationCallback
                        val looper = args[2] as Looper? ?: checkNotNull(Looper.myLooper()) { "No looper on this thread" }
                        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
                        synchronized(listeners) { listeners.put(callback, listener) }?.let { locations.removeUpdates(it) }
                        PROVIDERS.forEach { locations.requestLocationUpdates(it, 0L, 0f, listener, looper) }
                        Tasks.forResult<Void>(null)
                    }
                    method.name == "removeLocationUpdates" && args?.getOrNull(0) is LocationCallback -> {
                        synchronized(listeners) { listeners.remove(args[0]) }?.let { locations.removeUpdates(it) }
                        Tasks.forResult<Void>(null)
                    }
                    method.name == "equals" -> proxy === args?.getOrNull(0)
                    method.name == "hashCode" -> System.identityHashCode(proxy)
                    method.name == "toString" -> "FusedLocationProviderClient(host LocationManager)"
                    else -> throw UnsupportedOperationException("Not on the host: $method")
                }
            } as FusedLocationProviderClient
        }
    }
}

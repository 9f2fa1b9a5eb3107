package com.renretix.location_flows

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.MapView
import com.renretix.activities.RenreTix
import com.renretix.location_flows.address_search.delivery.views.fragment.AddressConfirmationFragment
import com.renretix.testing.playservices.ShadowLocationServices
import com.renretix.testing.playservices.ShadowMapView
import com.renretix.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow

/**
 * The check-in's map step on the started app and the backend stand-in, the device's location and map answered by the
 * host stand-ins: with the location permission given, home reads the device's fix and opens the search on the
 * validation map; the map reports ready with its camera on that point and the address the stand-in reverse-geocodes
 * there; the user drags the pin, the camera idles on the new place and its address replaces the first; confirming
 * the pin goes on to the address's confirmation form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = RenreTix::class,
    shadows = [ShadowLocationServices::class, ShadowMapView::class],
    instrumentedPackages = ["com.google.android.gms.location", "com.google.android.gms.maps"],
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckInMapStepTest {

    @Test
    fun thePinDraggedOnTheMapIsConfirmedToTheAddressForm() = StartedCheckIn().use { app ->
        val device = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(device).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -34.913
            longitude = -56.154
            time = System.currentTimeMillis()
        })
        val search = app.open(app.next(app.open(app.start()))) as FragmentActivity
        val address = { (app.view(search.window.decorView, "search_box") as TextView?)?.text?.toString() }
        app.settle { address() == "Ellauri 541" }
        val map = Shadow.extract<ShadowMapView>(app.find(search.window.decorView) { it is MapView })
        assertEquals(-34.913, map.camera.target.latitude, 1e-9)
        assertEquals("Ellauri 541", address())

        map.dragTo(-34.914, -56.1565)
        app.settle { address() == "21 de Setiembre 2822" }
        assertEquals("21 de Setiembre 2822", address())

        tap(search.window.decorView, "Continue")
        fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        app.settle { all(search.supportFragmentManager.fragments).any { it is AddressConfirmationFragment } }
        assertTrue(all(search.supportFragmentManager.fragments).any { it is AddressConfirmationFragment && it.isAdded })
    }
}

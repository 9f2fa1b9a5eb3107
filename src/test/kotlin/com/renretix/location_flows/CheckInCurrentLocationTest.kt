package com.renretix.location_flows

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renretix.activities.RenreTix
import com.renretix.activities.search.SearchActivityV2
import com.renretix.location_flows.address_search.delivery.views.fragment.v2.OnBoardingSearchLocationFragment
import com.renretix.location_flows.validation_map.delivery.views.activities.ValidationMapActivity
import com.renretix.shoplist.ui.activity.LauncherActivity
import com.renretix.testing.playservices.ShadowLocationServices
import com.renretix.testing.playservices.ShadowMapView
import com.renretix.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The check-in's current-location step on the started app and the backend stand-in, the device's location and map
 * answered by the host stand-ins: a new user picks the country, taps "use my location" without the permission, is
 * sent to the app's settings by the GPS dialog, grants it there and taps again; the app reads the device's fix,
 * finds its city through the stand-in and opens the validation map on the address the stand-in reverse-geocodes there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = RenreTix::class,
    shadows = [ShadowLocationServices::class, ShadowMapView::class],
    instrumentedPackages = ["com.google.android.gms.location", "com.google.android.gms.maps"],
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckInCurrentLocationTest {

    @Test
    fun theDeviceLocationGrantedInTheSettingsIsOfferedOnTheMap() = StartedCheckIn().use { app ->
        val device = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The device's fix: Ellauri 541 in the data set's Montevideo.
        shadowOf(device).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -34.913
            longitude = -56.154
            time = System.currentTimeMillis()
        })
        val home = app.start()
        assertEquals(LauncherActivity::class.java.name, home.component!!.className)
        val search = app.open(app.next(app.open(home))) as FragmentActivity
        assertEquals(SearchActivityV2::class.java, search.javaClass)

        // The country, then the "use my location" row, the first of the onboarding search.
        app.settle { app.find(search.window.decorView) { it is TextView && it.text.toString() == "Uruguay" } != null }
        var country = app.find(search.window.decorView) { it is TextView && it.text.toString() == "Uruguay" }
        while (!country!!.isClickable) country = country.parent as android.view.View
        country.performClick()
        val onBoarding = { search.supportFragmentManager.fragments.firstOrNull { it is OnBoardingSearchLocationFragment && it.isResumed } }
        val rows = { onBoarding()?.view?.let { app.view(it, "result_recycler") } as RecyclerView? }
        app.settle { (rows()?.childCount ?: 0) > 0 }
        tap(rows()!!, "Use my current location")

        // Without the permission the GPS dialog sends the user to the app's settings, where it is granted.
        val shown = onBoarding()!!
        app.settle { shown.childFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = shown.childFragmentManager.fragments.first { it is DialogFragment }
        tap(dialog.requireView(), "Turn on location")
        app.settle { shadowOf(search).peekNextStartedActivityForResult() != null }
        val settings = shadowOf(search).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(search).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        app.settle(1_000) { false }
        tap(rows()!!, "Use my current location")

        val map = app.open(app.next(search))
        assertEquals(ValidationMapActivity::class.java, map.javaClass)
        val address = { (app.view(map.window.decorView, "search_box") as TextView?)?.text?.toString() }
        app.settle { address() == "Ellauri 541" }
        assertEquals("Ellauri 541", address())
    }
}

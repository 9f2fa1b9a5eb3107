@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.renretix.location.businesslogic.managers.GetNewLocationManagerImpl_Factory
import com.renretix.location.services.locationservices.LocationProviderStateImpl_Factory
import com.renretix.location.services.locationservices.LocationServicesFactoryImpl_Factory
import com.renretix.location_core.services.LocationResolved
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.testing.playservices.ShadowLocationServices
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The device's location as the check-in asks for it (GetNewLocationManagerImpl over the app's GMS client wrapper, built
 * as the Hilt graph builds them), with Play services' fused client answered from the host's LocationManager: the last
 * known location when there is one, else the next fix the device gets (a client with no last location answers null).
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLocationServices::class], instrumentedPackages = ["com.google.android.gms.location"])
class DeviceLocationTest {

    private val app = RuntimeEnvironment.getApplication()
    private val device = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val reportHandler = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReportHandlerInterface::class.java)) { _, _, _ ->
        null
    } as ReportHandlerInterface
    private val manager = GetNewLocationManagerImpl_Factory.newInstance(
        app,
        LocationServicesFactoryImpl_Factory.newInstance(app),
        LocationProviderStateImpl_Factory.newInstance(app),
        reportHandler
    )

    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).also {
        it.latitude = latitude
        it.longitude = longitude
        it.time = System.currentTimeMillis()
    }

    private fun fetch() = CoroutineScope(Dispatchers.Unconfined).async { manager.fetchLocation() }

    @Test
    fun theLastKnownLocationIsAnswered() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(device).simulateLocation(fix(-34.913, -56.154))

        val result = fetch()
        shadowOf(Looper.getMainLooper()).idle()

        val update = result.getCompleted() as LocationResolved.OnLocationUpdate
        assertEquals(-34.913, update.location!!.latitude, 1e-9)
        assertFalse(update.availabilityChanged)
    }

    @Test
    fun withoutALastLocationTheNextFixIsAnswered() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        val result = fetch()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(result.isCompleted)
        shadowOf(device).simulateLocation(fix(-34.914, -56.1565))
        shadowOf(Looper.getMainLooper()).idle()

        val update = result.getCompleted() as LocationResolved.OnLocationUpdate
        assertEquals(-56.1565, update.location!!.longitude, 1e-9)
        assertTrue(update.availabilityChanged)
    }

    @Test
    fun withoutThePermissionNoLocationIsAsked() {
        val result = fetch()

        assertEquals(LocationResolved.NotPermission, result.getCompleted())
    }
}

package com.renretix.baseui

import android.Manifest
import android.content.pm.PackageManager
import androidx.appcompat.R as AppCompatR
import com.renretix.baseui.views.BaseInitializedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The base screens' location permission request, as the launcher uses it: the request stays
 * pending until its answer comes back, and the answer reaches the screen as granted or not.
 */
@RunWith(RobolectricTestRunner::class)
class LocationPermissionRequestTest {

    private val both = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @After
    fun resetStartupFlag() {
        BaseInitializedActivity.initialized = false
    }

    private fun launch(): PermissionScreen {
        BaseInitializedActivity.initialized = true
        return Robolectric.buildActivity(PermissionScreen::class.java)
            .apply { get().setTheme(AppCompatR.style.Theme_AppCompat_Light) }.setup().get()
    }

    @Test
    fun `the request is pending until its answer reaches the screen`() {
        val screen = launch()

        screen.requestLocationPermissions()
        assertTrue(screen.requestingPermissions.get())

        // Coarse location alone is enough.
        screen.onRequestPermissionsResult(
            BaseInitializedActivity.LOCATION_PERMISSIONS_REQUEST, both,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED),
        )
        assertFalse(screen.requestingPermissions.get())
        assertEquals(listOf(true), screen.answers)
    }

    @Test
    fun `a denied request answers not granted and other requests' answers are not taken for it`() {
        val screen = launch()
        screen.requestLocationPermissions()

        screen.onRequestPermissionsResult(7, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(screen.requestingPermissions.get())
        assertTrue(screen.answers.isEmpty())

        screen.onRequestPermissionsResult(
            BaseInitializedActivity.LOCATION_PERMISSIONS_REQUEST, both,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED),
        )
        assertFalse(screen.requestingPermissions.get())
        assertEquals(listOf(false), screen.answers)
    }

    class PermissionScreen : BaseInitializedActivity() {
        val answers = mutableListOf<Boolean>()

        override fun onLocationPermissionResult(permissionGranted: Boolean, shouldShowRequestPermissionRationale: Boolean) {
            answers += permissionGranted
        }
    }
}

package com.renretix.baseui.views

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.renretix.baseui.utils.ActivityActions
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.EventBus

/**
 * Base of the screens that need the app to have gone through its start-up (the splash sets
 * [initialized]). A screen created in a process that has not been initialized, for example one
 * restored after the process was killed, restarts the app from its launcher screen instead,
 * unless [initializationRequired] was turned off. A screen marked [EventBusRegistration] is
 * subscribed to the EventBus while it is started.
 */
abstract class BaseInitializedActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = useLightMode
        if (initializationRequired && !initialized) {
            restartApp()
        }
    }

    override fun onStart() {
        super.onStart()
        if (this is EventBusRegistration && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        if (this is EventBusRegistration) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    /**
     * Asks the user for the location permissions (the start-up's location step, when the location
     * request failed for want of them); the answer comes to onRequestPermissionsResult under
     * [LOCATION_PERMISSIONS_REQUEST].
     */
    fun requestLocationPermissions() {
        requestingPermissions.set(true)
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            LOCATION_PERMISSIONS_REQUEST,
        )
    }

    /** Whether the location permission request is waiting for the user's answer. */
    val requestingPermissions = AtomicBoolean(false)

    /**
     * The answer to [requestLocationPermissions]: whether the permissions were granted, and
     * whether the system would explain them if asked again. Screens that asked override it.
     */
    open fun onLocationPermissionResult(permissionGranted: Boolean, shouldShowRequestPermissionRationale: Boolean) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSIONS_REQUEST) {
            requestingPermissions.set(false)
            val granted = grantResults.isNotEmpty() && grantResults.any { it == PackageManager.PERMISSION_GRANTED }
            val showRationale = permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
            onLocationPermissionResult(granted, showRationale)
        }
    }

    /** Finishes this screen and starts it again with the same intent. */
    fun destroyAndCreate() {
        val restart = intent
        finish()
        startActivity(restart)
    }

    private fun restartApp() {
        packageManager.getLaunchIntentForPackage(packageName)?.let { launcher ->
            launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(launcher)
        }
        finish()
    }

    companion object {
        const val DIALOG_ERROR = ActivityActions.DIALOG_ERROR

        /** The request code of [requestLocationPermissions]. */
        const val LOCATION_PERMISSIONS_REQUEST = 1001

        /** Set once the splash has initialized the app in this process. */
        @JvmStatic
        var initialized: Boolean = false

        /** Whether the next screens use a light status bar (dark icons). */
        @get:JvmStatic
        @set:JvmName("updateUseLightMode")
        var useLightMode: Boolean = false

        /** Whether screens check [initialized] when they are created. */
        @get:JvmStatic
        @set:JvmName("updateInitializationRequired")
        var initializationRequired: Boolean = true

        @JvmStatic
        fun setUseLightMode(lightMode: Boolean) {
            useLightMode = lightMode
        }

        @JvmStatic
        fun setInitializationRequired(required: Boolean) {
            initializationRequired = required
        }

        /** Whether the collapsing header of the current screen is shown. */
        @get:JvmStatic
        var headerShown: Boolean = true
            private set

        @JvmStatic
        fun setHeaderShown(isShown: Boolean) {
            headerShown = isShown
        }

        @JvmStatic
        fun setInitializationFlag(flag: Boolean) {
            initialized = flag
        }
    }
}

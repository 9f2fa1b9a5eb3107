package com.renretix.permissions.extension

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import java.util.WeakHashMap

/** A permission the user refused before, with the request to repeat once the screen has told why it needs it. */
class PermissionRationale(val permission: String, private val request: () -> Unit) {
    fun proceed() = request()
}

/** Receives the answer to an activity's permission request: granted, to be explained first, or refused. */
interface PermissionResultListener {
    fun onPermissionGranted(permission: String)

    fun onShowRationale(rationale: PermissionRationale)

    fun onPermissionDenied()
}

private val activityLaunchers = WeakHashMap<ComponentActivity, ActivityResultLauncher<Array<String>>>()

/**
 * Registers [listener] for [this] activity's permission requests; call it before the activity starts (it registers an
 * activity result). Each permission granted reaches [PermissionResultListener.onPermissionGranted].
 */
fun ComponentActivity.registerLauncher(listener: PermissionResultListener) {
    activityLaunchers[this] = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { answers ->
        answers.forEach { (permission, granted) ->
            if (granted) listener.onPermissionGranted(permission) else listener.onPermissionDenied()
        }
    }
}

/**
 * Asks for [permissions] from [activity]: those already granted go straight to [listener]; one refused before goes
 * to its rationale first, whose [PermissionRationale.proceed] asks again.
 */
fun requestPermissions(activity: ComponentActivity, permissions: List<String>, listener: PermissionResultListener) {
    val launcher = checkNotNull(activityLaunchers[activity]) { "registerLauncher was not called for $activity" }
    val missing = permissions.filter { ActivityCompat.checkSelfPermission(activity, it) != android.content.pm.PackageManager.PERMISSION_GRANTED }
    permissions.minus(missing.toSet()).forEach(listener::onPermissionGranted)
    val explain = missing.firstOrNull { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
    when {
        missing.isEmpty() -> Unit
        explain != null -> listener.onShowRationale(PermissionRationale(explain) { launcher.launch(missing.toTypedArray()) })
        else -> launcher.launch(missing.toTypedArray())
    }
}

package com.renretix.permissions.extension

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.util.WeakHashMap

/** A system permission's answer. */
sealed class PermissionResult

object PermissionGranted : PermissionResult()

object PermissionDenied : PermissionResult()

/** The permissions a screen asked for. */
data class PermissionRequest(val permissions: List<String>)

/** Receives the answers to a screen's permission request. */
interface PermissionResultCallback {
    fun onPermissionRequestResult(request: PermissionRequest, results: HashMap<String, PermissionResult>)

    fun onPermissionResults(result: Map<String, PermissionResult>)
}

private class Registration(val launcher: ActivityResultLauncher<Array<String>>, var request: PermissionRequest? = null)

private val registrations = WeakHashMap<Fragment, Registration>()

/**
 * Registers [callback] for [fragment]'s permission requests; call it before the fragment starts (it registers an
 * activity result). The answers of a request go to the callback as that request's results.
 */
fun registerPermissionCallback(fragment: Fragment, callback: PermissionResultCallback) {
    lateinit var registration: Registration
    val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { answers ->
        val results = HashMap<String, PermissionResult>()
        answers.forEach { (permission, granted) -> results[permission] = if (granted) PermissionGranted else PermissionDenied }
        callback.onPermissionRequestResult(registration.request ?: PermissionRequest(results.keys.toList()), results)
    }
    registration = Registration(launcher)
    registrations[fragment] = registration
}

/** Asks the system for [permissionList] from [fragment], registered before by [registerPermissionCallback]. */
fun requestPermissions(fragment: Fragment, permissionList: List<String>, callback: PermissionResultCallback) {
    val registration = checkNotNull(registrations[fragment]) { "registerPermissionCallback was not called for $fragment" }
    registration.request = PermissionRequest(permissionList)
    registration.launcher.launch(permissionList.toTypedArray())
}

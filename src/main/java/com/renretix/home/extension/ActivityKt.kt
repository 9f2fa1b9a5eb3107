/*
 * Extension helpers that start activities, either by a reified explicit target class or by an
 * implicit action awaiting a result, and show toasts.
 */
package com.renretix.home.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast

internal inline fun <reified T : Activity> Activity.goToActivity(init: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    // init runs before the launch, so any extras or flags it sets travel with the intent.
    intent.init()
    startActivity(intent)
}

/**
 * The requestCode returns in onActivityResult to identify this request.
 */
internal fun Activity.goToActivityResult(action: String, requestCode: Int, init: Intent.() -> Unit = {}) {
    val intent = Intent(action)
    intent.init()
    startActivityForResult(intent, requestCode)
}

internal fun Context.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

internal fun Context.toast(resourceId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, resourceId, duration).show()
}

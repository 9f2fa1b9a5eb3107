/*
 * Reads the device identifier from the Appboy singleton for the injected context on every access.
 */
package com.renretix.notifications.appboy.properties

import android.content.Context
import com.appboy.Appboy
import javax.inject.Inject

class AppboyPreferencesImpl @Inject constructor(
    private val context: Context
) : AppboyPreferences {

    override val deviceId: String get() = Appboy.getInstance(context).deviceId
}

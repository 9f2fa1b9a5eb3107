/*
 * Null-tolerant read and write helpers for SharedPreferences held through a WeakReference: once
 * the referent is cleared, writes do nothing and reads return a fallback.
 */
package com.renretix.servicecore.internal.extensions

import android.content.SharedPreferences
import com.renretix.models.extensions.empty
import java.lang.ref.WeakReference

internal fun WeakReference<SharedPreferences>.setString(key: String, value: String?) {
    // apply() updates memory at once and writes to disk in the background, reporting no result.
    this.get()?.edit()?.putString(key, value)?.apply()
}

internal fun WeakReference<SharedPreferences>.getString(key: String, default: String? = String.empty()): String? {
    return this.get()?.getString(key, default) ?: default
}

internal fun WeakReference<SharedPreferences>.setLong(key: String, value: Long) {
    this.get()?.edit()?.putLong(key, value)?.apply()
}

internal fun WeakReference<SharedPreferences>.getLong(key: String, default: Long = 0): Long {
    // If getLong throws, for example because the key holds an Int, the Int is read and widened; a
    // cleared referent yields 0 here, not default.
    return try {
        this.get()?.getLong(key, default) ?: 0
    } catch (ex: Exception) {
        this.get()?.getInt(key, 0)?.toLong() ?: 0
    }
}

internal fun WeakReference<SharedPreferences>.setBoolean(key: String, value: Boolean) {
    this.get()?.edit()?.putBoolean(key, value)?.apply()
}

internal fun WeakReference<SharedPreferences>.getBoolean(key: String, default: Boolean = false): Boolean {
    return this.get()?.getBoolean(key, default) ?: default
}

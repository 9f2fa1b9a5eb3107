/*
 * Backs the storage contract with Android SharedPreferences, and reads return the given default
 * when no value is stored under the key.
 */
package com.renretix.detail.services.sharedpreferences

import android.content.SharedPreferences

class SharedPreferencesStorageImpl(
    private val sharedPref: SharedPreferences,
) : SharedPreferencesStorage {

    override suspend fun getString(key: String, default: String?): String? = sharedPref.getString(key, default)

    override suspend fun putString(key: String, value: String) {
        sharedPref.edit().putString(key, value).apply()
    }

    override suspend fun clear() {
        // commit writes synchronously before returning, whereas putString's apply writes to disk
        // in the background.
        sharedPref.edit().clear().commit()
    }
}

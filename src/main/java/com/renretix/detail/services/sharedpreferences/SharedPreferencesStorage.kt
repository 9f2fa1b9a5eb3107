/*
 * Suspending string key-value storage contract with reads, writes and a full clear.
 */
package com.renretix.detail.services.sharedpreferences

interface SharedPreferencesStorage {
    suspend fun getString(key: String, default: String?): String?
    suspend fun putString(key: String, value: String)
    suspend fun clear()
}

package com.taltedex.persistence.cache

import android.content.Context
import android.content.SharedPreferences

/** [LocalStorage] over one SharedPreferences file. */
class SharedPreferencesLocalStorage(context: Context, name: String) : LocalStorage {
    private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun putLong(value: Long, key: String) = preferences.edit().putLong(key, value).apply()
    override fun putFloat(value: Float, key: String) = preferences.edit().putFloat(key, value).apply()
    override fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    override fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()
    override fun putStringSet(key: String, value: Set<String>) = preferences.edit().putStringSet(key, value).apply()
    override fun putInt(value: Int, key: String) = preferences.edit().putInt(key, value).apply()
    override fun getString(key: String): String? = preferences.getString(key, null)
    override fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)
}

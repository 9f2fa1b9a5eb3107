package com.taltedex.persistence.cache

/** Key/value storage the SDKs keep their ids and settings in. */
interface LocalStorage {
    fun putLong(value: Long, key: String)
    fun putFloat(value: Float, key: String)
    fun putBoolean(key: String, value: Boolean)
    fun putString(key: String, value: String)
    fun putStringSet(key: String, value: Set<String>)
    fun putInt(value: Int, key: String)
    fun getString(key: String): String?
    fun getLong(key: String, defaultValue: Long): Long
}

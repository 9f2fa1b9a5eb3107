/*
 * Serves LocalStorage reads from the unencrypted store first and falls back to the encrypted one.
 * A value found only in the encrypted store is copied over on that read, so data moves across one
 * key at a time. All writes go only to the unencrypted store.
 */
package com.taltedex.perseus.data.local

import com.taltedex.persistence.cache.LocalStorage

internal class MigratorSharedPreferencesLocalStorage(
    private val localStorage: LocalStorage,
    private val unencryptedLocalStorage: LocalStorage
) : LocalStorage {

    // Returns the unencrypted value when it is valid; otherwise reads the encrypted one
    // and copies a non-null result into the unencrypted storage.
    private fun <T> getOrMigrate(
        key: String,
        readFromUnencrypted: () -> T,
        readFromLocal: () -> T,
        isValid: (T) -> Boolean
    ): T {
        val unencryptedValue = readFromUnencrypted()
        if (isValid(unencryptedValue)) return unencryptedValue

        // The value read here is returned whether or not it gets copied, and a null result is
        // returned without any write.
        return readFromLocal().also { value ->
            if (value == null) return value
            // T is generic, so primitives arrive boxed; their runtime class is the javaObjectType,
            // which each branch lists beside the primitive class.
            when (value::class.java) {
                Int::class.java, Int::class.javaObjectType -> unencryptedLocalStorage.putInt(value as Int, key)
                String::class.java -> unencryptedLocalStorage.putString(key, value as String)
                Long::class.java, Long::class.javaObjectType -> unencryptedLocalStorage.putLong(value as Long, key)
                Float::class.java, Float::class.javaObjectType -> unencryptedLocalStorage.putFloat(value as Float, key)
                Boolean::class.java, Boolean::class.javaObjectType -> unencryptedLocalStorage.putBoolean(key, value as Boolean)
                Set::class.java -> {
                    val values = value as Set<*>
                    unencryptedLocalStorage.putStringSet(
                        key,
                        buildSet<String> {
                            for (element in values) {
                                // Elements that are not Strings are dropped from the copied set.
                                if (element is String) add(element)
                            }
                        }
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * The encrypted store is never written, so it only ever serves as the fallback source for
     * reads.
     */
    override fun putLong(value: Long, key: String) {
        unencryptedLocalStorage.putLong(value, key)
    }

    override fun putFloat(value: Float, key: String) {
        unencryptedLocalStorage.putFloat(value, key)
    }

    override fun putBoolean(key: String, value: Boolean) {
        unencryptedLocalStorage.putBoolean(key, value)
    }

    override fun putString(key: String, value: String) {
        unencryptedLocalStorage.putString(key, value)
    }

    override fun putStringSet(key: String, value: Set<String>) {
        unencryptedLocalStorage.putStringSet(key, value)
    }

    override fun putInt(value: Int, key: String) {
        unencryptedLocalStorage.putInt(value, key)
    }

    override fun getString(key: String): String? {
        return getOrMigrate(
            key = key,
            readFromUnencrypted = { unencryptedLocalStorage.getString(key) },
            readFromLocal = { localStorage.getString(key) },
            isValid = { !it.isNullOrEmpty() }
        )
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return getOrMigrate(
            key = key,
            readFromUnencrypted = { unencryptedLocalStorage.getLong(key, defaultValue) },
            readFromLocal = { localStorage.getLong(key, defaultValue) },
            isValid = { it != defaultValue }
        )
    }
}

/*
 * Lets a Bundle take values by bracket assignment and picks the put method from the runtime type.
 * Int and other unmatched types fall to toString, so 5 is stored as the string "5".
 */
package com.renretix.tracking.extensions

import android.os.Bundle

@Suppress("UNCHECKED_CAST")
internal operator fun Bundle.set(key: String, value: Any?): Unit = when (value) {
    // Both null and empty strings are stored as the NOT_SET marker.
    null -> putString(key, String.notSet())
    is Double -> putDouble(key, value)
    is Boolean -> putBoolean(key, value)
    is String -> putString(key, value.ifEmpty { String.notSet() })
    is List<*> -> {
        // Each list element must be a map with string keys.
        val parcelables = arrayListOf<Bundle>()
        (value as List<Map<String, Any?>>).forEach {
            val bundle = Bundle()
            // Nested values keep only Double or Int, and null becomes NOT_SET. Any other type
            // throws ClassCastException.
            it.entries.forEach { entry: Map.Entry<String, Any?> ->
                when (val value = entry.value) {
                    is Double -> bundle.putDouble(entry.key, value)
                    is Int -> bundle.putInt(entry.key, value)
                    else -> bundle.putString(entry.key, if (entry.value == null) String.notSet() else entry.value as String)
                }
            }
            parcelables.add(bundle)
        }
        // The list is stored as one nested Bundle per map.
        putParcelableArrayList(key, parcelables)
    }
    else -> putString(key, value.toString())
}

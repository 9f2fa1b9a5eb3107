package com.renretix.qc_inshop_shared_components.utils

/** The value under [key] as text (numbers as they read); null when the map has none. */
fun getStringValue(key: String, map: Map<String, Any?>): String? = when (val value = map[key]) {
    null -> null
    is Double -> if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
    is Float -> if (value % 1f == 0f) value.toLong().toString() else value.toString()
    else -> value.toString()
}

/** The quantity ("amount") an octa interaction carries; null when it carries none. */
fun Map<String, Any?>.getQuantity(): Float? = when (val value = this[AMOUNT]) {
    is Number -> value.toFloat()
    is String -> value.toFloatOrNull()
    else -> null
}

/** Reads a value of an interaction's map by key, as the type the caller expects (null when absent or another type). */
object MapValueExtractor {
    inline fun <reified T> extract(key: String, map: Map<String, Any?>): T? = map[key] as? T
}

private const val AMOUNT = "amount"

package extensions

/** The Boolean under [key] (true or false, or their text); [default] when it is missing or another value. */
fun Map<String, Any?>.getBoolDefValue(key: String, default: Boolean): Boolean = when (val value = this[key]) {
    is Boolean -> value
    is String -> value.toBooleanStrictOrNull() ?: default
    else -> default
}

/** The number under [key] as a Float (a number or its text); null when it is missing or another value. */
fun getFloat(key: String, properties: Map<String, Any?>): Float? = when (val value = properties[key]) {
    is Number -> value.toFloat()
    is String -> value.toFloatOrNull()
    else -> null
}

package maputils

/** Reads typed values of an interaction's parameters; a missing key or another type gives null. */
object MapValueExtractor {
    fun getString(key: String, map: Map<String, Any?>): String? = map[key] as? String

    fun getBoolean(key: String, map: Map<String, Any?>): Boolean? = when (val value = map[key]) {
        is Boolean -> value
        is String -> value.toBooleanStrictOrNull()
        else -> null
    }
}

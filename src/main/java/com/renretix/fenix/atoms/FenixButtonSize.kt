package com.renretix.fenix.atoms

/**
 * Note: strings inside the enum need to have the same name as the expected token value
 * to identify the size.
 */
enum class FenixButtonSize(val value: String) {
    Medium("medium"),
    Large("large");

    companion object {
        @Throws(Exception::class)
        fun getSizeFromToken(token: String): FenixButtonSize {
            // Only "medium" and "large" are accepted, with exact, case-sensitive matching.
            val size = values().firstOrNull { it.value == token }
            size ?: run {
                // Any other token, including an empty one, throws rather than returning a fallback
                // size.
                throw Exception("Invalid Size token")
            }
            return size
        }
    }
}

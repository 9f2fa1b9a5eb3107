package com.renretix.fenix.atoms

/**
 * Note: strings inside the enum need to have the same name as the expected token value
 * to identify the hierarchy.
 */
enum class FenixButtonHierarchy(val value: String) {
    Primary("primary"),
    Secondary("secondary"),
    Tertiary("tertiary");

    companion object {
        @Throws(Exception::class)
        fun getHierarchyFromToken(token: String): FenixButtonHierarchy {
            // Lookup compares against the token string, not the enum name, so renaming a constant
            // is safe but changing its value string breaks parsing.
            val hierarchy = values().firstOrNull { it.value == token }
            hierarchy ?: run {
                // An unrecognised or empty token throws; there is no default hierarchy.
                throw Exception("Invalid hierarchy token")
            }
            return hierarchy
        }
    }
}

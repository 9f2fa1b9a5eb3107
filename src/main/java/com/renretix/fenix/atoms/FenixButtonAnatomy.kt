package com.renretix.fenix.atoms

/**
 * Note: strings inside the enum need to have the same name as the expected token value
 * to identify the anatomy.
 */
enum class FenixButtonAnatomy(val value: String) {
    LeftIcon("leftIcon"),
    Default("default"),
    RightIcon("rightIcon");

    companion object {
        @Throws(Exception::class)
        fun getAnatomyFromToken(token: String): FenixButtonAnatomy {
            // Matching is exact and case-sensitive, so "LeftIcon" or "lefticon" does not resolve
            // to LeftIcon.
            val anatomy = values().firstOrNull { it.value == token }
            anatomy ?: run {
                // An unknown token throws instead of falling back to Default, so callers must
                // catch it.
                throw Exception("Invalid Anatomy token")
            }
            return anatomy
        }
    }
}

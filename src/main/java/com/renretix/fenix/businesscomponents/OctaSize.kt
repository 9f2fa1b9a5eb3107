package com.renretix.fenix.businesscomponents

/**
 * Defines the size options for the Octa component.
 */
enum class OctaSize {
    /**
     * The Octa component has only these two sizes.
     */
    SMALL,
    MEDIUM
}

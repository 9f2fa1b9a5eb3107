package com.renretix.fenix.molecules

/**
 * Position of a label.
 */
enum class LabelPosition {
    /**
     * There are only these two values: left or right of the content.
     */
    LEFT,
    RIGHT
}

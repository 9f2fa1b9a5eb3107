package com.renretix.alchemist.core

/**
 * This encodes support for horizontal and vertical orientation bias that can be applied
 * to layout elements.
 */
enum class Bias {
    /**
     * Only two axes are supported; any bias value is applied along one of these.
     */
    HORIZONTAL, VERTICAL
}

/*
 * Shared string constants for the cart module, held in a companion object.
 */
package com.renretix.food_cart.utils

internal class ConstantsUtil {
    companion object {
        const val LEGACY = "legacy"
        const val ORGANIC = "organic"
    }
}

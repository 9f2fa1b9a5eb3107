/*
 * Holds two float constants, 1.0 and 0.3, for shared use.
 */
package com.renretix.home.utils

object Alpha {
    const val VALUE_10F = 1.0f
    const val VALUE_03F = 0.3f
}

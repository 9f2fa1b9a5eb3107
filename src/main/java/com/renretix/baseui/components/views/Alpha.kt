/*
 * Holds two alpha values as float constants, 0.4 and fully opaque 1.
 */
package com.renretix.baseui.components.views

object Alpha {

    const val ALPHA_04: Float = 0.4f
    const val ALPHA_1: Float = 1f
}

/*
 * Holds three Int constants and a Long of 300 in a companion object.
 */
package com.renretix.home.utils

class FixFooterConstants {
    companion object {
        const val INVISIBLE_THRESHOLD = 3
        const val ZERO_POSITION = 0
        const val VISIBLE_THRESHOLD = 4
        const val DELAY_MILLIS = 300L
    }
}

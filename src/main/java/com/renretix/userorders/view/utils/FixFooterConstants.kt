/*
 * Numeric settings for a fixed footer: thresholds 4 and 3, a zero index, and a 300 ms delay.
 */
package com.renretix.userorders.view.utils

class FixFooterConstants {
    companion object {
        const val VISIBLE_THRESHOLD = 4
        const val INVISIBLE_THRESHOLD = 3
        const val ZERO_POSITION = 0
        const val DELAY_MILLIS = 300L
    }
}

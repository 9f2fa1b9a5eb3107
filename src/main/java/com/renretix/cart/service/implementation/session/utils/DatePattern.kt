/*
 * Holds date constants shared by the schedule helpers: a one-day calendar step and the parse and
 * format patterns.
 */
package com.renretix.cart.service.implementation.session.utils

internal class DatePattern {

    companion object {
        const val DAY_UNIT = 1
        const val GLOBAL_DATE_FORMAT = "yyyy-MM-d'T'HH:mm:ss"
        const val STANDARD_TIME_FORMAT = "HH:mm:ss"
    }
}

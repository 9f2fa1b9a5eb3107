/*
 * Injectable clock returning the system time in epoch milliseconds.
 */
package com.renretix.location_core.utils

import javax.inject.Inject

class SystemDateTimeImpl @Inject constructor() : SystemDateTime {
    override fun now(): Long = System.currentTimeMillis()
}

package com.renretix.orderstatus.utils.helper

import java.util.Date

/**
 * The clock the order status timers read (TimerCounterImpl), so that tests can drive it.
 */
interface DateTime {
    fun getDate(): Date
}

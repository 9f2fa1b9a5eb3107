package com.renretix.orderstatus.utils.helper

import java.util.Date

/** The device's clock: the current date and time. */
class DateTimeImpl : DateTime {
    override fun getDate(): Date = Date()
}

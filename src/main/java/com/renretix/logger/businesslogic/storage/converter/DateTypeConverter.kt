package com.renretix.logger.businesslogic.storage.converter

import androidx.room.TypeConverter
import java.util.Date

/**
 * Supported Data Types Used for making conversions into/out of the database
 */
internal class DateTypeConverter {

    /**
     * Dates are stored as epoch milliseconds, so a round trip keeps millisecond precision.
     */
    @TypeConverter
    fun fromDate(date: Date): Long = date.time

    @TypeConverter
    fun toDate(dateLong: Long): Date = Date(dateLong)
}

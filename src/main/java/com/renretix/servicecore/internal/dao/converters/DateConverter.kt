/*
 * Stores a Date as epoch milliseconds, so Date(0) becomes 0L and 0L reads back as Date(0).
 */
package com.renretix.servicecore.internal.dao.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun fromDate(date: Date): Long {
        return date.time
    }

    @TypeConverter
    fun toDate(dateLong: Long): Date {
        return Date(dateLong)
    }
}

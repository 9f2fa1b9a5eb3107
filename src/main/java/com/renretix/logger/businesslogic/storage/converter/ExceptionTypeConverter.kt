package com.renretix.logger.businesslogic.storage.converter

import androidx.room.TypeConverter
import com.renretix.logger.businesslogic.storage.entity.ExceptionType

/**
 * Supported Data Types Used for making conversions into/out of the database
 */
internal class ExceptionTypeConverter {

    @TypeConverter
    fun fromExceptionType(value: String) = enumValueOf<ExceptionType>(value.uppercase())

    @TypeConverter
    fun toExceptionType(exceptionType: ExceptionType) = exceptionType.value
}

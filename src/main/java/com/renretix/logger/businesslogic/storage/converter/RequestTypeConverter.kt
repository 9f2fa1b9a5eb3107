package com.renretix.logger.businesslogic.storage.converter

import androidx.room.TypeConverter
import com.renretix.logger.businesslogic.storage.entity.RequestType

/**
 * Supported Data Types Used for making conversions into/out of the database
 */
internal class RequestTypeConverter {

    @TypeConverter
    fun fromRequestType(value: String) = enumValueOf<RequestType>(value.uppercase())

    @TypeConverter
    fun toRequestType(requestType: RequestType) = requestType.value
}

/*
 * Stores NotificationSmsType by its enum name, with NEVER used whenever the value or column is
 * null.
 */
package com.renretix.servicecore.internal.dao.converters

import androidx.room.TypeConverter
import com.renretix.models.models.profile.NotificationSmsType

class NotificationSmsTypeConverter {

    /**
     * Parsing of non-null text is left to getEnum.
     */
    @TypeConverter
    fun toEnum(item: String?): NotificationSmsType = item?.run { NotificationSmsType.getEnum(item) } ?: NotificationSmsType.NEVER

    @TypeConverter
    fun toString(item: NotificationSmsType?): String = item?.run { name } ?: NotificationSmsType.NEVER.name
}

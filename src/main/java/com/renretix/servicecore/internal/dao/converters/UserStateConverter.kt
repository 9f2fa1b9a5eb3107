/*
 * Stores UserState by its value integer, and getEnum maps the stored integer back.
 */
package com.renretix.servicecore.internal.dao.converters

import androidx.room.TypeConverter
import com.renretix.models.enums.UserState

class UserStateConverter {

    @TypeConverter
    fun toInt(item: UserState): Int = item.value

    @TypeConverter
    fun toState(item: Int): UserState = UserState.getEnum(item)
}

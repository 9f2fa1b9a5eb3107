/*
 * Stores string lists as JSON text for Room, and writes both empty and null lists as a null
 * column.
 */
package com.renretix.logger.businesslogic.storage.converter

import androidx.room.TypeConverter

internal class ListStringTypeConverter {

    @TypeConverter
    fun fromList(list: List<String>?): String? =
        if (list == null || list.isEmpty()) null else StaticGson.gson.toJson(list)

    /**
     * A null column reads back as an empty list.
     */
    @TypeConverter
    fun toList(value: String?): List<String> =
        StaticGson.gson.fromJson(value, ArrayList::class.java) as List<String>? ?: emptyList()
}

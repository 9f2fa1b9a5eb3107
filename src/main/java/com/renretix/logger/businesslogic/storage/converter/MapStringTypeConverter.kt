/*
 * Converts string-to-string maps to and from JSON for Room, writing empty or null maps as null and
 * reading null back as an empty map.
 */
package com.renretix.logger.businesslogic.storage.converter

import androidx.room.TypeConverter

internal class MapStringTypeConverter {

    @TypeConverter
    fun fromMap(map: Map<String, String>?): String? =
        if (map == null || map.isEmpty()) null else StaticGson.gson.toJson(map)

    @TypeConverter
    fun toMap(value: String?): Map<String, String> =
        StaticGson.gson.fromJson(value, HashMap::class.java) as Map<String, String>? ?: HashMap()
}

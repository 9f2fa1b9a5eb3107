/*
 * Converts string-to-Long maps to and from JSON for Room, writing empty or null maps as null and
 * reading null back as an empty map.
 */
package com.renretix.logger.businesslogic.storage.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken

internal class MapLongTypeConverter {

    @TypeConverter
    fun fromMap(map: Map<String, Long>?): String? =
        if (map == null || map.isEmpty()) null else StaticGson.gson.toJson(map)

    /**
     * The TypeToken keeps the generic type, so values parse as Long.
     */
    @TypeConverter
    fun toMap(value: String?): Map<String, Long> =
        StaticGson.gson.fromJson<HashMap<String, Long>>(value, object : TypeToken<HashMap<String, Long>>() {}.type) ?: HashMap()
}

/*
 * Converts string-keyed maps to and from JSON text for Room, and writes empty or null maps as
 * null.
 */
package com.renretix.logger.businesslogic.storage.converter

import androidx.room.TypeConverter

internal class MapAnyTypeConverter {

    @TypeConverter
    fun fromMap(map: Map<String, Any>?): String? =
        if (map == null || map.isEmpty()) null else StaticGson.gson.toJson(map)

    /**
     * Parsing into a raw HashMap uses Gson's default types, so numbers come back as Double.
     */
    @TypeConverter
    fun toMap(value: String?): Map<String, Any> =
        StaticGson.gson.fromJson(value, HashMap::class.java) as Map<String, Any>? ?: HashMap()
}

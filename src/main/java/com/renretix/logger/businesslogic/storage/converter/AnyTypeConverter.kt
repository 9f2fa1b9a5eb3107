/*
 * Lets Room store any value as JSON text through the shared Gson instance, and read it back as a
 * generic object.
 */
package com.renretix.logger.businesslogic.storage.converter

import androidx.room.TypeConverter
import com.renretix.models.extensions.isNull

internal class AnyTypeConverter {

    @TypeConverter
    fun fromMap(any: Any?): String? =
        if (any.isNull()) null else StaticGson.gson.toJson(any)

    /**
     * Null or JSON null text yields a fresh empty Any.
     */
    @TypeConverter
    fun toMap(value: String?): Any = StaticGson.gson.fromJson(value, Any::class.java) ?: Any()
}

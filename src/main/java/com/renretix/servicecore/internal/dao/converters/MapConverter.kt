/*
 * Lets Room store a string-keyed map as Gson JSON, where both null and empty maps are written as
 * null and read back as an empty HashMap.
 */
package com.renretix.servicecore.internal.dao.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@Instrumented
class MapConverter {

    @TypeConverter
    fun toJson(list: Map<String, Any>?): String? {
        return if (list == null) {
            null
        } else if (list.isEmpty()) {
            null
        } else {
            Gson().toJson(list)
        }
    }

    @TypeConverter
    fun toMap(jsonMap: String?): Map<String, Any> {
        // A null column gives null from Gson, which the elvis swaps for an empty map; numbers come
        // back as Double, so 1 reads back as 1.0.
        return Gson().fromJson(jsonMap, HashMap::class.java) as Map<String, Any>? ?: HashMap()
    }
}

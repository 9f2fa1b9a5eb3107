/*
 * Lets Room store string-to-string maps as JSON, writing null for null or empty maps and reading
 * null columns back as an empty HashMap.
 */
package com.renretix.servicecore.internal.dao.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@Instrumented
class StringMapConverter {

    @TypeConverter
    fun toJson(list: Map<String, String>?): String? = if (list.isNullOrEmpty()) null else Gson().toJson(list)

    /**
     * The cast is unchecked, so values are not checked to be strings.
     */
    @TypeConverter
    fun toMap(jsonMap: String?): Map<String, String> = Gson().fromJson(jsonMap, HashMap::class.java) as Map<String, String>? ?: HashMap()
}

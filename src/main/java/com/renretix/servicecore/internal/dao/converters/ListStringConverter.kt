/*
 * Lets Room store a string list as a JSON array; null passes through as null both ways, and
 * ["a","b"] round-trips unchanged.
 */
package com.renretix.servicecore.internal.dao.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ListStringConverter {

    @TypeConverter
    fun toList(item: String?): List<String>? {
        // Gson builds a raw ArrayList, and the cast to List<String> is unchecked.
        return item?.let { Gson().fromJson(item, ArrayList::class.java) as List<String> }
    }

    @TypeConverter
    fun toString(item: List<String>?): String? {
        return item?.let { Gson().toJson(item) }
    }
}

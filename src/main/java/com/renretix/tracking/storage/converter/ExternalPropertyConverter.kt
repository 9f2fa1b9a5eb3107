package com.renretix.tracking.storage.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.tracking.core.ExternalProperty
import com.renretix.tracking.extensions.toJsonString

/**
 * Room calls these converters to store ExternalProperty values, including the primary key column,
 * as json text.
 */
@Instrumented
class ExternalPropertyConverter {
    /**
     * Gets a [String] json from the external property and converts it into [ExternalProperty] object.
     */
    @TypeConverter
    fun fromJson(json: String): ExternalProperty =
        StaticGson.gson.fromJson<ExternalProperty>(json, object : TypeToken<ExternalProperty?>() {}.type)

    /**
     * Gets an [ExternalProperty] object and converts it into a json [String].
     */
    @TypeConverter
    fun toJson(externalProperty: ExternalProperty): String = externalProperty.toJsonString()
}

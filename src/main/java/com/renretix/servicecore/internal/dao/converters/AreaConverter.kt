/*
 * Lets Room keep an Area in one text column by turning it into Gson JSON and back, with a new Gson
 * for each call.
 */
package com.renretix.servicecore.internal.dao.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.models.models.location.Area

@Instrumented
class AreaConverter {

    @TypeConverter
    fun fromArea(area: Area): String = Gson().toJson(area)

    @TypeConverter
    fun toArea(jsonArea: String): Area = Gson().fromJson(jsonArea, Area::class.java)
}

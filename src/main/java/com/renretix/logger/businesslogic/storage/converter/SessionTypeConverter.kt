/*
 * Stores a Session as a JSON string for Room and rebuilds it from that text, both through the
 * shared Gson instance.
 */
package com.renretix.logger.businesslogic.storage.converter

import androidx.room.TypeConverter
import com.renretix.logger.businesslogic.entities.Session

internal class SessionTypeConverter {

    @TypeConverter
    fun fromSession(session: Session): String = StaticGson.gson.toJson(session)

    @TypeConverter
    fun toSession(sessionText: String?): Session = StaticGson.gson.fromJson(sessionText, Session::class.java)
}

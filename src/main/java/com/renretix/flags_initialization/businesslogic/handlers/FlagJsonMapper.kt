package com.renretix.flags_initialization.businesslogic.handlers

import com.google.gson.Gson

/**
 * Maps stored flags to and from their JSON form.
 */
internal object FlagJsonMapper {
    private val mapper = Mapper(Gson())

    fun getMapper(): Mapper = mapper

    class Mapper(private val gson: Gson) {
        /** Null for an empty text; throws on text that is no JSON of the type. */
        fun <T> fromJson(type: Class<T>, json: String): T? = gson.fromJson(json, type)

        fun toJson(value: Any): String = gson.toJson(value)
    }
}

package com.taltedex.chatsdk.network.websocket.converter.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lists are read element by element; an element that cannot be read (unknown type, bad data) or
 * reads as null is left out instead of failing the whole list.
 */
class IgnoreUnknownListAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty() || Types.getRawType(type) != List::class.java) return null
        val elementType = (type as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: return null
        val elementAdapter = moshi.adapter<Any>(elementType)
        return object : JsonAdapter<List<Any>>() {
            override fun fromJson(reader: JsonReader): List<Any> {
                val result = mutableListOf<Any>()
                reader.beginArray()
                while (reader.hasNext()) {
                    val element = reader.peekJson().use {
                        try {
                            elementAdapter.fromJson(it)
                        } catch (e: JsonDataException) {
                            null
                        }
                    }
                    reader.skipValue()
                    element?.let { result.add(it) }
                }
                reader.endArray()
                return result
            }

            override fun toJson(writer: JsonWriter, value: List<Any>?) {
                writer.beginArray()
                value?.forEach { elementAdapter.toJson(writer, it) }
                writer.endArray()
            }
        }.nullSafe()
    }
}

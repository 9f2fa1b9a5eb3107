package com.taltedex.chatsdk.network.websocket.converter.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Fallback for message types this client does not know: the frame is skipped and read as null,
 * so one new server type does not fail the whole stream.
 */
class DefaultWebSocketMessageAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*> =
        object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                reader.skipValue()
                return null
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                writer.nullValue()
            }
        }
}

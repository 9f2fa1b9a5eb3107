package com.taltedex.chatsdk.network.websocket.converter.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Decodes a sealed base type by the value of [labelKey]: each label names the subtype to decode.
 * Several labels may share one subtype. A label with no subtype goes to the fallback factory when
 * one is set, and fails otherwise. Subtype adapters are looked up only when their label is met.
 */
class PolymorphicJsonAdapterFactory<T> private constructor(
    private val baseType: Class<T>,
    private val labelKey: String,
    private val subtypes: Map<String, Type>,
    private val fallbackFactory: JsonAdapter.Factory?
) : JsonAdapter.Factory {

    fun withSubtype(subtype: Class<out T>, label: String): PolymorphicJsonAdapterFactory<T> {
        require(label !in subtypes) { "Labels must be unique: $label" }
        return PolymorphicJsonAdapterFactory(baseType, labelKey, subtypes + (label to subtype), fallbackFactory)
    }

    fun withFallbackJsonAdapterFactory(factory: JsonAdapter.Factory): PolymorphicJsonAdapterFactory<T> =
        PolymorphicJsonAdapterFactory(baseType, labelKey, subtypes, factory)

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (Types.getRawType(type) != baseType || annotations.isNotEmpty()) return null
        return PolymorphicAdapter(moshi).nullSafe()
    }

    private inner class PolymorphicAdapter(private val moshi: Moshi) : JsonAdapter<Any>() {

        private val labelOptions = JsonReader.Options.of(labelKey)

        override fun fromJson(reader: JsonReader): Any? {
            val label = readLabel(reader.peekJson())
            val subtype = subtypes[label]
            if (subtype != null) return moshi.adapter<Any>(subtype).fromJson(reader)
            val fallback = fallbackFactory?.create(baseType, emptySet(), moshi)
                ?: throw JsonDataException("No subtype of ${baseType.simpleName} for $labelKey '$label'")
            return fallback.fromJson(reader)
        }

        private fun readLabel(peeked: JsonReader): String? {
            peeked.use { reader ->
                reader.beginObject()
                while (reader.hasNext()) {
                    if (reader.selectName(labelOptions) == -1) {
                        reader.skipName()
                        reader.skipValue()
                        continue
                    }
                    return reader.nextString()
                }
            }
            throw JsonDataException("Missing label for $labelKey")
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            val subtype = subtypes.values.firstOrNull { it == value!!.javaClass }
                ?: throw IllegalArgumentException("No label for ${value!!.javaClass}")
            moshi.adapter<Any>(subtype).toJson(writer, value)
        }
    }

    companion object {
        fun <T> of(baseType: Class<T>, labelKey: String): PolymorphicJsonAdapterFactory<T> =
            PolymorphicJsonAdapterFactory(baseType, labelKey, emptyMap(), null)
    }
}

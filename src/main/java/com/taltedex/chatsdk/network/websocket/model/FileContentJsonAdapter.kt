package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for FileContent, the url and caption of an image message; both are required.
 */
public class FileContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FileContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "caption")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(FileContent)"

    override fun fromJson(reader: JsonReader): FileContent {
        var url: String? = null
        var caption: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> caption = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("caption", "caption", reader)
            }
        }
        reader.endObject()
        return FileContent(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            caption = caption ?: throw Util.missingProperty("caption", "caption", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FileContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("caption")
        stringAdapter.toJson(writer, value_.caption)
        writer.endObject()
    }
}

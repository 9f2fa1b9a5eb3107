/*
 * Converts RegisterUserRequest to and from JSON with Moshi's streaming reader and writer. fromJson
 * gathers each of the four string fields by key into local nullable variables and builds the
 * object only after the closing brace, so keys may arrive in any order. toJson writes them in a
 * fixed order. Both directions share one string adapter, and the options table's positions match
 * the when branches.
 */
package com.taltedex.chatsdk.network.http.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import kotlin.collections.emptySet

internal class RegisterUserRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterUserRequest>() {
    /**
     * The order of names here sets the index selectName returns, so user_id is 0 and app_id is 3;
     * reordering them requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
        "device_id", "device_type", "app_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "userId")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RegisterUserRequest {
        var userId: String? = null
        var deviceToken: String? = null
        var deviceType: String? = null
        var appId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for any known key throws immediately. A repeated key simply
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId", "user_id", reader)
                1 -> deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceToken", "device_id", reader)
                2 -> deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceType", "device_type", reader)
                3 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "appId", "app_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value discards an unrecognised entry whole,
                    // so extra keys never make parsing fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws a missing-property error, checked in argument order; for example,
        // an object holding only user_id and device_id fails on deviceType.
        return RegisterUserRequest(
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "device_id",
                reader),
            deviceType = deviceType ?: throw Util.missingProperty("deviceType", "device_type",
                reader),
            appId = appId ?: throw Util.missingProperty("appId", "app_id", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RegisterUserRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in declaration order regardless of the order they were read in.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceToken)
        writer.name("device_type")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.name("app_id")
        stringAdapter.toJson(writer, value_.appId)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RegisterUserRequest").append(')')
    }
}

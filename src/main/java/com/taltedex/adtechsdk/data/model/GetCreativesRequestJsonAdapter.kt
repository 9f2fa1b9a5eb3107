/*
 * Reads and writes GetCreativesRequest as a JSON object with four required keys, handing each
 * nested section to an adapter looked up from Moshi when this adapter is built. fromJson maps keys
 * to slots by their position in the options table and stores each decoded section in a nullable
 * local. It skips unknown keys and checks that all four were present only after endObject. toJson
 * emits the keys in the same fixed order, so the property globalEntityId always appears on the
 * wire as global_entity_id.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetCreativesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCreativesRequest>() {
    /**
     * Positions 0 to 3 must stay aligned with the when branches in fromJson. Reordering names here
     * without also reordering the branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device", "global_entity_id", "placement",
            "user")

    private val deviceRequestAdapter: JsonAdapter<DeviceRequest> = moshi.adapter<DeviceRequest>(DeviceRequest::class.java,
            emptySet(), "device")

    /**
     * The last argument only labels the field for the adapter lookup. The wire name
     * global_entity_id comes from options and from toJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "globalEntityId")

    private val placementRequestAdapter: JsonAdapter<PlacementRequest> = moshi.adapter<PlacementRequest>(PlacementRequest::class.java,
            emptySet(), "placement")

    private val userRequestAdapter: JsonAdapter<UserRequest> = moshi.adapter<UserRequest>(UserRequest::class.java,
            emptySet(), "user")

    override fun fromJson(reader: JsonReader): GetCreativesRequest {
        var device: DeviceRequest? = null
        var globalEntityId: String? = null
        var placement: PlacementRequest? = null
        var user: UserRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the four keys fails with unexpectedNull, which
                // names both the Kotlin property and the JSON key.
                0 -> device = deviceRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
                        "device", reader)
                1 -> globalEntityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("globalEntityId",
                        "global_entity_id", reader)
                2 -> placement = placementRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placement",
                        "placement", reader)
                3 -> user = userRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value; otherwise the reader would fall out of step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty throws. For
        // example, an object holding only device and user fails on global_entity_id, before
        // placement is checked.
        return GetCreativesRequest(
                device = device ?: throw Util.missingProperty("device", "device", reader),
                globalEntityId = globalEntityId ?: throw Util.missingProperty("globalEntityId",
                        "global_entity_id", reader),
                placement = placement ?: throw Util.missingProperty("placement", "placement", reader),
                user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetCreativesRequest?) {
        // Only non-null values are accepted here. Callers that may pass null need the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device")
        deviceRequestAdapter.toJson(writer, value_.device)
        writer.name("global_entity_id")
        stringAdapter.toJson(writer, value_.globalEntityId)
        writer.name("placement")
        placementRequestAdapter.toJson(writer, value_.placement)
        writer.name("user")
        userRequestAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetCreativesRequest)"
}

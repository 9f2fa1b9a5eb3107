/*
 * Converts the server's JSON text-message object to and from IncomingWebSocketTextMessage with
 * Moshi. fromJson reads the object once. It matches each name against options by index, hands each
 * value to a per-type adapter, and then builds the result through a cached reflective constructor
 * that takes a default mask. toJson writes the same nine names back in a fixed order. The only
 * state kept between calls is the cached constructor.
 */
package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The sub-adapters are resolved from moshi once, when this adapter is created, and every parse
 * reuses them.
 */
class IncomingWebSocketTextMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IncomingWebSocketTextMessage>() {

    /**
     * The position of each name here is the index that selectName returns. The when branches in
     * fromJson must therefore match this order, and adding a name needs a branch with its index.
     */
    private val options =
        JsonReader.Options.of(
            "message_id", "channel_id", "content", "event_type", "content_type", "sender_id",
            "sender_nickname", "timestamp", "translations"
        )

    private val stringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "messageId")

    private val eventTypeAdapter =
        moshi.adapter<EventType>(EventType::class.java, emptySet(), "eventType")

    private val contentTypeAdapter =
        moshi.adapter<ContentType>(ContentType::class.java, emptySet(), "contentType")

    private val longAdapter =
        moshi.adapter<Long>(Long::class.java, emptySet(), "timestamp")

    private val mapOfStringStringAdapter =
        moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(
                Map::class.java, String::class.java,
                String::class.java
            ),
            emptySet(), "translations"
        )

    @Volatile
    private var constructorRef: Constructor<IncomingWebSocketTextMessage>? =
        null

    override fun toString(): String {
        return "GeneratedJsonAdapter(IncomingWebSocketTextMessage)"
    }

    override fun fromJson(reader: JsonReader): IncomingWebSocketTextMessage {

        var messageId: String? = null
        var channelId: String? = null
        var content: String? = null
        var eventType: EventType? = null
        var contentType: ContentType? = null
        var senderId: String? = null
        var senderNickname: String? = null
        var timestamp: Long? = null
        var translations: Map<String, String>? = null
        // A set bit i means parameter i takes its declared default. Starting at -1, with all bits
        // set, marks every defaultable parameter as absent until it is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A field given as an explicit JSON null throws unexpectedNull at once. A required
            // field that is absent is only caught later, by missingProperty.
            when (reader.selectName(options)) {
                0 -> {
                    messageId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messageId", "message_id", reader)
                }

                1 -> {
                    channelId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("channelId", "channel_id", reader)
                }

                2 -> {
                    content = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                }

                3 -> {
                    eventType = eventTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventType", "event_type", reader)
                }

                4 -> {
                    contentType = contentTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentType", "content_type", reader)
                }

                5 -> {
                    senderId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("senderId", "sender_id", reader)
                }

                6 -> {
                    senderNickname = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("senderNickname", "sender_nickname", reader)
                }

                7 -> {
                    timestamp = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }

                8 -> {
                    translations = mapOfStringStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("translations", "translations", reader)
                    // translations is parameter 8. -1 and 0xFFFFFEFF gives 0xFFFFFEFF, which
                    // clears only bit 8, so the constructor takes the parsed map instead of the
                    // default.
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }

                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // Consuming both the unknown name and its value keeps the reader positioned on
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<IncomingWebSocketTextMessage> =
            this.constructorRef ?: IncomingWebSocketTextMessage::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                EventType::class.java, ContentType::class.java, String::class.java,
                String::class.java, Long::class.java, Map::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Required fields are checked only after the whole object has been read. If translations
        // was never seen, it is passed as null while bit 8 stays set, and the class default
        // applies.
        return localConstructor.newInstance(
            messageId ?: throw Util.missingProperty("messageId", "message_id", reader),
            channelId ?: throw Util.missingProperty("channelId", "channel_id", reader),
            content ?: throw Util.missingProperty("content", "content", reader),
            eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
            contentType ?: throw Util.missingProperty("contentType", "content_type", reader),
            senderId ?: throw Util.missingProperty("senderId", "sender_id", reader),
            senderNickname ?: throw Util.missingProperty("senderNickname", "sender_nickname", reader),
            timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            translations,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value: IncomingWebSocketTextMessage?) {
        // A null value is refused rather than written as JSON null; a caller who needs that must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are always written, translations included, matching every name fromJson
        // accepts.
        writer.beginObject()
        writer.name("message_id")
        stringAdapter.toJson(writer, value.messageId)
        writer.name("channel_id")
        stringAdapter.toJson(writer, value.channelId)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("event_type")
        eventTypeAdapter.toJson(writer, value.eventType)
        writer.name("content_type")
        contentTypeAdapter.toJson(writer, value.contentType)
        writer.name("sender_id")
        stringAdapter.toJson(writer, value.senderId)
        writer.name("sender_nickname")
        stringAdapter.toJson(writer, value.senderNickname)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("translations")
        mapOfStringStringAdapter.toJson(writer, value.translations)
        writer.endObject()
    }
}

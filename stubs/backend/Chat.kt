// Part of the backend stand-in (see BackendServer): the rider chat of an order a rider carries. The rider is one of
// its shop's country's "riders" (country.json) from the time the rider picks the order up until it is delivered; the
// chat's own calls (chat's OrderApi: the order and its chat info; ChannelApi: the order's channel) answer from the
// user's order, its channel being the one the chat server keeps the order's messages in.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun BackendServer.chatRoutes() {
    // The order as the chat's OrderResponse reads it: the order status' answer with the rider's name and the
    // RIDER_CHAT action, activated while the rider carries it.
    get("/v1/order-status/orders/{orderId}") {
        val order = userOrder(this)
        orderStatusAnswer(order).apply {
            val rider = riderOf(order)
            addProperty("riderName", rider?.get("name")?.asString.orEmpty())
            add("actions", JsonArray().apply {
                add(JsonObject().apply { addProperty("code", "RIDER_CHAT"); addProperty("activated", rider != null) })
            })
        }
    }

    // The order's chat (the chat's ChatInfoResponse): enabled while the rider carries it, the rider's name, and the
    // chat server's channel and customer with the user's token there (see [chatOf]).
    get("/v1/customer-rider-chat/orders/{orderId}/info") {
        val order = userOrder(this)
        val rider = riderOf(order)
        val chat = chatOf(order)
        JsonObject().apply {
            addProperty("enabled", rider != null)
            add("rider", JsonObject().apply { addProperty("name", rider?.get("name")?.asString.orEmpty()) })
            add("provider", JsonObject().apply {
                addProperty("channel", chat.getValue("channel")); addProperty("customer_id", chat.getValue("customer_id"))
                addProperty("token", chat.getValue("token")); addProperty("name", "")
            })
            add("quick_messages", JsonArray())
        }
    }

    // The order's channel (the chat's ChannelResponse), as the chat info gives it.
    get("/api/tracking/orders/{orderId}/customer_chat") {
        val chat = chatOf(userOrder(this))
        mapOf("channel" to chat.getValue("channel"), "customer_id" to chat.getValue("customer_id"), "session_token" to chat.getValue("token"))
    }
}

/** The signed-in user's order that the call's path names; 404 for an order the user did not place. */
private fun BackendServer.userOrder(call: BackendServer.Call): JsonObject =
    userOrder(call.param("orderId").toLong(), accountOf(call).get("id").asLong)

/**
 * The order's chat on the chat server: the order's channel, and the user as the chat's customer with the token that
 * names the user there (the chat server knows a user by it).
 */
private fun chatOf(order: JsonObject): Map<String, String> = order.get("userId").asLong.let { user ->
    mapOf("channel" to "order-${order.get("id").asLong}", "customer_id" to "customer-$user", "token" to "chat-$user")
}

/**
 * The rider who carries the [order]: one of its shop's country's "riders" (by the order's id) while the order is
 * picked up and on its way; none for an order picked up at the shop, one not yet picked up or delivered, or a country
 * without riders.
 */
internal fun BackendServer.riderOf(order: JsonObject): JsonObject? {
    val cart = order.getAsJsonObject("cart")
    if (cart.get("pickUp").asBoolean || orderState(order) != "PICKED_UP") return null
    val riders = countryOf(data.shop(cart.get("restaurant").asLong)).getAsJsonArray("riders")?.takeIf { it.size() > 0 } ?: return null
    return riders[(order.get("id").asLong % riders.size()).toInt()].asJsonObject
}

// Part of the backend stand-in (see BackendServer): the quick-commerce reorder sheet (qc_vertical_home's
// ReorderApiClient: the components resolver's v1/alchemist-resolver/resolve on the BASE_GW base, its "reorder" screen;
// Food.kt's resolver route hands it here): the user's past order (Orders.kt's orders), a line a product of the order as
// its shop sells it now (its name, then the quantity ordered at the shop's price), and the tracking the sheet sends as
// it closes. An order the user did not place is refused.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun BackendServer.reorderSheet(call: BackendServer.Call): JsonObject = with(call) {
    val orderId = body.get("orderId")?.takeUnless { it.isJsonNull }?.asString?.toLongOrNull()
    val userId = accountOf(this).get("id").asLong
    val orders = orders()
    val order = synchronized(orders) { orders.firstOrNull { it.get("id").asLong == orderId && it.get("userId").asLong == userId } }
        ?: throw BackendServer.Refused(404, errorBody("ORDER_NOT_FOUND", "No order $orderId"))
    val cart = order.getAsJsonObject("cart")
    val shop = data.shop(cart.get("restaurant").asLong)
    val currency = countryOf(shop).get("currency").asString
    val menu = shop.products()
    JsonObject().apply {
        add("children", JsonArray().apply {
            cart.getAsJsonArray("items").map { it.asJsonObject }.forEach { line ->
                val productId = line.get("product").asLong
                val product = menu.firstOrNull { it.get("id").asLong == productId }
                val price = product?.get("price")?.asDouble ?: line.get("unitPrice").asDouble
                add(label("product_$productId", product?.get("name")?.asString ?: line.get("name").asString, "textBodyMedium"))
                add(label("quantity_$productId", "${line.get("quantity").asInt} x $currency $price", "textBodyMedium"))
            }
        })
        add("trackingEvents", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("trigger", "updated")
                addProperty("event", "reorder_summary_closed")
                add("properties", JsonObject().apply { addProperty("orderId", orderId); addProperty("shopId", shop.get("id").asLong) })
            })
        })
    }
}

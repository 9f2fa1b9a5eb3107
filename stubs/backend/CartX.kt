// Part of the backend stand-in (see BackendServer): the cart-x screen's cart as a server-driven component tree (cart_x's
// AlchemistBackendApi), built from the guid cart of Orders.kt (the one the web shop fills) and changing that same cart.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun BackendServer.cartXRoutes() {
    // The cart's components: the root's content (the header with the shop's name, the footer with the subtotal and
    // the checkout button) and one fenixProductItemCart a cart line, with the stepper's and the delete button's actions.
    get("/v1/carts/{cartId}/components") { cartComponents(cartOf(param("cartId"))) }

    // A line's new quantity (the stepper): the line keeps its guid and options, its subtotal follows the quantity.
    put("/v1/cart-items/{itemId}") {
        val (cart, line) = cartLineOf(param("itemId"))
        val quantity = body.get("quantity").asDouble.toInt()
        if (quantity < 1) throw BackendServer.Refused(400, errorBody("INVALID_QUANTITY", "Quantity $quantity"))
        synchronized(cart) { line.setQuantity(quantity) }
        cartComponents(cart)
    }

    // A line taken out (the delete button).
    delete("/v1/cart-items/{itemId}") {
        val (cart, line) = cartLineOf(param("itemId"))
        synchronized(cart) { cart.getAsJsonArray("items").remove(line) }
        cartComponents(cart)
    }
}

/** The cart holding the line [guid], and the line; the cart-x calls name the line only. */
private fun BackendServer.cartLineOf(guid: String): Pair<JsonObject, JsonObject> =
    carts().values.firstNotNullOfOrNull { cart ->
        synchronized(cart) { cart.getAsJsonArray("items").map { it.asJsonObject }.firstOrNull { it.get("guid").asString == guid } }
            ?.let { cart to it }
    } ?: throw BackendServer.Refused(404, errorBody("ITEM_NOT_FOUND", "No line $guid"))

/** The cart as cart-x's DataComponentResponse: {"component": the root, its content and its children}. */
private fun BackendServer.cartComponents(cart: JsonObject): JsonObject = synchronized(cart) {
    val answer = cartAnswer(cart)
    val shop = data.shop(cart.get("restaurant").asLong)
    val currency = countryOf(shop).get("currency").asString
    val guid = cart.get("guid").asString
    val lines = answer.getAsJsonArray("items").map { it.asJsonObject }
    val minimumReached = answer.get("needsToAdd").asDouble == 0.0
    val content = JsonObject().apply {
        add("header", JsonObject().apply { addProperty("title", shop.get("name").asString) })
        add("footer", JsonObject().apply {
            addProperty("ctaText", "Go to checkout")
            addProperty("ctaEnabled", minimumReached && lines.isNotEmpty())
            addProperty("movReached", minimumReached)
            addProperty("leftText", "Subtotal")
            addProperty("rightText", basketMoney(currency, answer.get("foodItemsAmount").asDouble))
            addProperty("ctaDeeplink", "renretix://checkout/main?cartId=$guid&origin=cart")
        })
        add("context", JsonObject().apply {
            addProperty("cartId", guid)
            addProperty("vendorId", shop.get("id").asLong)
        })
        add("ageValidation", JsonObject().apply { addProperty("isRequired", false) })
    }
    val children = JsonArray().apply {
        lines.forEach { line ->
            val lineGuid = line.get("guid").asString
            add(JsonObject().apply {
                addProperty("id", "item-$lineGuid")
                addProperty("type", "fenixProductItemCart")
                add("content", JsonObject().apply {
                    addProperty("itemId", lineGuid)
                    addProperty("title", line.get("name").asString)
                    addProperty("description", line.get("description").asString)
                    addProperty("notes", line.get("notes").asString)
                    add("pricing", JsonObject().apply {
                        addProperty("currentPrice", basketMoney(currency, line.get("subtotal").asDouble))
                        addProperty("isStrike", false)
                    })
                    // The data set sets no most of a product: a line takes up to MAX_UNITS.
                    add("quantity", JsonObject().apply {
                        addProperty("unit", "un"); addProperty("units", line.get("quantity").asInt)
                        addProperty("min", 1); addProperty("max", MAX_UNITS); addProperty("step", 1)
                        add("factor", JsonObject().apply { addProperty("unit", "un"); addProperty("value", 1); addProperty("max", MAX_UNITS) })
                    })
                    addProperty("enabled", true)
                    addProperty("showEdit", false)
                })
                // The stepper's and the delete button's interactions (cart_x's CartXViewModel's "updateItemQuantity" and
                // "removeItem"), with the line's address as their callback.
                add("actions", JsonArray().apply {
                    add(action("updateItemQuantity", "updated", "ProductItemCart.stepper", "v1/cart-items/$lineGuid"))
                    add(action("removeItem", "removed", "ProductItemCart.deleteButton", "v1/cart-items/$lineGuid"))
                })
            })
        }
    }
    JsonObject().apply {
        add("component", JsonObject().apply {
            addProperty("id", "cart-$guid")
            addProperty("type", "cartX")
            add("content", content)
            add("children", children)
        })
    }
}

private const val MAX_UNITS = 20

private fun action(id: String, trigger: String, componentActionId: String, callback: String) = JsonObject().apply {
    addProperty("id", id)
    addProperty("trigger", trigger)
    addProperty("componentActionId", componentActionId)
    add("properties", JsonObject().apply { addProperty("callback", callback) })
}

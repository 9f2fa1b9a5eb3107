// Part of the backend stand-in (see BackendServer): the groceries cart's recommendations (groceries_crossselling's
// RecommendedProductsBFFService, at the callback the basket's answer gives): one swimlane of the cart's shop's products
// that are not in the cart yet and have not run out, each with its price, description, campaign tags, the link of its
// product page and the cart path its add goes to.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun BackendServer.crossSellingRoutes() {
    get("/groceries/basket/{basketId}/recommendations") {
        val cart = cartOf(param("basketId"))
        val shop = data.shop(cart.get("restaurant").asLong)
        val currency = countryOf(shop).get("currency").asString
        val inCart = synchronized(cart) { cart.getAsJsonArray("items").map { it.asJsonObject.get("product").asLong }.toSet() }
        val products = shop.products().filter { it.get("id").asLong !in inCart && !it.soldOut() }
        JsonObject().apply {
            add("response", JsonArray().apply {
                if (products.isNotEmpty()) add(JsonObject().apply {
                    addProperty("title", "More from ${shop.get("name").asString}")
                    addProperty("type", "CROSS_SELLING")
                    add("tracking", JsonObject())
                    add("items", JsonArray().apply { products.forEach { add(recommendation(cart, shop, currency, it)) } })
                })
            })
            add("tracking", JsonObject())
        }
    }
}

/** The path the basket's answer names for its recommendations (its "crossSelling" callback). */
internal fun crossSellingCallback(cart: JsonObject) = "groceries/basket/${cart.get("guid").asString}/recommendations"

/** A product of [shop] as a recommendation: a tap opens its product page, its add puts it in [cart]. */
private fun recommendation(cart: JsonObject, shop: JsonObject, currency: String, product: JsonObject) = JsonObject().apply {
    val id = product.get("id").asLong
    val link = "renretix://qc/productX?productSku=$id&vendorId=${shop.get("id").asLong}"
    addProperty("id", id)
    addProperty("name", product.get("name").asString)
    addProperty("finalPrice", basketMoney(currency, product.get("price").asDouble))
    addProperty("measurement", product.get("description")?.asString)
    addProperty("image", "")
    addProperty("action", link)
    add("actions", JsonArray().apply {
        add(JsonObject().apply { addProperty("action", "NAVIGATE"); addProperty("callback", link) })
        add(JsonObject().apply { addProperty("action", "ONE_CLICK"); addProperty("callback", "groceries-carts/${cart.get("guid").asString}/items") })
    })
    add("campaigns", JsonArray().apply {
        product.getAsJsonArray("campaigns")?.forEach { add(JsonObject().apply { addProperty("text", it.asJsonObject.get("tag").asString) }) }
    })
    add("tracking", JsonObject())
}

// Part of the backend stand-in (see BackendServer): the groceries product pages (pharma_product_detail's clients,
// which the quick-commerce product page qc_productx loads through): a product of a shop's menu as a server-driven
// page (its name, description and price as Fenix labels in the body, an "Add to cart" button in the footer whose
// action carries the cart callback), and that callback, which puts the product in the cart the page was shown for.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun BackendServer.productPageRoutes() {
    get("/v1/pharma/vendor/{vendorId}/product/{productSku}/details") {
        val shop = data.shop(param("vendorId").toLong())
        val sku = param("productSku")
        val product = shop.getAsJsonArray("menu").flatMap { it.asJsonObject.getAsJsonArray("products") }
            .map { it.asJsonObject }.firstOrNull { it.get("id").asString == sku }
            ?: throw BackendServer.Refused(404, JsonObject().apply { addProperty("message", "No product $sku") })
        val cartId = query["cartId"].orEmpty()
        val currency = countryOf(shop).get("currency").asString
        JsonObject().apply {
            addProperty("id", "product_detail")
            addProperty("type", "product_detail")
            add("children", JsonArray().apply {
                add(label("name", product.get("name").asString, "textTitleMedium"))
                add(label("description", product.get("description").asString, "textBaseMedium"))
                add(label("price", "$currency ${product.get("price").asDouble}", "textHighlightMedium"))
                add(JsonObject().apply {
                    addProperty("id", "footer")
                    addProperty("type", "footer")
                    add("children", JsonArray().apply {
                        add(JsonObject().apply {
                            addProperty("id", "add_to_cart")
                            addProperty("type", "fenixButton")
                            add("content", JsonObject().apply { addProperty("text", "Add to cart"); addProperty("hierarchy", "primary"); addProperty("size", "large"); addProperty("width", "fillParent") })
                            add("actions", JsonArray().apply {
                                add(JsonObject().apply {
                                    addProperty("id", "productDetail.footerActionHandler")
                                    addProperty("trigger", "clicked")
                                    add("properties", JsonObject().apply {
                                        addProperty("action", "upsert")
                                        addProperty("productId", sku)
                                        addProperty("quantity", 1)
                                        addProperty("callbackUrl", "v1/qc/carts/$cartId/products/$sku")
                                    })
                                })
                            })
                        })
                    })
                })
            })
        }
    }

    // The groceries cart the product pages are shown for (groceries_shops_cart's GroceriesCartClient.startCart, on the
    // WS_GW1 base): a new cart of the shop at the point given, answered as Orders.kt's carts are.
    post("/v1/groceries-carts") {
        val shop = data.shop(body.get("restaurant").asLong)
        val user = accountOf(this)
        val cart = JsonObject().apply {
            addProperty("guid", java.util.UUID.randomUUID().toString())
            addProperty("userId", user.get("id").asLong)
            addProperty("restaurant", shop.get("id").asLong)
            addProperty("lat", body.get("lat")?.takeUnless { it.isJsonNull }?.asDouble ?: shop.get("latitude").asDouble)
            addProperty("lng", body.get("lng")?.takeUnless { it.isJsonNull }?.asDouble ?: shop.get("longitude").asDouble)
            addProperty("address", body.get("address")?.takeUnless { it.isJsonNull }?.asInt ?: 0)
            addProperty("pickUp", body.get("pickUp")?.takeUnless { it.isJsonNull }?.asBoolean ?: false)
            addProperty("notes", "")
            addProperty("addressPhone", user.get("phone")?.asString.orEmpty())
            addProperty("registeredDate", orderTimes.withZone(zoneOf(countryOf(shop))).format(java.time.Instant.now()))
            add("items", JsonArray())
        }
        carts()[cart.get("guid").asString] = cart
        cartAnswer(cart)
    }

    // The page's cart callback: the product's quantity in the cart (0 takes it out).
    post("/v1/qc/carts/{cartId}/products/{productSku}") {
        val cart = cartOf(param("cartId"))
        val sku = param("productSku").toLong()
        val quantity = query["quantity"]?.toDouble()?.toInt() ?: 1
        synchronized(cart) {
            val items = cart.getAsJsonArray("items")
            items.map { it.asJsonObject }.filter { it.get("product").asLong == sku }
                .forEach { items.remove(it) }
            if (quantity > 0) {
                items.add(cartLine(cart, JsonObject().apply { addProperty("product", sku); addProperty("quantity", quantity) }))
            }
        }
        JsonObject().apply {
            add("result", JsonObject().apply { addProperty("topText", "Added to your cart") })
        }
    }
}

internal fun label(id: String, text: String, style: String) = JsonObject().apply {
    addProperty("id", id)
    addProperty("type", "fenixLabel")
    add("content", JsonObject().apply { addProperty("text", text); addProperty("textStyle", style) })
}

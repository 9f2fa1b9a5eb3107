// Part of the backend stand-in (see BackendServer): the groceries product pages (pharma_product_detail's clients,
// which its pharmacy page and the quick-commerce product page qc_productx load through): a product of a shop's menu
// as a server-driven page (its name, description and price as Fenix labels in the body with the product's octa, an
// "Add to cart" button in the footer whose action carries the cart callback, above it the mix-and-match card of the
// product's campaign), and that callback, which puts the product in the cart the page was shown for and answers the
// footer's top info (the product and the price of the quantity sent); the card and the campaign's page its button
// opens; the cart BFF's upsert of the product page's octa; and the pharmacy campaign page of an advertised product
// (its campaigns).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun BackendServer.productPageRoutes() {
    get("/v1/pharma/vendor/{vendorId}/product/{productSku}/details") {
        val shop = data.shop(param("vendorId").toLong())
        val sku = param("productSku")
        val product = product(shop, sku)
        val cartId = query["cartId"].orEmpty()
        val currency = countryOf(shop).get("currency").asString
        JsonObject().apply {
            addProperty("id", "product_detail")
            addProperty("type", "product_detail")
            add("children", JsonArray().apply {
                add(label("name", product.get("name").asString, "textTitleMedium"))
                add(label("description", product.get("description").asString, "textBaseMedium"))
                add(label("price", "$currency ${product.get("price").asDouble}", "textHighlightMedium"))
                // The product's octa: its quantity goes to the cart BFF, into the cart the page is shown for.
                add(JsonObject().apply {
                    addProperty("id", "octa")
                    addProperty("type", "octa")
                    add("content", JsonObject().apply {
                        addProperty("productId", sku)
                        add("extras", JsonObject().apply { addProperty("cartId", cartId) })
                    })
                })
                add(JsonObject().apply {
                    addProperty("id", "footer")
                    addProperty("type", "footer")
                    add("children", JsonArray().apply {
                        // The mix-and-match card of the product's first campaign, which the card service answers.
                        product.getAsJsonArray("campaigns")?.firstOrNull()?.let { campaign ->
                            add(JsonObject().apply {
                                addProperty("id", "mix_and_match")
                                addProperty("type", "mix_and_match_footer_card")
                                add("content", JsonObject().apply {
                                    addProperty("vendorId", shop.get("id").asLong)
                                    addProperty("productId", sku)
                                    addProperty("campaignId", campaign.asJsonObject.get("id").asString)
                                    addProperty("productInCart", carts()[cartId]?.getAsJsonArray("items")?.any { it.asJsonObject.get("product").asString == sku } ?: false)
                                })
                            })
                        }
                        add(JsonObject().apply {
                            addProperty("id", "add_to_cart")
                            addProperty("type", "fenixButton")
                            // "label": the button's word as the pharmacy page's broker reads it.
                            add("content", JsonObject().apply { addProperty("text", "Add to cart"); addProperty("label", "Add to cart"); addProperty("hierarchy", "primary"); addProperty("size", "large"); addProperty("width", "fillParent") })
                            val upsert = JsonObject().apply {
                                addProperty("id", "productDetail.footerActionHandler")
                                addProperty("trigger", "clicked")
                                add("properties", JsonObject().apply {
                                    addProperty("action", "upsert")
                                    addProperty("productId", sku)
                                    addProperty("quantity", 1)
                                    addProperty("callbackUrl", "v1/qc/carts/$cartId/products/$sku")
                                })
                            }
                            add("actions", JsonArray().apply { add(upsert) })
                            // The same action as the pharmacy page's broker reads it: an event the button publishes,
                            // named by the footer's primary button.
                            add("events", JsonObject().apply {
                                add("publish", JsonArray().apply {
                                    add(upsert.deepCopy().apply { addProperty("componentActionId", "footerItemList.onPrimaryClicked") })
                                })
                            })
                        })
                    })
                })
            })
        }
    }

    // The mix-and-match card of a product page's footer (groceries_common_components' PromotionProductsBFFService, on
    // the WS_GW1 base): the product's campaign (the one asked for, else its first) as the card's pictures, its tag
    // and its terms, the tag in bold, and a "See products" button that opens the campaign's page (below) in a web
    // view sheet titled by the tag; 404 when the product takes part in none.
    get("/v1/groceries/views/mix-match-card") {
        val vendorId = query.getValue("vendorId")
        val product = product(data.shop(vendorId.toLong()), query.getValue("productId"))
        val campaigns = product.getAsJsonArray("campaigns")?.map { it.asJsonObject }.orEmpty()
        val campaign = campaigns.firstOrNull { it.get("id").asString == query["campaignId"] } ?: campaigns.firstOrNull()
            ?: throw BackendServer.Refused(404, JsonObject().apply { addProperty("message", "No campaign for ${product.get("id")}") })
        val tag = campaign.get("tag").asString
        JsonObject().apply {
            add("data", JsonObject().apply {
                add("images", campaign.getAsJsonArray("images") ?: JsonArray())
                addProperty("message", "**$tag** " + campaign.getAsJsonArray("terms").joinToString(" ") { it.asString })
                add("tags", JsonArray().apply { add(JsonObject().apply { addProperty("text", tag) }) })
                add("button", JsonObject().apply {
                    addProperty("text", "See products")
                    add("action", JsonObject().apply {
                        addProperty("event", "SHOW_WEBVIEW_BOTTOM_SHEET")
                        add("data", JsonObject().apply {
                            addProperty("url", "${url}v1/groceries/web/vendors/$vendorId/campaigns/${campaign.get("id").asString}")
                            addProperty("title", tag)
                            addProperty("heightInPercent", 0.8)
                        })
                    })
                })
                add("tracks", JsonArray())
            })
        }
    }

    // The campaign's page the card's button opens (the groceries web pages' stand-in): the shop's products that take
    // part in the campaign, with their prices, as HTML.
    get("/v1/groceries/web/vendors/{vendorId}/campaigns/{campaignId}") {
        val shop = data.shop(param("vendorId").toLong())
        val currency = countryOf(shop).get("currency").asString
        val products = menuProducts(shop)
            .filter { product -> product.getAsJsonArray("campaigns")?.any { it.asJsonObject.get("id").asString == param("campaignId") } == true }
        "<!DOCTYPE html><html><body><ul>" +
            products.joinToString("") { "<li>${it.get("name").asString} $currency ${it.get("price").asDouble}</li>" } +
            "</ul></body></html>"
    }

    // The campaign page of an advertised product (pharma_product_detail's CampaignClient, on the WS_GW1 base): the
    // link's data names the product (its id in a shop's menu); the page shows the product's name and each of its
    // campaigns, its tag and its terms, as Fenix labels. 404 when no shop's menu holds the product.
    post("/v1/pharma/advertisement-product-deeplink") {
        val sku = body.get("data").asString
        val product = data.shops.flatMap { menuProducts(it.asJsonObject) }.firstOrNull { it.get("id").asString == sku }
            ?: throw BackendServer.Refused(404, JsonObject().apply { addProperty("message", "No product $sku") })
        JsonObject().apply {
            addProperty("id", "campaigns")
            addProperty("type", "campaigns")
            add("children", JsonArray().apply {
                add(label("name", product.get("name").asString, "textTitleMedium"))
                product.getAsJsonArray("campaigns")?.map { it.asJsonObject }.orEmpty().forEach { campaign ->
                    val id = campaign.get("id").asString
                    add(label("$id.tag", campaign.get("tag").asString, "textHighlightMedium"))
                    add(label("$id.terms", campaign.getAsJsonArray("terms").joinToString(" ") { it.asString }, "textBaseMedium"))
                }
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
            addProperty("registeredDate", shopTime(shop, System.currentTimeMillis()))
            add("items", JsonArray())
        }
        carts()[cart.get("guid").asString] = cart
        cartAnswer(cart)
    }

    // The page's cart callback: the product's quantity in the cart (0 takes it out).
    post("/v1/qc/carts/{cartId}/products/{productSku}") {
        val cart = cartOf(param("cartId"))
        val quantity = query["quantity"]?.toDouble()?.toInt() ?: 1
        val line = putInCart(cart, param("productSku").toLong(), quantity)
        val currency = countryOf(data.shop(cart.get("restaurant").asLong)).get("currency").asString
        JsonObject().apply {
            add("result", JsonObject().apply {
                addProperty("topText", "Added to your cart")
                // The footer's top info: the product and what this quantity of it costs.
                line?.let { add("topInfo", JsonObject().apply {
                    addProperty("title", it.get("name").asString)
                    addProperty("price", "$currency ${it.get("unitPrice").asDouble * quantity}")
                }) }
            })
        }
    }

    // The cart BFF's upsert (pharma_product_detail's CartBFFClient, on the BASE_GW base): the product's quantity in
    // the cart (0 takes it out), answered with the cart after it (Groceries.kt's basketAnswer).
    post("/v1/pharma/carts/{cartId}/items") {
        val cart = cartOf(param("cartId"))
        putInCart(cart, body.get("productId").asLong, body.get("quantity").asDouble.toInt())
        JsonObject().apply {
            add("operationResult", JsonObject().apply { addProperty("result", "SUCCESS") })
            add("cart", basketAnswer(cart))
            add("tracking", JsonArray())
        }
    }
}

/** Sets the product [sku]'s [quantity] in the [cart] (0 takes it out); answers its new line, if any. */
internal fun BackendServer.putInCart(cart: JsonObject, sku: Long, quantity: Int): JsonObject? = synchronized(cart) {
    val items = cart.getAsJsonArray("items")
    items.map { it.asJsonObject }.filter { it.get("product").asLong == sku }
        .forEach { items.remove(it) }
    if (quantity > 0) {
        cartLine(cart, JsonObject().apply { addProperty("product", sku); addProperty("quantity", quantity) }).also { items.add(it) }
    } else null
}

private fun product(shop: JsonObject, sku: String): JsonObject =
    menuProducts(shop).firstOrNull { it.get("id").asString == sku }
        ?: throw BackendServer.Refused(404, JsonObject().apply { addProperty("message", "No product $sku") })

private fun menuProducts(shop: JsonObject): List<JsonObject> =
    shop.getAsJsonArray("menu").flatMap { it.asJsonObject.getAsJsonArray("products") }.map { it.asJsonObject }

internal fun label(id: String, text: String, style: String) = JsonObject().apply {
    addProperty("id", id)
    addProperty("type", "fenixLabel")
    add("content", JsonObject().apply { addProperty("text", text); addProperty("textStyle", style) })
}

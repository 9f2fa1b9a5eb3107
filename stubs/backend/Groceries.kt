// Part of the backend stand-in (see BackendServer): the basket hub (basket's BasketServiceApi), the user's carts as a
// server-driven component tree, one basket_vendor_item_row a cart that holds something: the carts of Orders.kt, which
// start, when the hub is first read, with the saved carts of baskets.json. A row's tap opens its cart (cart-x's link);
// its delete button takes the cart out. The same carts as groceries_cart_client's carts service reads them, each with
// the user's saved groceries cart of another shop.
// The groceries cart screen's basket (groceries_basket's BFF): a cart as its shop, products (the shop's, at its
// prices), summary and footer; a product's quantity change and removal are kept in the cart, and a cart with no product
// left answers with no items. And an order's product replacement (product_replacement's clients): the products the
// shop could not bring, each with the shop's products that may replace it (replacements.json), as a component tree of
// header, body and footer; a replacement's quantity update, the confirmed choice, and the feedback screen that shows
// what was chosen.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

internal fun BackendServer.groceriesRoutes() {
    // A cart by its guid (groceries_cart_client's GroceriesCartClient.fetchCart, on the WS_GW2 base).
    get("/v2/groceries-carts/{guid}") { basketAnswer(cartOf(param("guid"))) }

    get("/v2/basket-hub-bff/user-baskets/components") {
        val origin = query["origin"].orEmpty()
        val baskets = filledCarts()
        JsonObject().apply {
            addProperty("id", "basket_hub")
            addProperty("type", "basket_hub")
            add("children", JsonArray().apply { baskets.forEach { add(basketRow(it)) } })
            add("events", publish(JsonObject().apply {
                addProperty("id", "view_basket.loaded")
                addProperty("trigger", "loaded")
                add("properties", JsonObject().apply {
                    addProperty("cartEmpty", baskets.isEmpty().toString())
                    addProperty("basketHubComponent", baskets.size.toString())
                    addProperty("screenName", origin.ifEmpty { "(not_set)" })
                })
            }))
        }
    }

    // A cart taken out of the hub (its row's delete button; groceries_cart_client's deleteCart): the cart goes from the
    // user's carts; an unknown cart is not found.
    delete("/v1/basket-hub-bff/baskets/{basketId}") {
        carts().remove(cartOf(param("basketId")).get("guid").asString)
        null
    }

    // The basket value deals of a cart (basket_value_deals' BasketValueDealsApi): the cart's items' amount against its
    // shop's free-delivery amount (a shop's freeDeliveryFrom in shops.json) and minimum order; a shop without one has
    // no deal, and an unknown cart is refused.
    get("/v1/basket-value-deals") {
        val cart = carts()[query["cartId"].orEmpty()] ?: throw BackendServer.Refused(404, JsonObject().apply { addProperty("message", "cart not found") })
        val shop = data.shop(cart.get("restaurant").asLong)
        val target = shop.get("freeDeliveryFrom")?.asDouble
            ?: throw BackendServer.Refused(404, JsonObject().apply { addProperty("message", "no basket value deals") })
        val subtotal = cartAnswer(cart).get("foodItemsAmount").asDouble
        val currency = countryOf(shop).get("currency").asString
        JsonObject().apply {
            addProperty("title", if (subtotal >= target) "You get free delivery" else "Add $currency ${target - subtotal} more for free delivery")
            addProperty("cta", "See benefits")
            addProperty("currentAmount", subtotal)
            addProperty("targetAmount", target)
            addProperty("minimumOrderAmount", shop.get("minimumOrder").asDouble)
        }
    }

    // The groceries cart screen's basket (groceries_basket's BasketBFFApiClient): a cart of Orders.kt as the screen's
    // header (the shop), products, price summary and footer (its total and the checkout button); each product names the
    // path its quantity change (PUT, {"quantity", "unit"}) and its removal (DELETE) go to, both answering the basket.
    get("/v3/groceries/basket/{basketId}") { groceriesBasket(cartOf(param("basketId"))) }
    put("/groceries/basket/{basketId}/items/{itemId}") {
        val cart = cartOf(param("basketId"))
        val quantity = body.get("quantity").asDouble.toInt()
        if (quantity < 1) throw BackendServer.Refused(400, errorBody("INVALID_QUANTITY", "Quantity $quantity"))
        synchronized(cart) { basketLineOf(cart, param("itemId")).setQuantity(quantity) }
        groceriesBasket(cart)
    }
    delete("/groceries/basket/{basketId}/items/{itemId}") {
        val cart = cartOf(param("basketId"))
        synchronized(cart) { cart.getAsJsonArray("items").remove(basketLineOf(cart, param("itemId"))) }
        groceriesBasket(cart)
    }
    // The basket's terms accepted (the terms sheet's button): the cart keeps the accepted country and business type.
    post("/groceries/basket/{basketId}/tyc") {
        val cart = cartOf(param("basketId"))
        synchronized(cart) { cart.add("acceptedTyc", body.deepCopy()) }
        null
    }

    // The groceries carts service as the basket's recommendations add to it: a product put in the cart at the quantity
    // asked, and the cart read again.
    post("/v2/groceries-carts/{guid}/items") {
        val cart = cartOf(param("guid"))
        putInCart(cart, body.get("productId").asString.toLong(), body.get("quantity").asDouble.toInt())
        JsonObject().apply { add("basket", basketAnswer(cart)) }
    }

    get("/v1/product-replacement/order/{orderId}/details") { replacementScreen(replacementOf(param("orderId"))) }

    post("/v1/product-replacement/order/{orderId}/quantity") {
        val replacement = replacementOf(param("orderId"))
        val product = productOf(replacement, body.getAsJsonObject("payload").get("productId").asLong)
        val quantity = body.getAsJsonObject("details").get("quantity").asFloat.toInt()
        val currency = countryOf(data.shop(replacement.get("shop").asLong)).get("currency").asString
        JsonObject().apply {
            addProperty("status", "SUCCESS")
            add("content", JsonObject().apply {
                add("header", JsonObject().apply {
                    addProperty("title", product.get("name").asString)
                    addProperty("subtitle", "$quantity x $currency ${product.get("price").asDouble}")
                    addProperty("tag", replacement.getAsJsonObject("texts").get("replacedTag").asString)
                    addProperty("imageUrl", "")
                })
            })
        }
    }

    post("/v1/product-replacement/order/{orderId}/replace") {
        val replacement = replacementOf(param("orderId"))
        val sections = body.getAsJsonArray("sections")
        // Every missing product must be answered: a replacement chosen or the refund taken (no items).
        val missing = replacement.getAsJsonArray("missing").map { it.asJsonObject.get("product").asString }
        val answered = sections.map { it.asJsonObject.get("sectionType").asString }
        if (!answered.containsAll(missing)) {
            JsonObject().apply {
                addProperty("status", "ERROR")
                add("details", JsonObject().apply { addProperty("message", "Answer every product first") })
            }
        } else {
            data.stored("replacementChoices") { mutableMapOf<String, JsonArray>() }[param("orderId")] = sections
            JsonObject().apply { addProperty("status", "SUCCESS") }
        }
    }

    get("/v1/product-replacement/order/{orderId}/success") { replacementFeedback(replacementOf(param("orderId"))) }
}

/** The user's carts: those of Orders.kt, with the saved ones of baskets.json added when the hub is first read. */
internal fun BackendServer.savedCarts(): List<JsonObject> {
    data.stored("savedBaskets") {
        val user = data.user
        // A data folder without baskets.json has no saved carts.
        val baskets = if (java.io.File(data.folder, "baskets.json").exists()) data.file("baskets").getAsJsonArray("baskets") else JsonArray()
        baskets.map { it.asJsonObject }.forEach { saved ->
            val shop = data.shop(saved.get("shop").asLong)
            val cart = JsonObject().apply {
                addProperty("guid", UUID.randomUUID().toString())
                addProperty("userId", user.get("id").asLong)
                addProperty("restaurant", shop.get("id").asLong)
                addProperty("lat", shop.get("latitude").asDouble)
                addProperty("lng", shop.get("longitude").asDouble)
                addProperty("address", 0)
                addProperty("pickUp", false)
                addProperty("notes", "")
                addProperty("addressPhone", user.get("phone")?.asString.orEmpty())
                addProperty("registeredDate", orderTimes.withZone(zoneOf(countryOf(shop))).format(java.time.Instant.now()))
                add("items", JsonArray())
            }
            saved.getAsJsonArray("items").forEach { cart.getAsJsonArray("items").add(cartLine(cart, it.asJsonObject)) }
            carts()[cart.get("guid").asString] = cart
        }
        true
    }
    return carts().values.toList()
}

/** The user's carts that hold something. */
internal fun BackendServer.filledCarts(): List<JsonObject> = savedCarts().filter { synchronized(it) { it.getAsJsonArray("items").size() > 0 } }

/**
 * The [cart] as groceries_cart_client's BasketResult reads it: its shop, lines and subtotal, and as its "savedCart" the
 * user's groceries cart of another shop that was filled last (the cart swapper offers to leave it and opens it in the
 * groceries basket), if any. A food shop's cart (a restaurant's or a coffee shop's, the business types the food side's
 * saved cart reads) is no groceries cart.
 */
internal fun BackendServer.basketAnswer(cart: JsonObject): JsonObject {
    val shop = data.shop(cart.get("restaurant").asLong)
    val saved = filledCarts().lastOrNull {
        it.get("userId") == cart.get("userId") && it.get("restaurant") != cart.get("restaurant") &&
            data.shop(it.get("restaurant").asLong).get("vertical").asString !in listOf("RESTAURANT", "COFFEE")
    }
    return synchronized(cart) {
        JsonObject().apply {
            addProperty("id", cart.get("guid").asString)
            addProperty("businessType", shop.get("vertical").asString)
            addProperty("vendorId", shop.get("id").asLong)
            addProperty("vendorName", shop.get("name").asString)
            addProperty("subtotal", cart.getAsJsonArray("items").sumOf { it.asJsonObject.get("subtotal").asDouble })
            add("items", JsonArray().apply {
                cart.getAsJsonArray("items").map { it.asJsonObject }.forEach { line ->
                    add(JsonObject().apply {
                        addProperty("id", line.get("guid").asString)
                        addProperty("product", line.get("product").asLong)
                        addProperty("name", line.get("name").asString)
                        addProperty("quantity", line.get("quantity").asInt)
                        addProperty("unitPrice", line.get("unitPrice").asDouble)
                    })
                }
            })
            saved?.let { other ->
                add("savedCart", JsonObject().apply {
                    addProperty("vendorId", other.get("restaurant").asLong)
                    addProperty("vendorName", data.shop(other.get("restaurant").asLong).get("name").asString)
                    addProperty("cartGuid", other.get("guid").asString)
                })
            }
        }
    }
}

/** The link that opens [cart], a cart of [shop], in cart-x, from [origin]. */
internal fun cartXLink(cart: JsonObject, shop: JsonObject, origin: String) = "renretix://cart-x?origin=$origin&vendorId=${shop.get("id").asLong}" +
    "&occasion=DELIVERY&basketId=${cart.get("guid").asString}&businessType=${shop.get("vertical").asString}"

/** A cart's row: the shop's name, the cart's products and subtotal (with its shipping, as the cart's answer gives it); its tap opens the cart. */
private fun BackendServer.basketRow(cart: JsonObject): JsonObject = synchronized(cart) {
    val answer = cartAnswer(cart)
    val shop = data.shop(cart.get("restaurant").asLong)
    val currency = countryOf(shop).get("currency").asString
    val guid = cart.get("guid").asString
    val count = answer.getAsJsonArray("items").sumOf { it.asJsonObject.get("quantity").asInt }
    fun label(text: String, style: String) = JsonObject().apply { addProperty("text", text); addProperty("textStyle", style) }
    JsonObject().apply {
        addProperty("id", "cart-$guid")
        addProperty("type", "basket_vendor_item_row")
        add("content", JsonObject().apply {
            addProperty("enabled", true)
            add("topContent", JsonObject().apply { add("label", label(if (answer.get("needsToAdd").asDouble == 0.0) "Ready to order" else "Below the minimum order", "textBaseSmall")) })
            add("centerContent", JsonObject().apply {
                add("title", label(shop.get("name").asString, "textHighlightMedium"))
                add("subtitle", label(if (count == 1) "1 product" else "$count products", "textBaseSmall"))
                add("detail", label("$currency ${answer.get("subtotal").asDouble}", "textBaseSmall"))
            })
        })
        // The delete button, drawn under the row's content: it removes the cart (the hub's remove_cart action).
        add("children", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("id", "delete-$guid")
                addProperty("type", "fenixButton")
                add("content", JsonObject().apply { addProperty("label", "Delete cart"); addProperty("hierarchy", "tertiary") })
                add("events", publish(JsonObject().apply {
                    addProperty("id", "remove_cart")
                    addProperty("trigger", "clicked")
                    add("properties", JsonObject().apply {
                        addProperty("componentId", "cart-$guid")
                        addProperty("cartId", guid)
                        addProperty("deleteUrl", "basket-hub-bff/baskets/$guid")
                    })
                }))
            })
        })
        add("events", publish(JsonObject().apply {
            addProperty("id", "deeplink")
            addProperty("trigger", "clicked")
            add("properties", JsonObject().apply {
                addProperty("deeplink", cartXLink(cart, shop, "basket_hub"))
            })
        }))
    }
}

/** A component's "events" with these published events. */
private fun publish(vararg events: JsonObject) = JsonObject().apply {
    add("publish", JsonArray().apply { events.forEach { add(it) } })
}

/** The order [orderId]'s replacement (replacements.json), else the 404 of an order with nothing to replace. */
private fun BackendServer.replacementOf(orderId: String): JsonObject =
    data.file("replacements").getAsJsonArray("replacements").map { it.asJsonObject }
        .firstOrNull { it.get("order").asString == orderId }
        ?: throw BackendServer.Refused(404, errorBody("REPLACEMENT_NOT_FOUND", "No replacement for order $orderId"))

/** The shop's product [id] (its menu in shops.json). */
private fun BackendServer.productOf(replacement: JsonObject, id: Long): JsonObject =
    data.shop(replacement.get("shop").asLong).getAsJsonArray("menu")
        .flatMap { it.asJsonObject.getAsJsonArray("products") }.map { it.asJsonObject }
        .first { it.get("id").asLong == id }

private fun component(id: String, type: String, content: JsonObject? = null, vararg children: JsonObject) = JsonObject().apply {
    addProperty("id", id)
    addProperty("type", type)
    content?.let { add("content", it) }
    if (children.isNotEmpty()) add("children", JsonArray().apply { children.forEach { add(it) } })
}

private fun event(id: String, trigger: String, actionId: String? = null, properties: Map<String, Any>? = null) = JsonObject().apply {
    addProperty("id", id)
    addProperty("trigger", trigger)
    actionId?.let { addProperty("componentActionId", it) }
    properties?.let { add("properties", com.google.gson.Gson().toJsonTree(it)) }
}

private fun JsonObject.withEvents(vararg events: JsonObject) = apply { add("events", publish(*events)) }

/** The section-updated event a section, a product card and the footer publish (their component action "sectionUpdated"). */
private fun sectionUpdated() = event("sectionUpdated", "updated", "sectionUpdated")

/**
 * The replacement screen: the close icon and the time left to choose (header), a section a missing product with the
 * products that may replace it (body), the count of answered products and the confirm button (footer).
 */
private fun BackendServer.replacementScreen(replacement: JsonObject): JsonObject {
    val order = replacement.get("order").asString
    val texts = replacement.getAsJsonObject("texts")
    fun text(name: String) = texts.get(name).asString
    val currency = countryOf(data.shop(replacement.get("shop").asLong)).get("currency").asString
    val missing = replacement.getAsJsonArray("missing").map { it.asJsonObject }
    val header = component("header", "section", null,
        component("close", "close_icon").withEvents(
            event("exit_flow", "clicked", properties = mapOf(
                "title" to text("exitTitle"), "message" to text("exitMessage"),
                "exitText" to text("exitText"), "stayText" to text("stayText"))),
        ),
        component("timer", "countdown_timer", JsonObject().apply {
            addProperty("endTimeMillis", System.currentTimeMillis() + replacement.get("minutesToChoose").asLong * 60_000)
        }),
    )
    val sections = missing.map { lost ->
        val product = productOf(replacement, lost.get("product").asLong)
        val id = product.get("id").asString
        val cards = lost.getAsJsonArray("candidates").map { it.asJsonObject }.map { candidate ->
            val offer = productOf(replacement, candidate.get("product").asLong)
            component("$id-${offer.get("id").asString}", "px_product_card", JsonObject().apply {
                add("cardData", JsonObject().apply {
                    addProperty("title", offer.get("name").asString)
                    addProperty("finalPrice", "$currency ${offer.get("price").asDouble}")
                })
                add("octaInfo", JsonObject().apply {
                    addProperty("quantity", candidate.get("max").asInt)
                    addProperty("text", offer.get("name").asString)
                })
                addProperty("sku", offer.get("id").asString)
                addProperty("productId", id)
                addProperty("replacementId", offer.get("id").asString)
                add("replacementInfo", JsonObject().apply {
                    addProperty("amount", candidate.get("max").asInt)
                    addProperty("message", text("maxMessage"))
                })
            }).withEvents(
                event("updateQuantity", "updated", "quantity", mapOf(
                    "url" to "v1/product-replacement/order/$order/quantity",
                    "body" to mapOf("missingProductId" to id, "productId" to offer.get("id").asString))),
                sectionUpdated(),
            )
        }
        component(id, "expandable_content", JsonObject().apply {
            add("header", JsonObject().apply {
                addProperty("title", product.get("name").asString)
                addProperty("subtitle", "${lost.get("quantity").asInt} x $currency ${product.get("price").asDouble}")
                addProperty("pendingTag", text("pendingTag"))
                addProperty("replacedTag", text("replacedTag"))
            })
            add("body", JsonObject().apply {
                addProperty("replacedText", text("replacedText"))
                addProperty("skippedText", text("skippedText"))
            })
            add("footer", JsonObject().apply {
                addProperty("checkboxText", text("checkboxText"))
                addProperty("buttonText", text("changeText"))
            })
        }, *cards.toTypedArray()).withEvents(sectionUpdated())
    }
    val footer = component("footer", "section", null,
        component("confirm", "footer", JsonObject().apply {
            addProperty("remainingSections", missing.size)
            addProperty("remainingSectionNexo", text("countWord"))
            addProperty("remainingSectionSubtitle", text("countSubtitle"))
            addProperty("buttonText", text("confirmText"))
        }).withEvents(
            event("confirm", "clicked", properties = mapOf(
                "url" to "v1/product-replacement/order/$order/replace", "body" to mapOf("orderId" to order))),
            sectionUpdated(),
            event("deeplink", "navigate", properties = mapOf(
                "deeplink" to "renretix://productx/productReplacement/feedback?orderId=$order")),
        ),
    )
    return component("product_replacement", "product_replacement", null,
        header, component("body", "section", null, *sections.toTypedArray()), footer)
}

/**
 * The feedback screen: each answered product (the replacement chosen, or the refund), the countdown back to the
 * order (body) and the button that goes there (footer).
 */
private fun BackendServer.replacementFeedback(replacement: JsonObject): JsonObject {
    val order = replacement.get("order").asString
    val texts = replacement.getAsJsonObject("texts")
    val choices = data.stored("replacementChoices") { mutableMapOf<String, JsonArray>() }[order] ?: JsonArray()
    val orderLink = "renretix://os/orderDetails?orderId=$order&forceLogin=true"
    val rows = choices.map { it.asJsonObject }.map { section ->
        val lost = productOf(replacement, section.get("sectionType").asLong)
        val item = section.getAsJsonArray("items").firstOrNull()?.asJsonObject
        component("row-${lost.get("id").asString}", "product_row", JsonObject().apply {
            if (item == null) {
                addProperty("title", lost.get("name").asString)
                addProperty("subtitle", texts.get("skippedText").asString)
            } else {
                addProperty("title", productOf(replacement, item.get("id").asLong).get("name").asString)
                addProperty("subtitle", "${item.get("value").asInt} x, instead of ${lost.get("name").asString}")
            }
        })
    }
    val countdown = component("countdown", "progress_countdown", JsonObject().apply {
        addProperty("text", texts.get("feedbackCountdown").asString)
        addProperty("seconds", 30)
    }).withEvents(event("deeplink", "navigate", properties = mapOf("deeplink" to orderLink)))
    return component("replacement_feedback", "replacement_feedback", null,
        component("body", "section", null, *(rows + countdown).toTypedArray()),
        component("footer", "section", null,
            component("go_to_order", "cta_footer", JsonObject().apply {
                addProperty("label", texts.get("feedbackButton").asString)
            }).withEvents(event("deeplink", "clicked", properties = mapOf("deeplink" to orderLink))),
        ),
    )
}

/** The cart line [guid] of [cart]. */
private fun basketLineOf(cart: JsonObject, guid: String): JsonObject =
    cart.getAsJsonArray("items").map { it.asJsonObject }.firstOrNull { it.get("guid").asString == guid }
        ?: throw BackendServer.Refused(404, errorBody("ITEM_NOT_FOUND", "No line $guid"))

/**
 * [cart] as the groceries cart screen's BasketBFFResponse: the shop in the header and context, one item a cart line
 * (its price, quantity and the REMOVE and UPSERT callbacks), the price summary of the cart's answer and the footer with
 * the total and the checkout button.
 */
private fun BackendServer.groceriesBasket(cart: JsonObject): JsonObject = synchronized(cart) {
    val answer = cartAnswer(cart)
    val shop = data.shop(cart.get("restaurant").asLong)
    val currency = countryOf(shop).get("currency").asString
    val guid = cart.get("guid").asString
    fun money(amount: Double) = "$currency ${"%.2f".format(java.util.Locale.US, amount)}"
    fun line(title: String, amount: Double) = JsonObject().apply { addProperty("title", title); addProperty("amount", money(amount)) }
    JsonObject().apply {
        addProperty("interactionDisabled", false)
        add("header", JsonObject().apply {
            addProperty("title", "Cart")
            add("body", JsonObject().apply {
                addProperty("vendorName", shop.get("name").asString)
                addProperty("vendorInfoMessage", "${shop.get("deliveryTimeMin").asInt} - ${shop.get("deliveryTimeMax").asInt} min")
            })
        })
        add("items", JsonArray().apply {
            answer.getAsJsonArray("items").map { it.asJsonObject }.forEach { item ->
                val callback = "groceries/basket/$guid/items/${item.get("guid").asString}"
                add(JsonObject().apply {
                    addProperty("id", item.get("guid").asString)
                    addProperty("title", item.get("name").asString)
                    addProperty("description", item.get("description").asString)
                    addProperty("enabled", true)
                    add("pricing", JsonObject().apply { addProperty("price", money(item.get("subtotal").asDouble)); addProperty("strike", false) })
                    add("actions", JsonArray().apply {
                        listOf("REMOVE", "UPSERT").forEach { action ->
                            add(JsonObject().apply { addProperty("action", action); addProperty("callback", callback) })
                        }
                    })
                    add("quantity", JsonObject().apply {
                        addProperty("unit", "UNIT"); addProperty("units", item.get("quantity").asInt.toFloat())
                        addProperty("minQuantity", 1f); addProperty("step", 1f); addProperty("enabled", true)
                    })
                })
            }
        })
        // The shop's recommendations for this cart (CrossSelling.kt's route).
        add("crossSelling", JsonObject().apply { addProperty("callback", crossSellingCallback(cart)) })
        add("context", JsonObject().apply {
            addProperty("ttl", answer.get("ttl").asDouble.toLong())
            addProperty("vendorName", shop.get("name").asString)
            addProperty("vendorId", shop.get("id").asLong)
            addProperty("shopId", shop.get("id").asLong)
            addProperty("businessType", shop.get("vertical").asString)
        })
        add("priceSummary", JsonObject().apply {
            addProperty("title", "Summary")
            add("lines", JsonArray().apply {
                add(line("Products", answer.get("foodItemsAmount").asDouble))
                add(line("Delivery", answer.get("shippingAmount").asDouble))
                if (answer.get("discount").asDouble > 0.0) add(line("Discount", -answer.get("discount").asDouble))
            })
        })
        add("footer", JsonObject().apply {
            add("subtotal", JsonObject().apply { addProperty("label", "Total"); addProperty("amount", money(answer.get("total").asDouble)) })
            add("orderButton", JsonObject().apply {
                addProperty("text", "Go to checkout")
                addProperty("action", "renretix://checkout/main?cartId=$guid&origin=cart")
                addProperty("enabled", answer.get("needsToAdd").asDouble == 0.0)
            })
        })
    }
}

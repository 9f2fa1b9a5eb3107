// Part of the backend stand-in (see BackendServer): the basket hub (basket's BasketServiceApi), the user's carts as a
// server-driven component tree, one basket_vendor_item_row a cart that holds something: the carts of Orders.kt, which
// start, when the hub is first read, with the saved carts of baskets.json. A row's tap opens its cart (cart-x's link);
// its delete button takes the cart out. The same carts as groceries_cart_client's carts service reads them, each with
// the user's saved groceries cart of another shop.
// The groceries cart screen's basket (groceries_basket's BFF): a cart as its shop, products (the shop's, at its
// prices), summary and footer; a product's quantity change and removal are kept in the cart, and a cart with no product
// left answers with no items; the products that ran out, the choice for a missing product, the small-order fee under the
// shop's minimum, the country's terms until the user accepts them, and the Plus banner, as the data calls for them.
// And an order's product replacement (product_replacement's clients): the products the shop could not bring, each with
// the shop's products that may replace it (replacements.json), as a component tree of header, body and footer; a
// replacement's quantity update, the confirmed choice, and the feedback screen that shows what was chosen.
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
    // The basket's terms accepted (the terms sheet's button): the cart's user has accepted the country's terms of that
    // business type, which the user's baskets then no longer send.
    post("/groceries/basket/{basketId}/tyc") {
        val user = cartUser(cartOf(param("basketId")))
        val accepted = acceptedTerms()
        synchronized(accepted) { accepted += termsKey(user, body.get("country_id").asLong, body.get("business_type").asString) }
        null
    }
    // The choice for a product the shop turns out not to have (the replacement sheet's option): kept in the cart, and
    // answered as the basket's section; an option the shop does not offer is refused.
    post("/groceries/basket/{basketId}/missing-items") {
        val cart = cartOf(param("basketId"))
        val shop = data.shop(cart.get("restaurant").asLong)
        val option = body.get("optionId")?.asString
        if (shop.getAsJsonArray("missingProductOptions")?.none { it.asJsonObject.get("id").asString == option } != false) {
            throw BackendServer.Refused(400, errorBody("INVALID_OPTION", "No option $option"))
        }
        synchronized(cart) { cart.addProperty("missingProductOption", option); missingItems(cart, shop) }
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
                addProperty("registeredDate", shopTime(shop, System.currentTimeMillis()))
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
                add("detail", label(basketMoney(currency, answer.get("subtotal").asDouble), "textBaseSmall"))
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
 * the total and the checkout button. With it, as the data calls for them: the lines of products that ran out, taken out
 * of the cart (a message over the products, and their list); the choice for a missing product; under the shop's
 * minimum order, a message under the products and the small-order fee (the difference) that checkout asks to pay; the
 * country's terms the user has not accepted; and the Plus banner under a user with no Plus.
 */
private fun BackendServer.groceriesBasket(cart: JsonObject): JsonObject = synchronized(cart) {
    val shop = data.shop(cart.get("restaurant").asLong)
    takeOutSoldOut(cart, shop)
    val answer = cartAnswer(cart)
    val currency = countryOf(shop).get("currency").asString
    val guid = cart.get("guid").asString
    val short = answer.get("needsToAdd").asDouble
    val checkout = "renretix://checkout/main?cartId=$guid&origin=cart"
    fun money(amount: Double) = basketMoney(currency, amount)
    fun line(title: String, amount: Double) = JsonObject().apply { addProperty("title", title); addProperty("amount", money(amount)) }
    fun message(text: String, icon: String) = JsonObject().apply {
        addProperty("text", text)
        add("messageIcon", JsonObject().apply { addProperty("icon", icon) })
    }
    // A cart line as a basket item; a line still in the cart can be changed (its REMOVE and UPSERT callbacks).
    fun item(line: JsonObject, inCart: Boolean) = JsonObject().apply {
        val callback = "groceries/basket/$guid/items/${line.get("guid").asString}"
        addProperty("id", line.get("guid").asString)
        addProperty("title", line.get("name").asString)
        addProperty("description", line.get("description").asString)
        addProperty("enabled", inCart)
        add("pricing", JsonObject().apply { addProperty("price", money(line.get("subtotal").asDouble)); addProperty("strike", false) })
        add("actions", JsonArray().apply {
            if (inCart) listOf("REMOVE", "UPSERT").forEach { action ->
                add(JsonObject().apply { addProperty("action", action); addProperty("callback", callback) })
            }
        })
        add("quantity", JsonObject().apply {
            addProperty("unit", "UNIT"); addProperty("units", line.get("quantity").asInt.toFloat())
            addProperty("minQuantity", 1f); addProperty("step", 1f); addProperty("enabled", inCart)
        })
    }
    val items = answer.getAsJsonArray("items").map { it.asJsonObject }
    val removed = cart.getAsJsonArray("removedItems")?.map { it.asJsonObject }.orEmpty()
    JsonObject().apply {
        addProperty("interactionDisabled", false)
        add("header", JsonObject().apply {
            addProperty("title", "Cart")
            add("body", JsonObject().apply {
                addProperty("vendorName", shop.get("name").asString)
                addProperty("vendorInfoMessage", "${shop.get("deliveryTimeMin").asInt} - ${shop.get("deliveryTimeMax").asInt} min")
            })
        })
        if (removed.isNotEmpty()) {
            add("basketTopMessage", message(
                if (removed.size == 1) "${removed[0].get("name").asString} ran out and was taken out of your cart"
                else "${removed.size} products ran out and were taken out of your cart", "alert"))
            add("removedItems", JsonObject().apply {
                addProperty("title", "Some products ran out and we took them out of your cart")
                add("items", JsonArray().apply { removed.forEach { add(item(it, inCart = false)) } })
            })
        }
        add("items", JsonArray().apply { items.forEach { add(item(it, inCart = true)) } })
        missingItems(cart, shop)?.let { add("missingItems", it) }
        if (items.isNotEmpty() && short > 0.0) {
            add("basketMessage", message("Add ${money(short)} more to reach the ${money(answer.get("minDeliveryAmount").asDouble)} minimum order", "information"))
            add("smallOrderFee", JsonObject().apply {
                addProperty("icon", "alert")
                addProperty("title", "Your order is under the minimum")
                addProperty("description", "${shop.get("name").asString}'s minimum order is ${money(answer.get("minDeliveryAmount").asDouble)}. " +
                    "Add ${money(short)} more in products, or pay the difference as a small-order fee.")
                add("options", JsonArray().apply {
                    add(JsonObject().apply { addProperty("text", "Add more products") })
                    add(JsonObject().apply { addProperty("text", "Pay ${money(short)} and continue"); addProperty("callbackUrl", checkout) })
                })
            })
        }
        termsOf(cart, shop)?.let { add("tycData", it) }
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
                addProperty("action", checkout)
                // Under the minimum too: the small-order fee lets the order go on.
                addProperty("enabled", true)
            })
            plusBannerOf(cart)?.let { add("plusBanner", it) }
        })
    }
}

/** Whether [this] product of a shop's menu ran out (its "soldOut" in shops.json). */
internal fun JsonObject.soldOut(): Boolean = get("soldOut")?.asBoolean == true

/** Takes the lines of [shop]'s products that ran out out of [cart], into the cart's "removedItems". */
private fun takeOutSoldOut(cart: JsonObject, shop: JsonObject) {
    val soldOut = shop.products().filter { it.soldOut() }.map { it.get("id").asLong }.toSet()
    val items = cart.getAsJsonArray("items")
    val out = items.filter { it.asJsonObject.get("product").asLong in soldOut }
    if (out.isEmpty()) return
    val removed = cart.getAsJsonArray("removedItems") ?: JsonArray().also { cart.add("removedItems", it) }
    out.forEach { items.remove(it); removed.add(it) }
}

/**
 * What to do with a product [shop] turns out not to have, as the basket's section: the shop's options (its
 * "missingProductOptions" in shops.json), the one [cart] chose (else the first) selected, and where a choice goes;
 * none for a shop without options.
 */
private fun missingItems(cart: JsonObject, shop: JsonObject): JsonObject? {
    val options = shop.getAsJsonArray("missingProductOptions")?.map { it.asJsonObject } ?: return null
    val chosen = cart.get("missingProductOption")?.asString ?: options.first().get("id").asString
    return JsonObject().apply {
        addProperty("title", "If a product is missing")
        addProperty("label", options.first { it.get("id").asString == chosen }.get("text").asString)
        add("edit", JsonObject().apply {
            addProperty("text", "Change")
            addProperty("callBackUrl", "groceries/basket/${cart.get("guid").asString}/missing-items")
            add("options", JsonArray().apply {
                options.forEach { option -> add(option.deepCopy().apply { addProperty("selected", option.get("id").asString == chosen) }) }
            })
        })
    }
}

/** The users' accepted terms, by [termsKey]. */
private fun BackendServer.acceptedTerms(): MutableSet<String> = data.stored("acceptedTerms") { mutableSetOf<String>() }

private fun termsKey(user: JsonObject, countryId: Long, businessType: String) = "${user.get("id").asLong}/$countryId/$businessType"

/**
 * The terms of [shop]'s country for the shop's business type (the country's "terms" in country.json), with the path
 * their acceptance goes to; none once [cart]'s user accepted them, or where the country has none.
 */
private fun BackendServer.termsOf(cart: JsonObject, shop: JsonObject): JsonObject? {
    val country = countryOf(shop)
    val businessType = shop.get("vertical").asString
    val terms = country.getAsJsonArray("terms")?.map { it.asJsonObject }?.firstOrNull { it.get("businessType").asString == businessType }
        ?: return null
    val accepted = acceptedTerms()
    if (synchronized(accepted) { termsKey(cartUser(cart), country.get("id").asLong, businessType) in accepted }) return null
    return JsonObject().apply {
        add("text", terms.getAsJsonArray("text").deepCopy())
        addProperty("callback", "groceries/basket/${cart.get("guid").asString}/tyc")
        addProperty("textButton", terms.get("button").asString)
        addProperty("countryId", country.get("id").asInt)
        addProperty("businessType", businessType)
    }
}

/**
 * The Plus banner under the basket (loyalty's plus fixed banner of the cart origin) for [cart]'s user without Plus,
 * where the data has that banner (food.json's "plusFixedBanners").
 */
private fun BackendServer.plusBannerOf(cart: JsonObject): JsonObject? {
    if (plusMember(cartUser(cart)) || !java.io.File(data.folder, "food.json").exists()) return null
    data.file("food").getAsJsonArray("plusFixedBanners")?.firstOrNull { it.asJsonObject.get("origin").asString == "cart" } ?: return null
    return JsonObject().apply { addProperty("deeplink", "renretix://plus/touchpoints/plus-fixed-banner?origin=cart") }
}

/** [amount] as the groceries basket and its recommendations show it: the currency, then two decimals. */
internal fun basketMoney(currency: String, amount: Double) = "$currency ${"%.2f".format(java.util.Locale.US, amount)}"

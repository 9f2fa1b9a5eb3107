// Part of the backend stand-in (see BackendServer): the cart and its totals, checkout and placing an order, the order's status and the order history.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID

internal fun BackendServer.orderRoutes() {
    // The cart (cart's CartData, on the WS_GW1 base): each call answers the whole cart with its totals.
    post("/v1/carts") {
        // A cart repeating an order (fromOrder) takes that order's shop and products.
        val repeated = body.get("fromOrder")?.takeUnless { it.isJsonNull }?.asInt?.let { id ->
            orders().firstOrNull { it.get("id").asInt == id }
                ?: throw BackendServer.Refused(404, errorBody("ORDER_NOT_FOUND", "No order $id"))
        }
        val shop = data.shop(repeated?.getAsJsonObject("cart")?.get("restaurant")?.asLong ?: body.get("restaurant").asLong)
        val user = accountOf(this)
        val cart = JsonObject().apply {
            addProperty("guid", UUID.randomUUID().toString())
            addProperty("userId", user.get("id").asLong)
            addProperty("restaurant", shop.get("id").asLong)
            addProperty("lat", body.get("lat")?.takeUnless { it.isJsonNull }?.asDouble ?: shop.get("latitude").asDouble)
            addProperty("lng", body.get("lng")?.takeUnless { it.isJsonNull }?.asDouble ?: shop.get("longitude").asDouble)
            addProperty("address", body.get("address")?.takeUnless { it.isJsonNull }?.asInt ?: 0)
            addProperty("pickUp", body.get("pickUp")?.takeUnless { it.isJsonNull }?.asBoolean ?: false)
            addProperty("notes", "")
            addProperty("addressPhone", user.get("phone")?.asString.orEmpty())
            // When it was started, in the app's server form and the country's wall clock; a cart repeating an order
            // keeps that order's (the repeat order detail shows it from the cart).
            addProperty("registeredDate", shopTime(shop, repeated?.get("placedAt")?.asLong ?: System.currentTimeMillis()))
            add("items", JsonArray())
        }
        repeated?.getAsJsonObject("cart")?.getAsJsonArray("items")?.forEach { item ->
            val line = item.asJsonObject
            val request = JsonObject().apply {
                add("product", line.get("product")); add("quantity", line.get("quantity")); add("notes", line.get("notes"))
                add("optionGroups", JsonArray().apply {
                    line.getAsJsonArray("optionGroups").forEach { group ->
                        add(JsonObject().apply {
                            add("id", group.asJsonObject.get("id"))
                            add("options", JsonArray().apply { group.asJsonObject.getAsJsonArray("options").forEach { add(it.asJsonObject.get("id")) } })
                        })
                    }
                })
            }
            cart.getAsJsonArray("items").add(cartLine(cart, request))
        }
        carts()[cart.get("guid").asString] = cart
        cartAnswer(cart)
    }

    // The food carts and the groceries carts (groceries_shops_cart's GroceriesCartClient, on the shop screens' cart
    // facade) read, add and change lines alike.
    for (base in listOf("/v1/carts", "/v1/groceries-carts")) {
        get("$base/{guid}") { cartAnswer(cartOf(param("guid"))) }

        post("$base/{guid}/items") {
            val cart = cartOf(param("guid"))
            val line = cartLine(cart, body)
            synchronized(cart) { cart.getAsJsonArray("items").add(line) }
            cartAnswer(cart)
        }

        put("$base/{guid}/items") {
            val cart = cartOf(param("guid"))
            synchronized(cart) {
                val items = cart.getAsJsonArray("items")
                val at = items.indexOfFirst { it.asJsonObject.get("guid").asString == body.get("guid").asString }
                if (at < 0) throw BackendServer.Refused(404, errorBody("ITEM_NOT_FOUND", "No line ${body.get("guid")}"))
                items.set(at, cartLine(cart, body).apply { addProperty("guid", body.get("guid").asString) })
            }
            cartAnswer(cart)
        }
    }

    put("/v1/carts/{guid}") {
        val cart = cartOf(param("guid"))
        body.get("paymentMethod")?.takeUnless { it.isJsonNull }?.let { paymentMethodOf(it.asLong) }
        synchronized(cart) {
            // A cart started before signing in is the user's who signs in.
            runCatching { userOf(this) }.getOrNull()?.let { cart.addProperty("userId", it.get("id").asLong) }
            for (key in listOf("address", "paymentMethod", "lat", "lng", "pickUp", "notes", "paymentNotes", "paymentAmount", "addressPhone")) {
                body.get(key)?.takeUnless { it.isJsonNull }?.let { cart.add(key, it) }
            }
            // The delivery time (the checkout's DeliveryDateRequest): "as soon as possible" or no date clears it; a date
            // is one of the cart's preorder slots (its "HH:mm" as the country's wall clock), else refused.
            body.get("deliveryDate")?.takeUnless { it.isJsonNull }?.asJsonObject?.let { request ->
                val date = request.get("date")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
                if (request.get("asap")?.asBoolean == true || date.isEmpty()) cart.remove("deliveryDate") else {
                    val shop = data.shop(cart.get("restaurant").asLong)
                    val slot = preorderSlots(shop).firstOrNull { it.format(hourMinute) == date.drop(11).take(5) }
                        ?: throw BackendServer.Refused(400, errorBody("PREORDER_TIME_NOT_AVAILABLE",
                            "${shop.get("name").asString} takes no order for ${date.drop(11).take(5)}"))
                    cart.addProperty("deliveryDate", slot.format(wallClock))
                }
            }
            body.get("voucher")?.takeUnless { it.isJsonNull }?.asString?.let { code ->
                if (code.isEmpty()) cart.remove("voucher") else {
                    val voucher = voucherOf(cartUser(cart), code)
                    val food = foodAmount(cart)
                    if (food < voucher.get("minimumOrder").asDouble) {
                        throw voucherRefused("VOUCHER_MINIMUM_NOT_REACHED", "The voucher $code needs an order of ${voucher.get("minimumOrder").asDouble}")
                    }
                    cart.addProperty("voucher", voucher.get("code").asString)
                }
            }
        }
        cartAnswer(cart)
    }

    // The same cart as the food cart client reads and changes it (cart_client's FoodBffApiService, on BASE_GW): the
    // shop's cart by guid, its occasion (DELIVERY or PICK_UP) the cart's pickUp.
    get("/v4/shops/{shopId}/carts/{cartGuid}") { foodCartAnswer(shopCartOf(param("shopId"), param("cartGuid"))) }

    put("/v4/shops/{shopId}/carts/{cartGuid}") {
        val cart = shopCartOf(param("shopId"), param("cartGuid"))
        val occasion = body.get("occasion")?.takeUnless { it.isJsonNull }?.asString ?: query["occasion"]
        if (occasion != null && occasion !in listOf("DELIVERY", "PICK_UP")) {
            throw BackendServer.Refused(400, errorBody("OCCASION_NOT_AVAILABLE", "No occasion $occasion"))
        }
        synchronized(cart) { occasion?.let { cart.addProperty("pickUp", it == "PICK_UP") } }
        foodCartAnswer(cart)
    }

    // Placing the order (the cart's convertCartToOrder): the cart, at or over the shop's minimum, becomes an order
    // paid by one of the shop's methods. Cash is taken; a card payment is declined (the card stand-ins authorise
    // nothing), with the error the checkout reads.
    post("/v1/orders") {
        val cart = cartOf(body.get("cartGuid").asString)
        val answer = cartAnswer(cart)
        val shop = data.shop(cart.get("restaurant").asLong)
        if (cart.has("orderId")) {
            throw BackendServer.Refused(409, errorBody("CART_ALREADY_ORDERED", "The cart is order ${cart.get("orderId").asInt} already"))
        }
        if (answer.getAsJsonArray("items").size() == 0) {
            throw BackendServer.Refused(400, errorBody("EMPTY_CART", "The cart has no products"))
        }
        if (answer.get("needsToAdd").asDouble > 0.0) {
            throw BackendServer.Refused(400, errorBody("MINIMUM_NOT_REACHED",
                "Add ${answer.get("needsToAdd").asDouble} to reach the minimum of ${shop.get("minimumOrder").asDouble}"))
        }
        val method = paymentMethodOf(body.get("paymentMethod").asLong)
        if (method.get("code").asString !in shop.getAsJsonArray("paymentMethods").map { it.asString }) {
            throw BackendServer.Refused(400, errorBody("INVALID_PAYMENT_METHOD",
                "${shop.get("name").asString} does not take ${method.get("name").asString}"))
        }
        if (method.get("online").asBoolean) {
            throw BackendServer.Refused(400, errorBody("CARD_DECLINED", "The card was declined").plus("errorCategory" to "CARD_DECLINED"))
        }
        val paid = body.get("paymentAmount")?.takeUnless { it.isJsonNull }?.asDouble
        if (paid != null && paid > 0.0 && paid < answer.get("total").asDouble) {
            throw BackendServer.Refused(400, errorBody("INSUFFICIENT_PAYMENT_AMOUNT",
                "The cash amount $paid does not cover the total ${answer.get("total").asDouble}"))
        }
        val orders = orders()
        val order = synchronized(orders) {
            JsonObject().apply {
                addProperty("id", 1001 + orders.size)
                addProperty("cartGuid", cart.get("guid").asString)
                addProperty("userId", cartUser(cart).get("id").asLong)
                addProperty("placedAt", System.currentTimeMillis())
                // A preorder keeps the slot the cart holds (the country's wall clock) as the time it starts.
                cart.get("deliveryDate")?.asString?.let { slot ->
                    addProperty("deliveryDate", slot)
                    addProperty("deliverFrom", java.time.LocalDateTime.parse(slot, wallClock).toInstant(zoneOf(countryOf(shop))).toEpochMilli())
                }
                addProperty("paymentMethod", method.get("id").asLong)
                addProperty("paymentAmount", paid ?: 0.0)
                addProperty("destination", addressOf(cart.get("address").asLong)
                    ?.let { "${it.get("street").asString} ${it.get("doorNumber").asString}" } ?: shop.get("address").asString)
                addProperty("notes", body.get("paymentNotes")?.takeUnless { it.isJsonNull }?.asString.orEmpty())
                add("cart", answer)
                addProperty("first", orders.none { it.get("userId").asLong == cartUser(cart).get("id").asLong })
            }.also { orders.add(it) }
        }
        cart.addProperty("orderId", order.get("id").asInt)
        JsonObject().apply {
            addProperty("clientGuid", cart.get("guid").asString)
            addProperty("code", "CONFIRMED")
            addProperty("id", order.get("id").asInt)
            add("data", JsonObject().apply { addProperty("first", order.get("first").asBoolean) })
        }
    }

    // The user's current orders (order status' OrderStatusApi, on WS3), newest first: those delivered too, with their
    // state COMPLETED (the status screen finds a delivered order there; the in-progress lists leave such orders out).
    get("/mobile/v3/orders/inProcess") {
        orders().filter { it.get("userId").asLong == accountOf(this).get("id").asLong }
            .reversed().map { orderStatusAnswer(it) }
    }

    // An order's live tracking (the tracking map's OrderStatusInterface, on the mobile services' v3), as its
    // OrderStatusTracking reads it: the order's step, the shop's and the delivery address's points and the rider's
    // ([riderPoint]; none for an order picked up at the shop). A reload names the rider's last point ("origin",
    // "lat,lng"); its "points" then hold the rider's way from there.
    get("/mobile/v3/orders/{orderId}/liveTracking") {
        val order = userOrder(param("orderId").toLong(), accountOf(this).get("id").asLong)
        val cart = order.getAsJsonObject("cart")
        val shop = data.shop(cart.get("restaurant").asLong).let { it.get("latitude").asDouble to it.get("longitude").asDouble }
        val home = addressOf(cart.get("address").asLong)?.let { it.get("latitude").asDouble to it.get("longitude").asDouble }
            ?: (cart.get("lat").asDouble to cart.get("lng").asDouble)
        val rider = riderPoint(order, shop, home).takeUnless { cart.get("pickUp").asBoolean }
        val origin = query["origin"]?.split(',')?.map { it.toDouble() }?.let { it[0] to it[1] }
        fun point(at: Pair<Double, Double>) = JsonObject().apply { addProperty("lat", at.first); addProperty("lng", at.second) }
        JsonObject().apply {
            addProperty("tracking_state", orderState(order))
            rider?.let { add("driver_location", point(it)) }
            add("addressCoordinates", point(home))
            add("restaurantCoordinates", point(shop))
            add("points", JsonArray().apply {
                if (rider != null && origin != null && origin != rider) {
                    add(JsonObject().apply { add("start_location", point(origin)); add("end_location", point(rider)) })
                }
            })
        }
    }

    // The user's order history (userorders' GetOrdersInterface, on the mobile services' v2): the orders placed since
    // the server started, newest first, a page at a time; "PENDING" asks for those not yet confirmed, "CONFIRMED" for
    // the rest.
    get("/mobile/v2/users/myOrders") {
        val countryId = query["countryId"]?.toLongOrNull()
        val state = query["state"].orEmpty()
        val userId = accountOf(this).get("id").asLong
        val chosen = orders().reversed().filter { order ->
            order.get("userId").asLong == userId && (countryId == null || data.shop(order.getAsJsonObject("cart").get("restaurant").asLong).get("countryId").asLong == countryId) &&
                when (state) {
                    "PENDING" -> orderState(order) == "PENDING"
                    "CONFIRMED" -> orderState(order) != "PENDING"
                    else -> true
                }
        }
        val page = chosen.drop(query["offset"]?.toIntOrNull() ?: 0).take(query["max"]?.toIntOrNull() ?: chosen.size)
        JsonObject().apply {
            addProperty("total", chosen.size)
            addProperty("count", page.size)
            add("data", JsonArray().apply { page.forEach { add(orderListAnswer(it)) } })
        }
    }

    // The past orders the home and shop list offer to repeat (services' RepeatableOrdersApi, on WS2; the legacy
    // OrdersData asks the same): the orders placed since the server started whose shop is open and delivers to the
    // point ("lat", "lng"), newest first, as RepeatOrderBasicInfo reads them.
    get("/mobile/v2/repeatableOrders") {
        val lat = query["lat"]?.toDoubleOrNull()
        val lng = query["lng"]?.toDoubleOrNull()
        val userId = accountOf(this).get("id").asLong
        val repeatable = orders().reversed().filter { order ->
            val shop = data.shop(order.getAsJsonObject("cart").get("restaurant").asLong)
            order.get("userId").asLong == userId && shop.get("open").asBoolean && (lat == null || lng == null ||
                distanceKm(shop, lat, lng) <= shop.get("deliveryRadiusKm").asDouble)
        }
        JsonObject().apply {
            add("orders", JsonArray().apply {
                repeatable.forEach { order ->
                    val cart = order.getAsJsonObject("cart")
                    val shop = data.shop(cart.get("restaurant").asLong)
                    add(JsonObject().apply {
                        addProperty("id", order.get("id").asLong)
                        addProperty("registerDate", shopTime(shop, order.get("placedAt").asLong))
                        add("resto", JsonObject().apply {
                            addProperty("id", shop.get("id").asLong)
                            addProperty("restaurantName", shop.get("name").asString)
                            addProperty("logo", "")
                        })
                        add("products", JsonArray().apply {
                            cart.getAsJsonArray("items").forEach { item ->
                                add(JsonObject().apply {
                                    addProperty("quantity", item.asJsonObject.get("quantity").asInt)
                                    addProperty("productName", item.asJsonObject.get("name").asString)
                                })
                            }
                        })
                    })
                }
            })
        }
    }

    // One past order to repeat (the order history's GetOrderByIDInterface.getRepeatableOrderById, on WS2), as
    // GetRepeatableOrderByIdResult reads it ("orders": one RepeatableOrder): the shop, and a detail a line with the
    // product as the menu has it now and the options chosen; a product no longer on the menu is not repeatable, and a
    // chosen option the product no longer has asks for the product to be configured again. 404 for an order the user
    // did not place.
    get("/mobile/v2/repeatableOrders/{orderId}") {
        val id = param("orderId").toLong()
        val order = orders().firstOrNull { it.get("id").asLong == id && it.get("userId").asLong == accountOf(this).get("id").asLong }
            ?: throw BackendServer.Refused(404, errorBody("ORDER_NOT_FOUND", "No order $id"))
        val cart = order.getAsJsonObject("cart")
        val shop = data.shop(cart.get("restaurant").asLong)
        val sections = shop.getAsJsonArray("menu").map { it.asJsonObject }
        val menuId = sections.first().get("id").asLong
        mapOf("orders" to JsonObject().apply {
            addProperty("id", id)
            addProperty("orderId", id)
            add("shop", shopDetail(shop, null))
            addProperty("notes", order.get("notes").asString)
            addProperty("registeredDate", shopTime(shop, order.get("placedAt").asLong))
            add("details", JsonArray().apply {
                cart.getAsJsonArray("items").map { it.asJsonObject }.forEach { line ->
                    val productId = line.get("product").asLong
                    val (index, product) = sections.asSequence().flatMap { it.getAsJsonArray("products").map { p -> p.asJsonObject }.withIndex() }
                        .firstOrNull { it.value.get("id").asLong == productId }?.let { it.index to it.value } ?: (0 to null)
                    val groups = product?.getAsJsonArray("options")?.map { it.asJsonObject }.orEmpty()
                    val chosen = line.getAsJsonArray("optionGroups").map { it.asJsonObject }
                    // Each chosen group as the menu has it, narrowed to the options chosen that it still has.
                    val kept = chosen.mapNotNull { group ->
                        val current = groups.firstOrNull { it.get("id").asLong == group.get("id").asLong } ?: return@mapNotNull null
                        val ids = group.getAsJsonArray("options").map { it.asJsonObject.get("id").asLong }
                        current.deepCopy().apply { add("choices", JsonArray().apply { current.getAsJsonArray("choices").filter { it.asJsonObject.get("id").asLong in ids }.forEach { add(it) } }) }
                    }
                    val valid = kept.size == chosen.size && kept.zip(chosen).all { (k, c) -> k.getAsJsonArray("choices").size() == c.getAsJsonArray("options").size() } &&
                        groups.all { g -> g.get("min").asInt == 0 || kept.any { it.get("id").asLong == g.get("id").asLong } }
                    add(JsonObject().apply {
                        add("product", product?.let { menuProduct(it, index, menuId) } ?: JsonObject().apply {
                            addProperty("id", productId); addProperty("name", line.get("name").asString); addProperty("price", line.get("unitPrice").asDouble)
                        })
                        addProperty("needsConfigured", product != null && !valid)
                        add("optionGroups", optionGroups(kept))
                        addProperty("quantity", line.get("quantity").asInt)
                        addProperty("notes", line.get("notes").asString)
                        addProperty("repeatable", product != null)
                        addProperty("stockChanged", false)
                        addProperty("requestedQuantity", line.get("quantity").asInt)
                    })
                }
            })
        })
    }

    // Whether the user has an order of this shop still in progress (checkout's RecentOrderApi, on WS2), so that the
    // checkout asks before a second one.
    get("/mobile/v2/orders/recent") {
        val shopId = query.getValue("restaurantId").toLong()
        val userId = accountOf(this).get("id").asLong
        mapOf("exists" to orders().any { order ->
            order.get("userId").asLong == userId && order.getAsJsonObject("cart").get("restaurant").asLong == shopId && orderState(order) !in setOf("DELIVERED", "CANCELLED")
        })
    }

    // An order's review (the review screen's ReviewApi, on WS2), kept on the user's delivered order, which the history
    // then no longer offers to review but shows with it: 404 for an order the user did not place, 409 for one not
    // delivered or reviewed. It is kept with the hash it is read by and the date it was sent.
    post("/mobile/v2/orders/{orderId}/reviews") {
        val id = param("orderId").toLong()
        val order = orders().firstOrNull { it.get("id").asLong == id && it.get("userId").asLong == accountOf(this).get("id").asLong }
            ?: throw BackendServer.Refused(404, errorBody("ORDER_NOT_FOUND", "No order $id"))
        if (orderState(order) != "DELIVERED" || order.has("review")) {
            throw BackendServer.Refused(409, errorBody("REVIEW_NOT_ALLOWED", "Order $id takes no review"))
        }
        order.add("review", body.apply {
            addProperty("orderHash", UUID.randomUUID().toString())
            addProperty("registeredDate", shopTime(data.shop(order.getAsJsonObject("cart").get("restaurant").asLong), System.currentTimeMillis()))
        })
        JsonObject()
    }

    // A review the user sent, by the hash it is kept with (the review screen's ReviewApi, on WS2), as
    // OrderReviewResponse reads it: its scores, words and date, and the order's shop; 404 for none of the user's.
    get("/mobile/v2/reviews/byOrderHash/{orderHash}") {
        val hash = param("orderHash")
        val userId = accountOf(this).get("id").asLong
        val order = orders().firstOrNull { it.get("userId").asLong == userId && it.getAsJsonObject("review")?.get("orderHash")?.asString == hash }
            ?: throw BackendServer.Refused(404, errorBody("REVIEW_NOT_FOUND", "No review $hash"))
        val shop = data.shop(order.getAsJsonObject("cart").get("restaurant").asLong)
        order.getAsJsonObject("review").deepCopy().apply {
            add("restaurant", JsonObject().apply {
                addProperty("id", shop.get("id").asLong); addProperty("name", shop.get("name").asString); addProperty("logo", "")
            })
        }
    }

    // An order's cancellation page (order-actions' OrderActionsApi, on WS_GW1): the address of the stand-in's page for
    // the user's order; 404 for an order the user did not place, 409 for one the rider has picked up, delivered or
    // that is cancelled already.
    get("/v1/order-actions/cancellation-microsite") {
        val order = cancellableOrder(query.getValue("orderId").toLong(), accountOf(this).get("id").asLong)
        mapOf("url" to "${url}order-actions/cancellation/${order.get("id").asLong}")
    }

    // The cancellation page itself: the order's shop and products and a button that sends the cancellation; its answer
    // cancels the order and, as the page's script, tells the app's web interface to close the page.
    get("/order-actions/cancellation/{orderId}") {
        val order = orders().firstOrNull { it.get("id").asLong == param("orderId").toLong() }
            ?: throw BackendServer.Refused(404, errorBody("ORDER_NOT_FOUND", "No order ${param("orderId")}"))
        val cart = order.getAsJsonObject("cart")
        "<!DOCTYPE html><html><body><h1>${data.shop(cart.get("restaurant").asLong).get("name").asString}</h1><ul>" +
            cart.getAsJsonArray("items").joinToString("") { "<li>${it.asJsonObject.get("quantity").asInt}x ${it.asJsonObject.get("name").asString}</li>" } +
            "</ul><form method=\"post\" action=\"/order-actions/cancellation/${order.get("id").asLong}\">" +
            "<button type=\"submit\">${data.country.getAsJsonObject("orderStatusTexts").get("cancel").asString}</button></form></body></html>"
    }
    post("/order-actions/cancellation/{orderId}") {
        val order = orders().first { it.get("id").asLong == param("orderId").toLong() }
        cancellableOrder(order.get("id").asLong, order.get("userId").asLong).addProperty("cancelledAt", System.currentTimeMillis())
        "<!DOCTYPE html><html><body><script>OrderActionsWebEvents.sendEvents('{\"event\":\"WEBVIEW_CLOSE\"}')</script></body></html>"
    }

    // The user's saved cards (payment's UserCardService, on WS2), those the shop takes cards for when a partner is
    // given: user.json's "creditCards" ({id, brand, last4, expiration "MM/YY"}), none in the shipped data.
    get("/mobile/v2/users/creditCards") {
        val takesCards = query["partnerId"]?.toLongOrNull()?.let { id -> "CARD" in data.shop(id).getAsJsonArray("paymentMethods").map { it.asString } } ?: true
        val card = data.country.getAsJsonArray("paymentMethods").map { it.asJsonObject }.firstOrNull { it.get("code").asString == "CARD" }
        JsonObject().apply {
            add("data", JsonArray().apply {
                if (takesCards && card != null) accountOf(this@get).getAsJsonArray("creditCards")?.forEach { saved ->
                    val c = saved.asJsonObject
                    add(JsonObject().apply {
                        addProperty("id", c.get("id").asLong)
                        addProperty("cardName", c.get("brand").asString)
                        addProperty("cardType", c.get("brand").asString)
                        addProperty("suffix", c.get("last4").asString)
                        addProperty("number", "**** " + c.get("last4").asString)
                        addProperty("expiration", c.get("expiration").asString)
                        add("paymentMethod", paymentMethodAnswer(card).apply { addProperty("online", true); addProperty("uiType", "CARD") })
                    })
                }
            })
        }
    }

    // The cart's preorder slots (cart's CartData.getCartPreorderTimes, the older form: one {from, to} a slot, of which
    // the checkout's time list reads the "HH:mm" at 11-16 as the country's wall clock): half-hour slots of the shop's
    // hours today in the country's time, from its longest delivery time on, through the next two hours.
    get("/v1/preordertimes/{guid}") {
        val shop = data.shop(cartOf(param("guid")).get("restaurant").asLong)
        preorderSlots(shop).map { from -> mapOf("from" to from.format(wallClock), "to" to from.plusMinutes(30).format(wallClock)) }
    }

    // Tips (tips' TipConfigurationApi, on WS_GW2), at checkout and in the rider's review: the asked country's "tips" in
    // country.json (its preset amounts, the other amount's label and bounds) in the country's currency; an empty answer for a
    // country that offers none.
    get("/v2/tips/configurations") {
        val flow = query["flow"].orEmpty()
        val country = countryByCode(query["country"])
        country?.getAsJsonObject("tips")?.takeIf { flow == "checkout" || flow == "riderReview" }?.let { tips ->
            JsonObject().apply {
                addProperty("configurationId", country.get("code").asString + "-" + flow)
                add("tips", JsonArray().apply { tips.getAsJsonArray("presets").forEach { add(JsonObject().apply { add("value", it) }) } })
                add("other", tips.getAsJsonObject("other").deepCopy().apply {
                    add("currency", JsonObject().apply {
                        add("isoCode", country.get("currencyIsoCode")); add("symbol", country.get("currency"))
                    })
                })
            }
        }
    }

    // Taking lines out: the food cart's DELETE, the groceries cart's PUT .../remove.
    val removeLines: BackendServer.Call.() -> Any? = {
        val cart = cartOf(param("guid"))
        val gone = body.getAsJsonArray("guids")?.map { it.asString }.orEmpty().toSet()
        synchronized(cart) {
            val items = cart.getAsJsonArray("items")
            items.filter { it.asJsonObject.get("guid").asString in gone }.forEach { items.remove(it) }
        }
        cartAnswer(cart)
    }
    delete("/v1/carts/{guid}/items", removeLines)
    put("/v1/groceries-carts/{guid}/remove", removeLines)
}

/** The orders placed since the server started, oldest first. */
internal fun BackendServer.orders(): MutableList<JsonObject> = data.stored("orders") { mutableListOf<JsonObject>() }

/** The user's order [id], else the 404 of an order that is not found. */
internal fun BackendServer.userOrder(id: Long, userId: Long): JsonObject =
    orders().firstOrNull { it.get("id").asLong == id && it.get("userId").asLong == userId }
        ?: throw BackendServer.Refused(404, errorBody("ORDER_NOT_FOUND", "No order $id"))

/** The user's order [id] while it can still be cancelled (before the rider picks it up); refused otherwise. */
private fun BackendServer.cancellableOrder(id: Long, userId: Long): JsonObject {
    val order = userOrder(id, userId)
    if (!cancellable(order)) {
        throw BackendServer.Refused(409, errorBody("CANCELLATION_NOT_ALLOWED", "Order $id can no longer be cancelled"))
    }
    return order
}

/** Whether the order can still be cancelled: until the rider picks it up. */
private fun BackendServer.cancellable(order: JsonObject): Boolean = orderState(order) in setOf("PENDING", "CONFIRMED")

/** The order's steps (the app's step codes) and the minute of its age each one starts at. */
private fun BackendServer.orderSteps(order: JsonObject): List<Pair<String, Int>> {
    val shop = data.shop(order.getAsJsonObject("cart").get("restaurant").asLong)
    val shortest = shop.get("deliveryTimeMin").asInt
    // A preorder is delivered at its slot's start, picked up half its shortest delivery time before.
    val delivered = order.get("deliverFrom")?.let { maxOf(shortest, ((it.asLong - order.get("placedAt").asLong) / 60_000).toInt()) }
    return listOf("PENDING" to 0, "CONFIRMED" to 1, "PICKED_UP" to (if (delivered == null) shortest / 2 else delivered - shortest / 2),
        "DELIVERED" to (delivered ?: shortest))
}

/** The order's age in minutes. */
private fun ageMinutes(order: JsonObject): Double = (System.currentTimeMillis() - order.get("placedAt").asLong) / 60_000.0

/** The step the order is at, moved on by its age: each step starts at its minute (see [orderSteps]). */
internal fun BackendServer.orderState(order: JsonObject): String {
    if (order.has("cancelledAt")) return "CANCELLED"
    val minutes = ageMinutes(order)
    return orderSteps(order).last { minutes >= it.second }.first
}

/**
 * Where the order's rider is at its age: at the [shop]'s point until the order is picked up, then on the straight way
 * to [home] by the share of the way's minutes (from its pick-up to its delivery, [orderSteps]) gone, at [home] once
 * delivered.
 */
private fun BackendServer.riderPoint(order: JsonObject, shop: Pair<Double, Double>, home: Pair<Double, Double>): Pair<Double, Double> {
    val steps = orderSteps(order).toMap()
    val pickedUp = steps.getValue("PICKED_UP")
    val gone = ((ageMinutes(order) - pickedUp) / (steps.getValue("DELIVERED") - pickedUp)).coerceIn(0.0, 1.0)
    return shop.first + (home.first - shop.first) * gone to shop.second + (home.second - shop.second) * gone
}

/** The order's state as the order status reads it: pending, in progress, or completed once delivered. */
private fun BackendServer.orderProgress(order: JsonObject): String = when (orderState(order)) {
    "PENDING" -> "PENDING"
    "DELIVERED" -> "COMPLETED"
    "CANCELLED" -> "ABORTED"
    else -> "IN_PROGRESS"
}

internal val orderTimes = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(java.time.ZoneOffset.UTC)

/** [millis] as [orderTimes] writes it in the time of [shop]'s country: the dates the order routes give. */
internal fun BackendServer.shopTime(shop: JsonObject, millis: Long): String =
    orderTimes.withZone(zoneOf(countryOf(shop))).format(java.time.Instant.ofEpochMilli(millis))

/** A wall-clock time of the country written as the app's server times are ("...'Z'"), and its hour and minute. */
private val wallClock = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
private val hourMinute = java.time.format.DateTimeFormatter.ofPattern("HH:mm")

/**
 * The [shop]'s preorder slots' starts, in the country's wall clock: the half hours of today's hours (opensAt to
 * closesAt) from now plus its longest delivery time on, four at most (the next two hours); none once it has closed, and
 * none for a shop that takes no orders for a later time (its "acceptsPreOrder").
 */
private fun BackendServer.preorderSlots(shop: JsonObject): List<java.time.LocalDateTime> {
    if (shop.get("acceptsPreOrder")?.asBoolean != true) return emptyList()
    val now = java.time.LocalDateTime.now(zoneOf(countryOf(shop))).withSecond(0).withNano(0)
    val opens = now.toLocalDate().atTime(java.time.LocalTime.parse(shop.get("opensAt").asString))
    val closes = now.toLocalDate().atTime(java.time.LocalTime.parse(shop.get("closesAt").asString))
    val earliest = maxOf(now.plusMinutes(shop.get("deliveryTimeMax").asLong), opens)
    val first = earliest.plusMinutes(((30 - earliest.minute % 30) % 30).toLong())
    return generateSequence(first) { it.plusMinutes(30) }.takeWhile { !it.plusMinutes(30).isAfter(closes) }.take(4).toList()
}

/** When the order is expected: its preorder slot (half an hour from its start), else its shop's delivery times from placing it. */
private fun BackendServer.expectedWindow(order: JsonObject, shop: JsonObject): Pair<Long, Long> =
    order.get("deliverFrom")?.asLong?.let { it to it + 30 * 60_000 } ?: order.get("placedAt").asLong.let { placed ->
        placed + shop.get("deliveryTimeMin").asLong * 60_000 to placed + shop.get("deliveryTimeMax").asLong * 60_000
    }

/** The order as the order status' OrderStatusResponse reads it, its steps done, in progress or to come. */
internal fun BackendServer.orderStatusAnswer(order: JsonObject): JsonObject {
    val cart = order.getAsJsonObject("cart")
    val shop = data.shop(cart.get("restaurant").asLong)
    val method = paymentMethodOf(order.get("paymentMethod").asLong)
    val placed = order.get("placedAt").asLong
    val current = orderState(order)
    val steps = orderSteps(order)
    val at = steps.indexOfFirst { it.first == current }
    val delivered = current == "DELIVERED"
    return JsonObject().apply {
        add("actions", JsonArray())
        addProperty("business", shop.get("vertical").asString)
        addProperty("code", order.get("id").asString)
        add("deliveryAt", JsonObject().apply {
            // The app reads these with their offset ("yyyy-MM-dd'T'HH:mm:ssZ"), written in the country's zone.
            val times = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(zoneOf(countryOf(shop)))
            val (from, to) = expectedWindow(order, shop)
            addProperty("from", times.format(java.time.Instant.ofEpochMilli(from)))
            addProperty("to", times.format(java.time.Instant.ofEpochMilli(to)))
        })
        addProperty("destination", order.get("destination").asString)
        add("timeEstimations", JsonArray())
        addProperty("id", order.get("id").asLong)
        addProperty("origin", shop.get("address").asString)
        add("payment", JsonObject().apply {
            addProperty("amount", cart.get("total").asDouble); addProperty("description", method.get("name").asString)
            addProperty("id", method.get("id").asLong); addProperty("online", method.get("online").asBoolean)
        })
        addProperty("state", orderProgress(order))
        add("steps", JsonArray().apply {
            steps.forEachIndexed { index, (code, minute) ->
                add(JsonObject().apply {
                    addProperty("code", code)
                    addProperty("date", if (index <= at) orderTimes.format(java.time.Instant.ofEpochMilli(placed + minute * 60_000L)) else "")
                    addProperty("description", code.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() })
                    addProperty("icon", "")
                    add("incidents", JsonArray())
                    addProperty("index", index)
                    addProperty("state", when {
                        index < at || (index == at && delivered) -> "COMPLETED"
                        index == at -> "IN_PROGRESS"
                        else -> "PENDING"
                    })
                })
            }
            // A cancelled order is at its cancellation: the canceled screen's texts are the country's.
            if (current == "CANCELLED") add(JsonObject().apply {
                val texts = data.country.getAsJsonObject("orderStatusTexts")
                addProperty("code", current); addProperty("state", "IN_PROGRESS"); addProperty("index", steps.size)
                add("incidents", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("code", "CANCELLATION")
                        add("params", JsonArray().apply {
                            add(JsonObject().apply { addProperty("key", "mainTitle"); addProperty("value", texts.get("cancelledTitle").asString) })
                            add(JsonObject().apply {
                                addProperty("key", "mainBody"); addProperty("value", texts.get("cancelledBody").asString.format(shop.get("name").asString))
                            })
                        })
                    })
                })
            })
        })
        addProperty("totalAmount", countryOf(shop).get("currency").asString + " " + cart.get("total").asDouble)
        addProperty("type", if (cart.get("pickUp").asBoolean) "PICKUP" else "DELIVERY")
        add("user", JsonObject().apply {
            val user = accounts()[order.get("userId").asLong] ?: data.user
            addProperty("id", user.get("id").asLong); addProperty("countryId", user.get("countryId").asInt)
            addProperty("firstName", user.get("name").asString); addProperty("lastName", user.get("lastName")?.takeUnless { it.isJsonNull }?.asString)
        })
        add("vendor", JsonObject().apply {
            addProperty("id", shop.get("id").asLong); addProperty("logo", ""); addProperty("name", shop.get("name").asString)
            add("phones", JsonArray())
        })
        add("components", if (current == "CANCELLED") JsonArray() else orderStatusComponents(order, current))
    }
}

/**
 * One server-driven component as the order status' BEComponent reads it: its id, type, content and children, and the
 * [link] a tap on it opens (its published "clicked" event's deeplink).
 */
private fun component(id: String, type: String, content: JsonObject, children: List<JsonObject> = emptyList(), link: String? = null) =
    JsonObject().apply {
        addProperty("id", id)
        addProperty("component_type", type)
        add("content", content)
        add("children", JsonArray().apply { children.forEach { add(it) } })
        link?.let {
            add("events", JsonObject().apply {
                add("publish", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("id", "${id}Clicked"); addProperty("trigger", "clicked")
                        add("properties", JsonObject().apply { addProperty("deeplink", it) })
                    })
                })
            })
        }
    }

/** A text of a component's content (the order status' Text: its text and Phoenix typography tokens). */
private fun text(text: String, typography: String = "bodySmallRegular", color: String = "darkDefault") = JsonObject().apply {
    addProperty("text", text); addProperty("typography_color", color); addProperty("typography_token", typography)
}

/**
 * The order status screen's components (the types OrderStatusLiteComponentTypes registers), from the stored order at
 * [current]: for a cash order what to have ready (a dismissableMessage "messageComponent"), the progress (a
 * verticalStack "progressBarComponent" with its "estimatedTimeMessage" and the step the order is at), the address it
 * goes to or is picked up at ("addressComponent"), and its detail (a fullDetailAmount: the shop, the products, the
 * total and the payment; a tap opens the order's details), while a rider carries it the chat with the rider (a
 * verticalStack "chatComponent" whose "riderChatComponent" opens the chat's link) and, until the rider picks it up, its
 * cancellation ("cancelOrderComponent", which opens order-actions' cancellation link). The texts are the country's
 * "orderStatusTexts".
 */
private fun BackendServer.orderStatusComponents(order: JsonObject, current: String): JsonArray {
    val cart = order.getAsJsonObject("cart")
    val shop = data.shop(cart.get("restaurant").asLong)
    val country = countryOf(shop)
    val texts = data.country.getAsJsonObject("orderStatusTexts")
    val pickUp = cart.get("pickUp").asBoolean
    val placed = order.get("placedAt").asLong
    val zone = zoneOf(country)
    val clock = java.time.format.DateTimeFormatter.ofPattern("HH:mm").withZone(zone)
    val (from, to) = expectedWindow(order, shop).toList().map { clock.format(java.time.Instant.ofEpochMilli(it)) }
    val address = addressOf(cart.get("address").asLong)
    val items = cart.getAsJsonArray("items").map { it.asJsonObject }
    val currency = country.get("currency").asString
    val progress = component("progressBarComponent", "verticalStack", JsonObject().apply { addProperty("spacing", 8f) }, listOfNotNull(
        // The app shows the progress only with its estimatedTimeMessage: a delivered order's tells the step instead.
        component("estimatedTimeMessage", "titleAction", JsonObject().apply {
            add("title", text(if (current == "DELIVERED") texts.getAsJsonObject("steps").get(current).asString
                else texts.get(if (pickUp) "pickUpReady" else "arrival").asString.format(from, to), "bodyLargeBold"))
        }),
        component("orderStepMessage", "titleAction", JsonObject().apply {
            add("title", text(texts.getAsJsonObject("steps").get(current).asString, "bodyMediumBold"))
        }).takeIf { current != "DELIVERED" },
    ))
    val place = component("addressComponent", "addressAction", JsonObject().apply {
        if (pickUp) {
            add("title", text(texts.get("pickUpAt").asString.format(shop.get("name").asString), "bodyMediumBold"))
            add("sub_title", text(shop.get("address").asString))
        } else {
            add("title", text(texts.get("deliverTo").asString.format(order.get("destination").asString), "bodyMediumBold"))
            add("sub_title", text(listOfNotNull(address?.get("complement")?.asString, address?.get("corner")?.asString,
                address?.get("cityName")?.asString).filter { it.isNotEmpty() }.joinToString(", ")))
        }
    })
    val detail = component("orderDetailComponent", "fullDetailAmount", JsonObject().apply {
        add("title", text(shop.get("name").asString, "bodyMediumBold"))
        add("sub_title", text(items.joinToString(", ") { "${it.get("quantity").asInt}x ${it.get("name").asString}" }, color = "darkComplementary"))
        add("amounts", JsonObject().apply {
            add("primary", JsonObject().apply {
                addProperty("prefix", "$currency "); addProperty("value", Math.round(cart.get("total").asDouble).toInt())
                addProperty("suffix", ""); addProperty("scale", 0)
                addProperty("typography_color", "darkDefault"); addProperty("typography_token", "bodyMediumBold")
            })
            add("secondary", JsonObject().apply {
                val count = items.sumOf { it.get("quantity").asInt }
                val (before, after) = texts.get("products").asString.split("%d", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                addProperty("prefix", before); addProperty("value", count); addProperty("suffix", after); addProperty("scale", 0)
                addProperty("typography_color", "darkComplementary"); addProperty("typography_token", "bodySmallRegular")
            })
        })
        add("amounts_complement", JsonObject().apply {
            add("description", text(paymentMethodOf(order.get("paymentMethod").asLong).get("name").asString))
            add("images", JsonArray())
        })
    }, link = "renretix://os/orderDetails?orderId=${order.get("id").asLong}&origin=order_status&forceLogin=true")
    // An order paid in cash tells what to have ready (and the change the cash amount given asks for).
    val method = paymentMethodOf(order.get("paymentMethod").asLong)
    val cash = component("messageComponent", "dismissableMessage", JsonObject().apply {
        // The amounts to have ready as the money is counted: cents when there are any (the detail's amount is whole).
        val total = "$currency ${cash(cart.get("total").asDouble)}"
        val given = order.get("paymentAmount").asDouble
        add("title", text(texts.get("cashTitle").asString, "bodyMediumBold"))
        add("subtitle", text(if (given > 0.0) texts.get("cashChange").asString.format(total, "$currency ${cash(given)}")
            else texts.get("cashReady").asString.format(total)))
    }).takeIf { !method.get("online").asBoolean && current != "DELIVERED" }
    // Until the rider picks it up, the order can be cancelled on order-actions' cancellation page.
    val cancel = component("cancelOrderComponent", "imageBorderButton", JsonObject().apply {
        addProperty("enabled", true); add("title", text(texts.get("cancel").asString, "bodyMediumBold"))
    }, link = "foodapp://orderactions/ordercancellation?orderId=${order.get("id").asLong}&flow=order_status")
        .takeIf { cancellable(order) }
    // While a rider carries it, the chat with the rider (Chat.kt): its entry opens the chat's link.
    val chat = riderOf(order)?.let { rider ->
        component("chatComponent", "verticalStack", JsonObject(), listOf(
            component("riderChatComponent", "horizontalImageTitleButton", JsonObject().apply {
                addProperty("enabled", true); add("title", text(texts.get("chat").asString.format(rider.get("name").asString), "bodyMediumBold"))
            }, link = "renretix://riderchat?orderId=${order.get("id").asLong}&countryCode=${country.get("code").asString}&chatOrigin=order_status"),
        ))
    }
    return JsonArray().apply { cash?.let { add(it) }; add(progress); chat?.let { add(it) }; add(place); add(detail); cancel?.let { add(it) } }
}

/** An amount as a whole number, or with its cents when it has any. */
internal fun cash(amount: Double): String =
    if (amount % 1.0 == 0.0) amount.toLong().toString() else String.format(java.util.Locale.ROOT, "%.2f", amount)

/** One order of the history as OrdersListData reads it: its shop, date, payment, a line a product and its review once sent. */
private fun BackendServer.orderListAnswer(order: JsonObject): JsonObject {
    val cart = order.getAsJsonObject("cart")
    val shop = data.shop(cart.get("restaurant").asLong)
    val placed = order.get("placedAt").asLong
    val progress = orderProgress(order)
    // The history reads its times as the country's wall clock ("...'Z'" taken as local, as the country's time route).
    val localTimes = orderTimes.withZone(zoneOf(countryOf(shop)))
    return JsonObject().apply {
        addProperty("orderId", order.get("id").asLong)
        addProperty("code", order.get("id").asString)
        add("shop", JsonObject().apply {
            addProperty("id", shop.get("id").asLong); addProperty("name", shop.get("name").asString)
            addProperty("businessType", shop.get("vertical").asString); addProperty("logo", "")
            addProperty("opened", if (shop.get("open").asBoolean) 1 else 5)
            addProperty("deliveryTime", "${shop.get("deliveryTimeMin").asInt} - ${shop.get("deliveryTimeMax").asInt}")
            addProperty("minDeliveryAmount", shop.get("minimumOrder").asDouble)
            addProperty("shippingAmount", shop.get("deliveryFee").asDouble)
        })
        addProperty("restaurantId", shop.get("id").asLong)
        addProperty("restaurantName", shop.get("name").asString)
        addProperty("restaurantDiscount", 0)
        addProperty("registeredDate", localTimes.format(java.time.Instant.ofEpochMilli(placed)))
        addProperty("acceptsReview", progress == "COMPLETED" && !order.has("review"))
        // A reviewed order's review as the row's Review reads it: its whole score, its words and the hash it is read by.
        order.getAsJsonObject("review")?.let { review ->
            add("review", JsonObject().apply {
                addProperty("generalScore", review.get("generalScore").asDouble.toInt())
                add("description", review.get("description")); add("orderHash", review.get("orderHash"))
            })
        }
        addProperty("pendingOrder", progress == "PENDING")
        addProperty("trackeable", progress !in setOf("COMPLETED", "ABORTED"))
        addProperty("favorite", shop.get("id").asLong in data.user.getAsJsonArray("favorites").map { it.asLong })
        addProperty("active", progress !in setOf("COMPLETED", "ABORTED"))
        addProperty("withLogistics", !cart.get("pickUp").asBoolean)
        val (from, to) = expectedWindow(order, shop)
        addProperty("deliveryExpectedFrom", localTimes.format(java.time.Instant.ofEpochMilli(from)))
        addProperty("deliveryExpectedTo", localTimes.format(java.time.Instant.ofEpochMilli(to)))
        addProperty("paymentMethodDescription", paymentMethodOf(order.get("paymentMethod").asLong).get("name").asString)
        add("detailsMinimized", JsonArray().apply {
            cart.getAsJsonArray("items").forEach { item ->
                add(JsonObject().apply {
                    addProperty("quantity", item.asJsonObject.get("quantity").asInt)
                    addProperty("productName", item.asJsonObject.get("name").asString)
                })
            }
        })
    }
}


/** The carts started since the server started, by guid. */
internal fun BackendServer.carts(): MutableMap<String, JsonObject> = data.stored("carts") { mutableMapOf<String, JsonObject>() }

internal fun BackendServer.cartOf(guid: String): JsonObject =
    carts()[guid] ?: throw BackendServer.Refused(404, errorBody("CART_NOT_FOUND", "No cart $guid"))


/** The user whose cart it is (see [accountOf]): the one who started it or signed in since. */
internal fun BackendServer.cartUser(cart: JsonObject): JsonObject =
    cart.get("userId")?.asLong?.let { accounts()[it] } ?: accounts().getValue(data.user.get("id").asLong)

/** The [user]'s voucher [code]: user.json's and those the user added since. */
private fun voucherOf(user: JsonObject, code: String): JsonObject =
    synchronized(user) { user.getAsJsonArray("vouchers").map { it.asJsonObject } }.firstOrNull { it.get("code").asString.equals(code, true) }
        ?: throw voucherRefused("INVALID_VOUCHER", "The voucher $code does not exist")

/**
 * A voucher the cart refuses: the checkout's coupons show the message that servicecore's error handler makes the
 * ConnectionError's errorMessage of a 400, which is the body's "errorCategory", so the message stands there too.
 */
private fun voucherRefused(code: String, message: String) =
    BackendServer.Refused(400, errorBody(code, message).plus("errorCategory" to message))


internal fun JsonObject.products(): List<JsonObject> =
    getAsJsonArray("menu").flatMap { it.asJsonObject.getAsJsonArray("products") }.map { it.asJsonObject }

/** The option ids a request's group lists, either as numbers or as {"id": n}. */
private fun JsonElement.optionIds(): List<Long> = (this as? JsonArray)?.map {
    if (it.isJsonObject) it.asJsonObject.get("id").asLong else it.asLong
}.orEmpty()

/** One cart line from an add or update request, checked against the shop's menu and options. */
internal fun BackendServer.cartLine(cart: JsonObject, request: JsonObject): JsonObject {
    val shop = data.shop(cart.get("restaurant").asLong)
    val productId = request.get("product").asLong
    val product = shop.products().firstOrNull { it.get("id").asLong == productId }
        ?: throw BackendServer.Refused(404, errorBody("PRODUCT_NOT_FOUND", "No product $productId in ${shop.get("name").asString}"))
    val quantity = request.get("quantity")?.asInt ?: 1
    if (quantity < 1) throw BackendServer.Refused(400, errorBody("INVALID_QUANTITY", "Quantity $quantity"))
    val chosen = request.getAsJsonArray("optionGroups")?.associate {
        it.asJsonObject.get("id").asLong to (it.asJsonObject.get("options")?.optionIds().orEmpty())
    }.orEmpty()
    val groups = JsonArray()
    for (option in product.getAsJsonArray("options").map { it.asJsonObject }) {
        val ids = chosen[option.get("id").asLong].orEmpty()
        val min = option.get("min").asInt
        val max = option.get("max").asInt
        if (ids.size < min || ids.size > max) {
            throw BackendServer.Refused(400, errorBody("INVALID_OPTIONS",
                "${option.get("name").asString}: choose between $min and $max"))
        }
        val choices = option.getAsJsonArray("choices").map { it.asJsonObject }
        val picked = ids.map { id ->
            choices.firstOrNull { it.get("id").asLong == id }
                ?: throw BackendServer.Refused(400, errorBody("INVALID_OPTIONS", "No option $id in ${option.get("name").asString}"))
        }
        if (picked.isEmpty()) continue
        groups.add(JsonObject().apply {
            addProperty("id", option.get("id").asLong)
            addProperty("name", option.get("name").asString)
            add("options", JsonArray().apply {
                picked.forEach { choice ->
                    add(JsonObject().apply {
                        addProperty("id", choice.get("id").asLong); addProperty("name", choice.get("name").asString)
                        addProperty("notAvailable", false); addProperty("price", choice.get("price").asDouble)
                    })
                }
            })
            addProperty("notAvailable", false)
            // The app reads a group's "amount" as the number of its choices taken (OptionGroupsResult, an Int).
            addProperty("amount", picked.size)
            addProperty("quantity", picked.size)
            addProperty("minQuantity", min)
            addProperty("maxQuantity", max)
        })
    }
    val unit = product.get("price").asDouble +
        groups.sumOf { group -> group.asJsonObject.getAsJsonArray("options").sumOf { it.asJsonObject.get("price").asDouble } }
    return JsonObject().apply {
        addProperty("guid", UUID.randomUUID().toString())
        addProperty("product", productId)
        addProperty("name", product.get("name").asString)
        addProperty("description", product.get("description").asString)
        addProperty("unitPrice", unit)
        setQuantity(quantity)
        add("optionGroups", groups)
        addProperty("notes", request.get("notes")?.takeUnless { it.isJsonNull }?.asString.orEmpty())
        // The line can be ordered again (the cart's Availability: YES or NO).
        addProperty("availability", "YES")
        addProperty("donationProduct", false)
        add("image", null)
        add("maxQuantity", null)
    }
}

/** Sets a cart line's [quantity] and its subtotals at its unit price. */
internal fun JsonObject.setQuantity(quantity: Int) {
    addProperty("quantity", quantity)
    addProperty("subtotal", get("unitPrice").asDouble * quantity)
    addProperty("subtotalNoDiscount", get("unitPrice").asDouble * quantity)
}

private fun foodAmount(cart: JsonObject): Double = cart.getAsJsonArray("items").sumOf { it.asJsonObject.get("subtotal").asDouble }

/** The cart as the app's GetCartResult reads it, its totals computed from the shop's prices, fee and minimum. */
internal fun BackendServer.cartAnswer(cart: JsonObject): JsonObject = synchronized(cart) {
    val shop = data.shop(cart.get("restaurant").asLong)
    val food = foodAmount(cart)
    val pickUp = cart.get("pickUp").asBoolean
    val shipping = if (pickUp) 0.0 else shop.get("deliveryFee").asDouble
    val minimum = shop.get("minimumOrder").asDouble
    val voucher = cart.get("voucher")?.asString?.let { code -> voucherOf(cartUser(cart), code) }
        ?.takeIf { food >= it.get("minimumOrder").asDouble }
    // A voucher takes off a percentage of the food (up to its maxDiscount) or a fixed amount (up to the food's).
    val percentage = voucher?.get("percentage")?.asDouble
    val discount = voucher?.let {
        minOf(if (percentage != null) food * percentage / 100.0 else it.get("amount").asDouble, it.get("maxDiscount")?.asDouble ?: food, food)
    } ?: 0.0
    val method = cart.get("paymentMethod")?.asLong?.let { id -> paymentMethodOf(id) }
    JsonObject().apply {
        addProperty("guid", cart.get("guid").asString)
        addProperty("address", cart.get("address").asInt)
        addProperty("restaurant", shop.get("id").asLong)
        addProperty("deliveryZone", shop.get("cityId").asLong)
        addProperty("needsToAdd", maxOf(0.0, minimum - food))
        add("items", cart.getAsJsonArray("items").deepCopy())
        add("discounts", JsonArray().apply {
            voucher?.let {
                add(JsonObject().apply {
                    addProperty("amount", discount); addProperty("notes", it.get("description").asString)
                    addProperty("paidBy", "COMPANY"); addProperty("type", "VOUCHER")
                    addProperty("value", (it.get("percentage") ?: it.get("amount")).asInt)
                    addProperty("valueType", if (percentage != null) "PERCENTAGE" else "VALUE")
                })
            }
        })
        addProperty("lat", cart.get("lat").asDouble)
        addProperty("lng", cart.get("lng").asDouble)
        addProperty("minDeliveryAmount", minimum)
        addProperty("menu", 0.0)
        addProperty("ttl", 3600.0)
        addProperty("discount", discount)
        addProperty("pickUp", pickUp)
        add("paymentMethod", method?.let { paymentMethodAnswer(it) } ?: JsonObject())
        addProperty("notes", cart.get("notes")?.asString.orEmpty())
        add("tags", JsonObject())
        addProperty("foodAmountNoDiscount", food)
        addProperty("foodItemsAmount", food)
        addProperty("foodTaxAmount", 0.0)
        addProperty("foodAmount", food - discount)
        addProperty("shippingAmountNoDiscount", shipping)
        addProperty("shippingTaxAmount", 0.0)
        addProperty("shippingAmount", shipping)
        addProperty("serviceFeeAmountNoDiscount", 0.0)
        // The order's subtotal with its shipping (the cart's price box ends on it; the checkout's header shows it as
        // the subtotal including shipping).
        addProperty("subtotal", food + shipping)
        addProperty("total", food - discount + shipping)
        addProperty("taxes", 0.0)
        addProperty("voucher", voucher?.get("code")?.asString.orEmpty())
        add("deliveryTime", JsonObject().apply {
            val min = shop.get("deliveryTimeMin").asInt
            val max = shop.get("deliveryTimeMax").asInt
            addProperty("description", "$min - $max min"); addProperty("minMinutes", min); addProperty("maxMinutes", max)
        })
        addProperty("addressPhone", cart.get("addressPhone").asString)
        addProperty("useWalletBalance", false)
        addProperty("walletBalanceToUse", 0.0)
        addProperty("walletBalanceRemaining", 0.0)
        addProperty("registeredDate", cart.get("registeredDate").asString)
        add("deliveryDate", cart.get("deliveryDate"))
        addProperty("businessType", shop.get("vertical").asString)
        add("productWarning", null)
        add("rewards", JsonArray())
        add("minimumAmountForFreeDelivery", null)
    }
}

/** The cart [guid] of the shop [shopId], as the food cart client asks for it. */
private fun BackendServer.shopCartOf(shopId: String, guid: String): JsonObject =
    cartOf(guid).takeIf { it.get("restaurant").asString == shopId }
        ?: throw BackendServer.Refused(404, errorBody("CART_NOT_FOUND", "No cart $guid in shop $shopId"))

/** The cart as the food cart client's CartInformationDTO reads it: its lines, occasion, shop and guid with the food total. */
private fun BackendServer.foodCartAnswer(cart: JsonObject): JsonObject = synchronized(cart) {
    val shop = data.shop(cart.get("restaurant").asLong)
    JsonObject().apply {
        add("items", JsonArray().apply {
            cart.getAsJsonArray("items").map { it.asJsonObject }.forEach { line ->
                add(JsonObject().apply {
                    add("guid", line.get("guid")); add("id", line.get("product")); add("name", line.get("name"))
                    add("quantity", line.get("quantity")); add("notes", line.get("notes"))
                })
            }
        })
        add("occasion", JsonObject().apply {
            addProperty("selected", if (cart.get("pickUp").asBoolean) "PICK_UP" else "DELIVERY")
            addProperty("zoneDelay", "NORMAL")
        })
        add("shop", JsonObject().apply {
            addProperty("id", shop.get("id").asInt); addProperty("name", shop.get("name").asString)
            addProperty("businessType", shop.get("vertical").asString)
        })
        add("cart", JsonObject().apply {
            addProperty("guid", cart.get("guid").asString); addProperty("totalItemsPrice", foodAmount(cart))
        })
    }
}

/** The [shop]'s country in the data set. */
internal fun BackendServer.countryOf(shop: JsonObject): JsonObject =
    data.country.getAsJsonArray("countries").map { it.asJsonObject }.first { it.get("id").asLong == shop.get("countryId").asLong }

/** The user's address [id]: user.json's, then as the address routes added, edited or deleted them ("addresses"). */
private fun BackendServer.addressOf(id: Long): JsonObject? =
    data.stored("addresses") { data.user.getAsJsonArray("addresses").map { it.asJsonObject.deepCopy() }.toMutableList() }
        .let { synchronized(it) { it.toList() } }.firstOrNull { it.get("id").asLong == id }

/** The payment methods of the country's data, by id. */
private fun BackendServer.paymentMethodOf(id: Long): JsonObject =
    data.country.getAsJsonArray("paymentMethods").map { it.asJsonObject }.firstOrNull { it.get("id").asLong == id }
        ?: throw BackendServer.Refused(400, errorBody("INVALID_PAYMENT_METHOD", "No payment method $id"))

private fun paymentMethodAnswer(method: JsonObject) = JsonObject().apply {
    addProperty("id", method.get("id").asLong)
    addProperty("name", method.get("name").asString)
    add("parameters", JsonObject())
    addProperty("notes", "")
    addProperty("fee", 0.0)
}

// Part of the backend stand-in (see BackendServer): the calls of the joined screens and handlers (the
// shop list's undecided customers' shops, the order status' share link, the cart button's count), answered from the
// data set.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun BackendServer.joinedRoutes() {
    // The undecided customers' shops (shoplist's UndecidedCustomersService): the restaurants of the country (by its
    // code) that deliver to the point, best rated first, as one item of the search-and-discovery answer.
    get("/search-and-discovery/v1/discovery/vendors-for-undecided-customers") {
        val (lat, lng) = query["point"].orEmpty().split(',').mapNotNull { it.trim().toDoubleOrNull() }
            .takeIf { it.size == 2 }?.let { it[0] to it[1] }
            ?: throw BackendServer.Refused(400, errorBody("INVALID_POINT", "Invalid point ${query["point"]}"))
        val country = countryByCode(query["country"])
            ?: throw BackendServer.Refused(400, errorBody("INVALID_COUNTRY", "Unknown country ${query["country"]}"))
        val favourites = (data.stored["favorites"] as? Collection<*>)?.mapNotNull { (it as? Number)?.toLong() }?.toSet()
            ?: data.user.getAsJsonArray("favorites").map { it.asLong }.toSet()
        val restaurants = delivering(country.get("id").asLong, lat, lng).filter { it.shop.get("vertical").asString == "RESTAURANT" }
            .sortedByDescending { it.shop.get("rating").asDouble }
        JsonObject().apply {
            addProperty("count", restaurants.size)
            add("items", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("id", "undecided-customers")
                    add("restaurants", JsonArray().apply {
                        restaurants.forEach { add(undecidedRestaurant(it.shop, it.km, it.shop.get("id").asLong in favourites)) }
                    })
                })
            })
        }
    }

    // An order's share address (order status' ShareOrderStatusServiceApi): the country site's page that follows one of
    // the signed-in user's orders; an order that is not theirs is not found.
    get("/v1/order-actions/microsites-url/share-orders") {
        val id = query["orderId"]?.toLongOrNull()
        val account = accountOf(this)
        val order = data.stored("orders") { mutableListOf<JsonObject>() }.let { orders -> synchronized(orders) { orders.toList() } }
            .firstOrNull { it.get("id").asLong == id && it.get("userId").asLong == account.get("id").asLong }
            ?: throw BackendServer.Refused(404, errorBody("ORDER_NOT_FOUND", "No order ${query["orderId"]}"))
        val site = country(account)
        mapOf("shareUrl" to "${site.get("url").asString}/order-status/share/${order.get("id").asLong}")
    }

    // The cart button's data (basket_cart_entry_point's BasketHubService, the basket hub's BFF): how many products the
    // user's carts hold (those of the basket hub, Groceries.kt) and the link of the cart filled last (cart-x's, as the
    // hub's rows open it); none without a cart that holds something.
    get("/v2/basket-hub-bff/baskets") {
        val carts = filledCarts()
        val last = carts.lastOrNull()
        JsonObject().apply {
            addProperty("quantity", carts.sumOf { cart -> synchronized(cart) { cart.getAsJsonArray("items").sumOf { it.asJsonObject.get("quantity").asInt } } })
            last?.let { cart ->
                addProperty("deeplink", cartXLink(cart, data.shop(cart.get("restaurant").asLong), query["origin"].orEmpty()))
            }
        }
    }
}

/** A shop of the data set as the undecided customers' answer describes a restaurant. */
private fun BackendServer.undecidedRestaurant(shop: JsonObject, km: Double, favourite: Boolean) = JsonObject().apply {
    addProperty("id", shop.get("id").asLong)
    addProperty("businessType", shop.get("vertical").asString)
    add("channels", JsonArray())
    add("categories", JsonArray().apply {
        shop.getAsJsonArray("categories").forEachIndexed { index, name ->
            add(JsonObject().apply {
                addProperty("id", index + 1)
                addProperty("image", "")
                addProperty("manuallySorted", false)
                addProperty("name", name.asString)
                addProperty("percentage", 0.0)
                addProperty("quantity", 0)
                addProperty("sortingIndex", index)
                addProperty("state", 1)
                addProperty("visible", true)
            })
        }
    })
    addProperty("cityName", "")
    addProperty("deliveryTime", "${shop.get("deliveryTimeMin").asInt} - ${shop.get("deliveryTimeMax").asInt}")
    addProperty("deliveryTimeMaxMinutes", shop.get("deliveryTimeMax").asInt)
    addProperty("deliveryTimeMinMinutes", shop.get("deliveryTimeMin").asInt)
    addProperty("discount", 0)
    addProperty("distance", km)
    addProperty("favoriteByUser", favourite)
    addProperty("food", shop.get("rating").asDouble)
    addProperty("generalScore", shop.get("rating").asDouble)
    addProperty("hasOnlinePaymentsMethods", shop.getAsJsonArray("paymentMethods").any { it.asString != "CASH" })
    addProperty("headerImage", "")
    addProperty("isNew", false)
    addProperty("link", "shop-${shop.get("id").asLong}")
    addProperty("logo", "")
    addProperty("minDeliveryAmount", shop.get("minimumOrder").asDouble.toInt())
    addProperty("name", shop.get("name").asString)
    addProperty("opened", if (shop.get("open").asBoolean) 1 else 0)
    add("paymentMethodsList", JsonArray())
    addProperty("ratingScore", shop.get("rating").asDouble.toString())
    addProperty("service", shop.get("rating").asDouble)
    addProperty("shippingAmount", shop.get("deliveryFee").asDouble.toInt())
    addProperty("speed", shop.get("rating").asDouble)
    addProperty("validReviewsCount", shop.get("ratingCount").asInt)
    addProperty("withLogistics", true)
    addProperty("variableShippingFee", false)
}

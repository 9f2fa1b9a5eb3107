// Part of the backend stand-in (see BackendServer): home and the shop list: the shops that deliver to a location, their filters and sorting, search.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

internal fun BackendServer.homeRoutes() {
    // The launcher's, a vertical's and the search screen's shop search (shoplist's ShopListInterface on mobile/v5):
    // the shops of the query's country that deliver to its point, filtered, sorted and paged, with the filters' counts.
    get("/mobile/v5/shopList") { shopList(this) }

    // A channel's shops (customercomms' ChannelsData on mobile/v3; the channel screen): the shop search's list block, its
    // "channels" the ids of the initial data's channels.
    get("/mobile/v3/restaurants") { shopList(this).getAsJsonObject("list") }

    // A vertical's food categories (shoplist's ShopListService categories component, on the gateway's v2; the categories
    // screen): a "list2" component with an "image_button" for each food category of the vertical's shops of the country
    // that deliver to the point, in name order.
    get("/v2/shoplist/categories/{businessType}") {
        val (lat, lng) = point(query["point"])
        val country = query["country"]?.toLongOrNull()
        val vertical = param("businessType")
        val names = delivering(country, lat, lng).map { it.shop }
            .filter { it.get("vertical").asString.equals(vertical, true) }
            .flatMap { shop -> shop.getAsJsonArray("categories").map { it.asString } }
            .distinct().sorted()
        JsonObject().apply {
            addProperty("id", "categories")
            addProperty("componentType", "list2")
            add("children", JsonArray().apply {
                names.forEach { name ->
                    add(JsonObject().apply {
                        addProperty("id", "category-${name.lowercase()}")
                        addProperty("componentType", "image_button")
                        add("content", JsonObject().apply { addProperty("text", name); addProperty("image", "") })
                    })
                }
            })
        }
    }

    // One swimlane's shops (shoplist's SwimlaneInterface, on mobile/v2; the swimlane screen): a swimlane's code names a
    // food category of the data's shops; its shops of the country that deliver to the point (the vertical's, when one is
    // asked for), best rated first, "max" from "offset", with their total.
    get("/mobile/v2/swimlanes/{code}") {
        val (lat, lng) = point(query["point"])
        val country = query["country"]?.toLongOrNull()
        val vertical = query["businessType"]?.takeIf { it.isNotBlank() }
        val code = param("code")
        val shops = delivering(country, lat, lng)
            .filter { vertical == null || it.shop.get("vertical").asString.equals(vertical, true) }
            .filter { near -> near.shop.getAsJsonArray("categories").any { it.asString.equals(code, true) } }
            .sortedByDescending { it.shop.get("rating").asDouble }
        val offset = query["offset"]?.toIntOrNull() ?: 0
        val max = query["max"]?.toIntOrNull()?.takeIf { it > 0 } ?: shops.size
        val page = shops.drop(offset).take(max)
        val categoryIds = categoryIds()
        val paymentIds = paymentMethodIds()
        val favourites = favourites()
        JsonObject().apply {
            addProperty("offset", offset)
            addProperty("count", page.size)
            addProperty("max", max)
            addProperty("total", shops.size)
            add("items", JsonArray().apply { page.forEach { add(listShop(it, categoryIds, paymentIds, favourites)) } })
        }
    }

    // The server-driven home (home_bdui's HomeServices on the gateway's v12; the launcher's default home): a "root" whose
    // children the home's list shows: a "horizontal_list" with an "entry_point" for each vertical whose shops of the
    // country deliver to the point (named as the country's initial data names it; a tap opens its shop list), then a
    // "vertical_stack" with a "small_card" for each of those shops, open ones first, then the best rated (a tap opens
    // the shop).
    get("/v12/home") {
        val lat = query["lat"]?.toDoubleOrNull()
        val lng = query["lng"]?.toDoubleOrNull()
        if (lat == null || lng == null) throw BackendServer.Refused(400, errorBody("INVALID_POINT", "Invalid point ${query["lat"]},${query["lng"]}"))
        val country = query["country_id"]?.toLongOrNull()
        val shops = delivering(country, lat, lng).sortedWith(OPEN_THEN_RATED)
        val names = data.country.getAsJsonObject("initialData").getAsJsonArray("verticals").map { it.asJsonObject }
            .associate { it.get("businessType").asString to it.get("name").asString }
        fun tap(link: String) = JsonArray().apply {
            add(JsonObject().apply { addProperty("identifier", "navigate"); addProperty("target_url", link); addProperty("trigger", "click") })
        }
        JsonObject().apply {
            addProperty("id", "home")
            addProperty("component_type", "root")
            add("children", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("id", "verticals")
                    addProperty("component_type", "horizontal_list")
                    val verticals = shops.map { it.shop.get("vertical").asString }.distinct()
                    // The list's content (its view reads one): each vertical a column.
                    add("content", JsonObject().apply { add("children_config", JsonObject().apply { addProperty("columns", verticals.size) }) })
                    add("children", JsonArray().apply {
                        verticals.forEach { vertical ->
                            add(JsonObject().apply {
                                addProperty("id", "vertical-${vertical.lowercase()}")
                                addProperty("component_type", "entry_point")
                                add("content", JsonObject().apply { addProperty("title", names[vertical] ?: vertical); addProperty("image_url", "") })
                                add("actions", tap("renretix://shop_list?bt=${vertical.lowercase()}"))
                            })
                        }
                    })
                })
                add(JsonObject().apply {
                    addProperty("id", "shops")
                    addProperty("component_type", "vertical_stack")
                    add("children", JsonArray().apply {
                        shops.forEach { near ->
                            val shop = near.shop
                            add(JsonObject().apply {
                                addProperty("id", "shop-${shop.get("id").asLong}")
                                addProperty("component_type", "small_card")
                                // The data set has no logos: an empty avatar; the card's row of further components (the app maps
                                // it unguarded) holds none.
                                add("content", JsonObject().apply {
                                    addProperty("title", shop.get("name").asString); addProperty("avatar", ""); add("horizontal_stack", JsonArray())
                                })
                                // The shop's link under the scheme the app's deeplink registry lists the legacy shop detail at.
                                add("actions", tap("deliveryapp://shop_detail_legacy/${shop.get("id").asLong}?businessType=${shop.get("vertical").asString}"))
                            })
                        }
                    })
                })
            })
        }
    }
}

/** A shop of the data set with its distance in km from the point asked about. */
internal class Nearby(val shop: JsonObject, val km: Double)

/** The shops of [country] (any, when none is asked) that deliver to the point, with their distance from it. */
internal fun BackendServer.delivering(country: Long?, lat: Double, lng: Double): List<Nearby> = data.shops.map { it.asJsonObject }
    .filter { country == null || it.get("countryId").asLong == country }
    .map { Nearby(it, distanceKm(it, lat, lng)) }
    .filter { it.km <= it.shop.get("deliveryRadiusKm").asDouble }

/** The default order of shops: open ones first, then the best rated. */
private val OPEN_THEN_RATED = compareByDescending<Nearby> { it.shop.get("open").asBoolean }.thenByDescending { it.shop.get("rating").asDouble }

private fun BackendServer.shopList(call: BackendServer.Call): JsonObject = with(call) {
    val (lat, lng) = point(query["point"])
    val country = query["country"]?.toLongOrNull()
    val delivering = delivering(country, lat, lng)
    val vertical = query["businessType"]?.takeIf { it.isNotBlank() }
    val ofVertical = delivering.filter { vertical == null || it.shop.get("vertical").asString.equals(vertical, true) }
    val categoryIds = categoryIds()
    val paymentIds = paymentMethodIds()
    val text = query["value"]?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
    val categories = query["categories"]?.split(',')?.mapNotNull { it.trim().toLongOrNull() }?.toSet()
    val payments = query["paymentMethods"]?.split(',')?.mapNotNull { it.trim().toLongOrNull() }?.toSet()
    val favourites = favourites()
    val channels = query["channels"]?.split(',')?.map { it.trim() }?.toSet().orEmpty()
    // The coupon channel (slug "cupon", which a coupon's "Use" opens) holds the shops where the signed-in user has a voucher
    // still valid; the data's vouchers name no shops, so such a voucher holds in each (as the cart takes it).
    val coupons = data.country.getAsJsonObject("initialData").getAsJsonArray("channels")?.map { it.asJsonObject }.orEmpty()
        .any { it.get("id").asString in channels && it.get("slug").asString == "cupon" }
    val withVoucher = !coupons || runCatching { userOf(call) }.getOrNull()
        ?.let { user -> synchronized(user) { user.getAsJsonArray("vouchers").any { usable(it.asJsonObject) } } } == true
    val found = ofVertical.filter { near ->
        val shop = near.shop
        val names = shop.getAsJsonArray("categories").map { it.asString }
        (text == null || shop.get("name").asString.lowercase().contains(text) || names.any { it.lowercase().contains(text) }) &&
            (categories == null || names.any { categoryIds[it] in categories }) &&
            (payments == null || shop.getAsJsonArray("paymentMethods").any { paymentIds[it.asString] in payments }) &&
            ("favorites" !in channels || shop.get("id").asLong in favourites) && withVoucher &&
            (query["minimumPrice"] == null || shop.get("minimumOrder").asDouble >= query["minimumPrice"]!!.toDouble()) &&
            (query["maximumPrice"] == null || shop.get("minimumOrder").asDouble <= query["maximumPrice"]!!.toDouble())
    }
    val sorted = when (query["sortBy"]) {
        "rating" -> found.sortedByDescending { it.shop.get("rating").asDouble }
        "deliveryTime" -> found.sortedBy { it.shop.get("deliveryTimeMin").asInt }
        "distance", "walking_distance" -> found.sortedBy { it.km }
        "shippingAmount" -> found.sortedBy { it.shop.get("deliveryFee").asDouble }
        // The default order: open shops first, then the best rated.
        else -> found.sortedWith(OPEN_THEN_RATED)
    }
    val offset = query["offset"]?.toIntOrNull() ?: 0
    val max = query["max"]?.toIntOrNull()?.takeIf { it > 0 } ?: sorted.size
    val page = sorted.drop(offset).take(max)
    // The area asked for, else the one that holds the point (the app keeps it as the current area).
    val area = query["area"]?.toLongOrNull()?.takeIf { it != 0L } ?: areasAt(country, lat, lng).firstOrNull()?.second?.get("id")?.asLong ?: 0L
    val info = JsonObject().apply { addProperty("areaId", area) }
    val verticals = JsonArray().apply {
        delivering.groupBy { it.shop.get("vertical").asString }.forEach { (name, shops) ->
            add(JsonObject().apply { addProperty("id", name); addProperty("total", shops.size) })
        }
    }
    JsonObject().apply {
        add("info", info)
        // The verticals that deliver there answer a search of no vertical (the launcher); a vertical's search gets its shops.
        if (vertical == null) add("verticals", verticals)
        add("list", JsonObject().apply {
            add("data", JsonArray().apply { page.forEach { add(listShop(it, categoryIds, paymentIds, favourites)) } })
            add("info", info)
            addProperty("total", sorted.size)
            add("filters", filters(ofVertical, categoryIds, paymentIds, data.paymentMethods(), favourites, verticals).withPickUp(data.country, ofVertical))
        })
        // The search offers no swimlanes (a swimlane opened by its code is answered by swimlanes/{code}): the block says
        // so (the app reads its info and total unguarded).
        add("swimlanes", JsonObject().apply {
            addProperty("offset", query["offsetSwimlanes"]?.toIntOrNull() ?: 0)
            addProperty("count", 0)
            addProperty("max", query["maxSwimlanes"]?.toIntOrNull() ?: 0)
            addProperty("total", 0)
            add("info", JsonObject().apply { addProperty("totalRestaurants", sorted.size) })
            add("data", JsonArray())
        })
    }
}

/** The "lat,lng" point the app sends. */
private fun point(text: String?): Pair<Double, Double> {
    val parts = text.orEmpty().split(',').mapNotNull { it.trim().toDoubleOrNull() }
    if (parts.size != 2) throw BackendServer.Refused(400, errorBody("INVALID_POINT", "Invalid point $text"))
    return parts[0] to parts[1]
}


/** Each food category of the data set with its id: its place in the sorted names, from 1. */
private fun BackendServer.categoryIds(): Map<String, Long> =
    data.shops.flatMap { shop -> shop.asJsonObject.getAsJsonArray("categories").map { it.asString } }
        .distinct().sorted().mapIndexed { index, name -> name to index + 1L }.toMap()

/** Each payment method of the data set with its id: the country's (country.json's, by code), else numbered as the categories are. */
private fun BackendServer.paymentMethodIds(): Map<String, Long> {
    val methods = data.paymentMethods()
    return data.shops.flatMap { shop -> shop.asJsonObject.getAsJsonArray("paymentMethods").map { it.asString } }
        .distinct().sorted().mapIndexed { index, name -> name to (methods[name]?.get("id")?.asLong ?: (index + 1L)) }.toMap()
}

/** The user's favourite shops: what the favourites' calls stored, else the data set's. */
private fun BackendServer.favourites(): Set<Long> =
    (data.stored["favorites"] as? Collection<*>)?.mapNotNull { (it as? Number)?.toLong() }?.toSet()
        ?: data.user.getAsJsonArray("favorites").map { it.asLong }.toSet()

/** A shop as the list reads it (models' Shop with shoplist's ShopListShop fields). */
private fun BackendServer.listShop(near: Nearby, categoryIds: Map<String, Long>, paymentIds: Map<String, Long>, favourites: Set<Long>): JsonObject {
    val shop = near.shop
    val id = shop.get("id").asLong
    val names = shop.getAsJsonArray("categories").map { it.asString }
    val km = Math.round(near.km * 100) / 100.0
    return JsonObject().apply {
        addProperty("id", id)
        addProperty("name", shop.get("name").asString)
        // The data set has no logos: an empty one (the groceries list reads it unguarded).
        addProperty("logo", "")
        addProperty("businessType", shop.get("vertical").asString)
        addProperty("businessTypeId", shop.get("vertical").asString)
        addProperty("opened", if (shop.get("open").asBoolean) 1 else 5)
        addProperty("nextHour", nextHour(shop))
        addProperty("delivers", true)
        // Whether the shop offers pick-up (the legacy Shop's isPickup).
        addProperty("isPickup", offersPickUp(shop))
        addProperty("link", shop.get("name").asString.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-'))
        add("address", JsonObject().apply { addProperty("street", shop.get("address").asString) })
        addProperty("latitude", shop.get("latitude").asDouble)
        addProperty("longitude", shop.get("longitude").asDouble)
        addProperty("distance", km)
        addProperty("distanceInKm", km)
        addProperty("sortingDistance", km)
        addProperty("deliveryTimeMinMinutes", shop.get("deliveryTimeMin").asInt)
        addProperty("deliveryTimeMaxMinutes", shop.get("deliveryTimeMax").asInt)
        addProperty("deliveryTime", "${shop.get("deliveryTimeMin").asInt} - ${shop.get("deliveryTimeMax").asInt} min")
        addProperty("shippingAmount", shop.get("deliveryFee").asDouble)
        addProperty("originalShippingAmount", shop.get("deliveryFee").asDouble)
        addProperty("minDeliveryAmount", shop.get("minimumOrder").asDouble)
        addProperty("rating", shop.get("rating").asDouble.toString())
        addProperty("ratingScore", shop.get("rating").asDouble.toString())
        addProperty("generalScore", shop.get("rating").asDouble)
        addProperty("validReviewsCount", shop.get("ratingCount").asInt)
        addProperty("allCategories", names.joinToString(", "))
        addProperty("shopMainCuisine", names.firstOrNull())
        add("categories", JsonArray().apply {
            names.forEach { name -> add(JsonObject().apply { addProperty("id", categoryIds[name]); addProperty("name", name) }) }
        })
        add("paymentMethods", JsonArray().apply {
            shop.getAsJsonArray("paymentMethods").map { it.asString }.forEach { method ->
                add(JsonObject().apply {
                    addProperty("id", paymentIds[method]); addProperty("name", method); addProperty("online", method != "CASH")
                })
            }
        })
        add("country", JsonObject().apply { addProperty("id", shop.get("countryId").asLong) })
        addProperty("favoriteByUser", id in favourites)
    }
}

/**
 * When the shop's state next changes, as the country's local "yyyy-MM-ddTHH:mm:ss": today's closing hour while it is open,
 * else its next opening hour.
 */
internal fun BackendServer.nextHour(shop: JsonObject): String {
    val country = data.country.getAsJsonArray("countries").map { it.asJsonObject }
        .firstOrNull { it.get("id").asLong == shop.get("countryId").asLong }
    val now = LocalDateTime.now(country?.let { zoneOf(it) } ?: ZoneOffset.UTC)
    val closes = LocalTime.parse(shop.get("closesAt").asString)
    val opens = LocalTime.parse(shop.get("opensAt").asString)
    val next = if (shop.get("open").asBoolean) now.toLocalDate().atTime(closes)
    else now.toLocalDate().atTime(opens).let { if (it.isAfter(now)) it else it.plusDays(1) }
    return next.truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
}

/** The filters block of a search: the counts of the shops of the vertical by category, payment method, state. */
/**
 * Pick up, where a shop of [shops] offers it (its "pickUp"): the PICK_UP delivery type and the country's pick-up channel
 * (the initial data's channel keyed "pickup", when the country's data has channels), each with the shops that offer it.
 */
private fun JsonObject.withPickUp(country: JsonObject, shops: List<Nearby>): JsonObject = apply {
    val channels = country.getAsJsonObject("initialData").getAsJsonArray("channels") ?: return@apply
    val pickUp = shops.count { offersPickUp(it.shop) }
    add("deliveryTypes", JsonArray().apply {
        if (pickUp > 0) add(JsonObject().apply { addProperty("name", "PICK_UP"); addProperty("total", pickUp) })
    })
    add("channels", JsonArray().apply {
        channels.map { it.asJsonObject }.filter { pickUp > 0 && it.get("keyName").asString == "pickup" }.forEach { channel ->
            add(JsonObject().apply { addProperty("id", channel.get("id").asLong); addProperty("total", pickUp) })
        }
    })
}

private fun filters(
    shops: List<Nearby>,
    categoryIds: Map<String, Long>,
    paymentIds: Map<String, Long>,
    paymentMethods: Map<String, JsonObject>,
    favourites: Set<Long>,
    verticals: JsonArray,
): JsonObject = JsonObject().apply {
    add("categories", JsonArray().apply {
        shops.flatMap { near -> near.shop.getAsJsonArray("categories").map { it.asString } }.groupingBy { it }.eachCount()
            .forEach { (name, total) ->
                add(JsonObject().apply { addProperty("id", categoryIds[name]); addProperty("total", total); addProperty("name", name) })
            }
    })
    add("paymentMethods", JsonArray().apply {
        shops.flatMap { near -> near.shop.getAsJsonArray("paymentMethods").map { it.asString } }.groupingBy { it }.eachCount()
            .forEach { (name, total) ->
                add(JsonObject().apply {
                    addProperty("id", paymentIds[name]); addProperty("total", total)
                    // The method's name and kind as the data's country names them (its code when it names none).
                    val method = paymentMethods[name]
                    val description = method?.get("name")?.asString ?: name
                    addProperty("descriptionES", description); addProperty("descriptionPT", description)
                    addProperty("online", method?.get("online")?.asBoolean ?: (name != "CASH"))
                })
            }
    })
    add("favorites", JsonObject().apply { addProperty("total", shops.count { it.shop.get("id").asLong in favourites }) })
    add("onlinePayment", JsonObject().apply {
        addProperty("total", shops.count { near -> near.shop.getAsJsonArray("paymentMethods").any { it.asString != "CASH" } })
    })
    add("summary", JsonObject().apply {
        addProperty("open", shops.count { it.shop.get("open").asBoolean })
        addProperty("soon", 0)
        addProperty("closed", shops.count { !it.shop.get("open").asBoolean })
    })
    add("verticals", verticals)
}

// Part of the backend stand-in (see BackendServer): a shop's menu and a product's detail with its options and prices,
// and whether it delivers to a point.
// The shop's details (detail's ShopServices), its menu by sections and products, and a product with its option groups,
// for both verticals of the data set (a restaurant's menu is a plain list, a groceries shop's a set of shelves).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

internal fun BackendServer.shopRoutes() {
    // The shop the shop screen opens (detail's ShopServices): its details, whether it delivers to the app's "point".
    get("/mobile/v3/restaurants/{restaurantId}") {
        val shop = data.shop(param("restaurantId").toLong())
        JsonObject().apply { add("restaurant", shopDetail(shop, point(query["point"]))) }
    }

    // Whether the shop delivers to a "point" ("lat,lng": within its delivery radius) and at what fee, minimum and times
    // (ShippingInfoForLocationService: the checkout's new address is checked against the cart's shop before it is
    // taken).
    get("/mobile/v2/restaurants/{restaurantId}/shippingInfoForLocation") {
        val shop = data.shop(param("restaurantId").toLong())
        val at = point(query["point"])
        JsonObject().apply {
            addProperty("delivers", at != null && distanceKm(shop, at.first, at.second) <= shop.get("deliveryRadiusKm").asDouble)
            addProperty("shippingAmount", shop.get("deliveryFee").asDouble)
            addProperty("calculatedShippingAmount", shop.get("deliveryFee").asDouble)
            addProperty("shippingAmountIsPercentage", false)
            addProperty("minDeliveryAmount", shop.get("minimumOrder").asDouble)
            addProperty("deliveryZoneId", shop.get("cityId").asInt)
            // The data set promises no delivery time by id (the shop's details give none either).
            addProperty("deliveryTimeId", 0)
            addProperty("deliveryTime", "${shop.get("deliveryTimeMin").asInt} - ${shop.get("deliveryTimeMax").asInt} min")
            addProperty("responseCode", 200)
        }
    }

    // A page of the shop's reviews (shopdetail's reviews screen, GetReviewsByRestaurantIDInterface): "max" reviews from
    // "offset", none for a shop the data set gives no reviews.
    get("/mobile/v2/restaurants/{restaurantId}/reviews") {
        val reviews = data.shop(param("restaurantId").toLong()).getAsJsonArray("reviews") ?: JsonArray()
        val offset = query["offset"]?.toIntOrNull() ?: 0
        val max = query["max"]?.toIntOrNull() ?: reviews.size()
        JsonObject().apply { add("reviews", JsonArray().apply { reviews.drop(offset).take(max).forEach { add(it) } }) }
    }

    // The shop's menu (shopdetail's MenuByRestaurantIdService): its sections with their products, narrowed to the
    // section the app asks for ("categories") and to the products whose name or description hold "value".
    get("/mobile/v2/restaurants/{restaurantId}/menu") {
        val shop = data.shop(param("restaurantId").toLong())
        val sectionId = query["categories"]?.toLongOrNull()
        val search = query["value"]?.trim()?.lowercase().orEmpty()
        val menuId = shop.getAsJsonArray("menu").first().asJsonObject.get("id").asLong
        JsonObject().apply {
            addProperty("id", menuId)
            addProperty("layout", if (shop.get("vertical").asString == "RESTAURANT") 1 else 3)
            add("sections", JsonArray().apply {
                shop.getAsJsonArray("menu").map { it.asJsonObject }.withIndex()
                    .filter { (_, section) -> sectionId == null || section.get("id").asLong == sectionId }
                    .forEach { (index, section) ->
                        val products = section.getAsJsonArray("products").map { it.asJsonObject }.filter { product ->
                            search.isEmpty() || listOf("name", "description").any { product.get(it).asString.lowercase().contains(search) }
                        }
                        if (products.isNotEmpty() || search.isEmpty()) add(menuSection(section, index, products, menuId))
                    }
            })
        }
    }

    // A shelve's products a page at a time (detail's ShopDetailShelveServiceInterface, the extended shop screen): the
    // section's products of the shop "partnerId", "max" from "offset", with the section's total.
    get("/mobile/v3/menusections/{sectionId}/products") {
        val sectionId = param("sectionId").toLong()
        val shop = query["partnerId"]?.toLongOrNull()?.let { data.shop(it) } ?: data.shops.map { it.asJsonObject }
            .firstOrNull { shop -> shop.sections().any { it.get("id").asLong == sectionId } }
            ?: throw BackendServer.Refused(404, errorBody("SECTION_NOT_FOUND", "No section $sectionId"))
        val section = shop.sections().firstOrNull { it.get("id").asLong == sectionId }
            ?: throw BackendServer.Refused(404, errorBody("SECTION_NOT_FOUND", "No section $sectionId"))
        productPage(shop, section.getAsJsonArray("products").map { it.asJsonObject }, query)
    }

    // The catalogue's sections (the extended shop screen's tabs; detail's MenuSectionsServiceInterface, on WS_GW1).
    get("/v1/catalogues/{id}/sections/all") {
        val sections = catalogueShop(param("id").toLong(), query["partnerId"]?.toLongOrNull()).sections()
        JsonObject().apply {
            add("data", JsonArray().apply {
                sections.forEach { section ->
                    add(JsonObject().apply {
                        addProperty("id", section.get("id").asLong)
                        addProperty("name", section.get("name").asString)
                        addProperty("totalProducts", section.getAsJsonArray("products").size())
                    })
                }
            })
            addProperty("count", sections.size)
            addProperty("total", sections.size)
            addProperty("max", sections.size)
        }
    }

    // The catalogue's sections a page at a time (shopdetail's MenuServiceInterface; the market screen's sections tab):
    // "max" sections from "offset" of the shop "partnerId", each with its first "maxProducts" products (none when
    // "excludeProducts") and its count of products, with the total.
    get("/mobile/v3/catalogues/{menuId}/sections") {
        val menuId = param("menuId").toLong()
        val sections = catalogueShop(menuId, query["partnerId"]?.toLongOrNull()).sections()
        val offset = query["offset"]?.toIntOrNull() ?: 0
        val max = query["max"]?.toIntOrNull()?.takeIf { it > 0 } ?: sections.size
        val maxProducts = if (query["excludeProducts"] == "true") 0 else query["maxProducts"]?.toIntOrNull() ?: Int.MAX_VALUE
        val page = sections.withIndex().drop(offset).take(max)
        JsonObject().apply {
            add("data", JsonArray().apply {
                page.forEach { (index, section) ->
                    val products = section.getAsJsonArray("products").map { it.asJsonObject }
                    add(menuSection(section, index, products.take(maxProducts), menuId).apply { addProperty("totalProducts", products.size) })
                }
            })
            addProperty("count", page.size)
            addProperty("total", sections.size)
            addProperty("max", max)
        }
    }

    // A search in the shop's catalogue (detail's ShopDetailShelveServiceInterface; the shelve page's search): the
    // products of the shop "partnerId" (of its section "sectionId" when one is asked for) whose name holds "query", a
    // page at a time.
    get("/mobile/v3/catalogues/{menuId}/search") {
        val shop = catalogueShop(param("menuId").toLong(), query["partnerId"]?.toLongOrNull())
        val text = query["query"].orEmpty().trim().lowercase()
        val sectionId = query["sectionId"]?.toLongOrNull()
        val products = shop.sections().filter { sectionId == null || it.get("id").asLong == sectionId }
            .flatMap { section -> section.getAsJsonArray("products").map { it.asJsonObject } }
            .filter { it.get("name").asString.lowercase().contains(text) }
        productPage(shop, products, query)
    }

    // The partner's business type the shop's web detail asks for when a shop is tapped (shopdetailweb's
    // GetBusinessTypeService, on WS_GW1): the shop's vertical.
    get("/v1/verticals-bff/partners/{shopId}/info") {
        mapOf("businessType" to data.shop(param("shopId").toLong()).get("vertical").asString)
    }

    // The vendor's configuration the product screen reads for its notes field (shopdetail's CustomerNotesServices).
    get("/v1/vendors/{vendorId}/config") {
        val shop = data.shop(param("vendorId").toLong())
        JsonObject().apply {
            addProperty("vendor_id", shop.get("id").asLong)
            addProperty("hide_notes", shop.get("productNotes")?.asBoolean == false)
            addProperty("affected_by_porygon_events", false)
            add("tags", JsonArray().apply { shop.strings("categories").forEach { add(it) } })
        }
    }

    // The walk from the user's point to each shop asked about (cart's CartData.getPickUpDistanceInfo, on WS_GW1; the shop
    // screen's pick-up header): the origin sent back, and each known shop's point, distance in metres and walk in minutes.
    post("/v1/pickup-distance") {
        val origin = body.getAsJsonObject("origin")
        val lat = origin?.get("latitude")?.asDouble
        val lng = origin?.get("longitude")?.asDouble
        if (lat == null || lng == null) throw BackendServer.Refused(400, errorBody("INVALID_POINT", "No origin"))
        val ids = body.getAsJsonArray("vendors")?.map { it.asLong }.orEmpty()
        JsonObject().apply {
            add("origin", origin)
            add("vendors", JsonArray().apply {
                data.shops.map { it.asJsonObject }.filter { it.get("id").asLong in ids }.forEach { shop ->
                    val km = distanceKm(shop, lat, lng)
                    add(JsonObject().apply {
                        add("point", JsonObject().apply {
                            add("latitude", shop.get("latitude"))
                            add("longitude", shop.get("longitude"))
                        })
                        addProperty("id", shop.get("id").asLong)
                        addProperty("distance", Math.round(km * 1000).toDouble())
                        addProperty("duration", Math.round(km / WALKING_KM_PER_HOUR * 60).toDouble())
                    })
                }
            })
        }
    }

    // A product's option groups (detail's ProductService, productdetail's legacy task, which takes the result only with
    // a status in "responseCode"): all of them for max=all, else the first max groups.
    get("/mobile/v3/products/{productId}/optionGroups") {
        val (_, product) = product(param("productId").toLong(), query["restaurantId"]?.toLongOrNull())
        val groups = product.getAsJsonArray("options").map { it.asJsonObject }
        JsonObject().apply {
            addProperty("responseCode", 200)
            add("data", optionGroups(query["max"]?.toIntOrNull()?.let { groups.take(it) } ?: groups))
        }
    }

    // A product of a shop by its item id (productdetail's ProductConfigService, on WS_GW2; the product page fetches it
    // when the web shop's dish link gave only the item id): MenuProductV2, the old services' id as its legacyId.
    get("/v2/product-config/partners/{partnerId}/products/{productId}") {
        val (_, product) = product(param("productId").toLong(), param("partnerId").toLong())
        JsonObject().apply {
            addProperty("id", product.get("id").asLong.toString())
            addProperty("legacyId", product.get("id").asLong)
            addProperty("name", product.get("name").asString)
            addProperty("description", product.get("description").asString)
            add("price", JsonObject().apply { addProperty("finalPrice", product.get("price").asDouble) })
            add("tags", JsonObject().apply { addProperty("hasOptions", product.getAsJsonArray("options").size() > 0) })
        }
    }

    // The units products are sold by (servicecore's MeasurementUnitsData, asked by the extended shop screen): the
    // country's optional measurementUnits (id, singular, plural, shortName); none when the data names none.
    get("/mobile/v2/measurementUnits") {
        mapOf("data" to (data.country.getAsJsonArray("measurementUnits") ?: JsonArray()))
    }
}

/** The menu's sections of [this] shop. */
private fun JsonObject.sections(): List<JsonObject> = getAsJsonArray("menu").map { it.asJsonObject }

/** The shop whose catalogue is [menuId] (its menu's id, the first section's, as the menu call gives it), or [shopId]. */
private fun BackendServer.catalogueShop(menuId: Long, shopId: Long?): JsonObject =
    shopId?.let { data.shop(it) } ?: data.shops.map { it.asJsonObject }.firstOrNull { it.sections().first().get("id").asLong == menuId }
    ?: throw BackendServer.Refused(404, errorBody("CATALOGUE_NOT_FOUND", "No catalogue $menuId"))

/** A page of [products] of the [shop] as GetProductsFromSectionResult reads it: "max" from "offset", and the total. */
private fun productPage(shop: JsonObject, products: List<JsonObject>, query: Map<String, String>) = JsonObject().apply {
    val menuId = shop.sections().first().get("id").asLong
    val offset = query["offset"]?.toIntOrNull() ?: 0
    val max = query["max"]?.toIntOrNull()?.takeIf { it > 0 } ?: products.size
    val page = products.drop(offset).take(max)
    add("data", JsonArray().apply { page.forEachIndexed { i, product -> add(menuProduct(product, offset + i, menuId)) } })
    addProperty("count", page.size)
    addProperty("total", products.size)
    addProperty("max", max)
}

/** A menu section as the app's MenuSection reads it, with [products] of it. */
private fun menuSection(section: JsonObject, index: Int, products: List<JsonObject>, menuId: Long) = JsonObject().apply {
    addProperty("id", section.get("id").asLong)
    addProperty("name", section.get("name").asString)
    addProperty("index", index)
    addProperty("totalProducts", products.size)
    add("products", JsonArray().apply { products.forEachIndexed { i, product -> add(menuProduct(product, i, menuId)) } })
}

/** A product as the app's MenuProduct reads it, with its option groups (MenuProductOption) and their choices. */
internal fun menuProduct(product: JsonObject, index: Int, menuId: Long) = JsonObject().apply {
    val options = product.getAsJsonArray("options").map { it.asJsonObject }
    addProperty("id", product.get("id").asLong)
    addProperty("productId", product.get("id").asLong)
    addProperty("menuId", menuId)
    addProperty("name", product.get("name").asString)
    addProperty("description", product.get("description").asString)
    addProperty("price", product.get("price").asDouble)
    addProperty("index", index)
    addProperty("enabled", true)
    // "From" price when a required group's choices change what the product costs.
    addProperty("isPriceFrom", options.any { group ->
        group.get("min").asInt > 0 && group.getAsJsonArray("choices").map { it.asJsonObject.get("price").asDouble }.distinct().size > 1
    })
    add("optionGroups", optionGroups(options))
    // The campaigns the product takes part in (CampaignItem: an "X for Y" multi-buy...), as the data gives them.
    product.get("campaigns")?.let { add("campaigns", it) }
    // Whether the product has a photo of its own (the restaurant menu's popular dishes), as the data gives it.
    product.get("hasCustomPhoto")?.let { add("hasCustomPhoto", it) }
}


private fun point(text: String?): Pair<Double, Double>? =
    text?.split(',')?.takeIf { it.size == 2 }?.let { (lat, lng) -> lat.toDoubleOrNull()?.let { a -> lng.toDoubleOrNull()?.let { a to it } } }


private fun JsonObject.strings(name: String): List<String> = getAsJsonArray(name).map { it.asString }

/** Whether [shop] offers pick-up: its "pickUp" in the data, else not. */
internal fun offersPickUp(shop: JsonObject): Boolean = shop.get("pickUp")?.asBoolean ?: false

/** The shop as detail's ShopDto reads it ("restaurant" of GetShopResult). */
internal fun BackendServer.shopDetail(shop: JsonObject, point: Pair<Double, Double>?): JsonObject = JsonObject().apply {
    val id = shop.get("id").asLong
    val vertical = shop.get("vertical").asString
    val country = countryOf(shop)
    // The favourites the account's calls stored, else the user's in the data set (shop ids, however they are kept).
    val favourites = (synchronized(data.stored) { data.stored["favorites"] } as? Iterable<*> ?: data.user.getAsJsonArray("favorites"))
        .map { (it as? JsonElement)?.asString ?: it.toString() }
    addProperty("id", id)
    addProperty("name", shop.get("name").asString)
    addProperty("businessType", vertical)
    // The vertical the shop screen opens by (the legacy Shop's businessTypeId; the repeat order's detail opens the shop
    // it read here), as the shop list gives it.
    addProperty("businessTypeId", vertical)
    // Whether the shop takes orders for a later time (the checkout's and the delivery time step's slots): as the data
    // says, else not.
    addProperty("acceptsPreOrder", shop.get("acceptsPreOrder")?.asBoolean ?: false)
    addProperty("link", shop.get("name").asString.lowercase().replace(' ', '-'))
    addProperty("description", shop.strings("categories").joinToString(", "))
    addProperty("allCategories", shop.strings("categories").joinToString(", "))
    add("categories", JsonArray().apply {
        shop.strings("categories").forEachIndexed { i, name ->
            add(JsonObject().apply { addProperty("id", i + 1); addProperty("name", name); addProperty("sortingIndex", i) })
        }
    })
    add("address", JsonObject().apply {
        addProperty("street", shop.get("address").asString)
        addProperty("cityName", country.getAsJsonArray("cities").map { it.asJsonObject }
            .firstOrNull { it.get("id").asLong == shop.get("cityId").asLong }?.get("name")?.asString)
        addProperty("latitude", shop.get("latitude").asString)
        addProperty("longitude", shop.get("longitude").asString)
    })
    add("country", country)
    addProperty("latitude", shop.get("latitude").asDouble)
    addProperty("longitude", shop.get("longitude").asDouble)
    // Delivers to the point the app sends when it lies within the shop's radius (no point: the shop's own area).
    addProperty("delivers", point == null || distanceKm(shop, point.first, point.second) <= shop.get("deliveryRadiusKm").asDouble)
    point?.let { addProperty("sortingDistance", distanceKm(shop, it.first, it.second)) }
    // Shop.ShopStatus: 1 open, 5 closed.
    addProperty("opened", if (shop.get("open").asBoolean) 1 else 5)
    val min = shop.get("deliveryTimeMin").asInt
    val max = shop.get("deliveryTimeMax").asInt
    addProperty("deliveryTime", "$min - $max")
    addProperty("deliveryTimeMinMinutes", min)
    addProperty("deliveryTimeMaxMinutes", max)
    // Whether the shop offers pick-up (ShopDto's isPickup); a shop that does offers both ways (ALL, which lets the
    // checkout's delivery type be chosen).
    val pickUp = offersPickUp(shop)
    addProperty("deliveryType", if (pickUp) "ALL" else "DELIVERY")
    addProperty("isPickup", pickUp)
    addProperty("shippingAmount", shop.get("deliveryFee").asDouble)
    addProperty("minDeliveryAmount", shop.get("minimumOrder").asDouble)
    addProperty("rating", shop.get("rating").asString)
    addProperty("ratingScore", shop.get("rating").asString)
    addProperty("generalScore", shop.get("rating").asDouble)
    addProperty("validReviewsCount", shop.get("ratingCount").asInt)
    addProperty("favoriteByUser", id.toString() in favourites)
    addProperty("acceptsVouchers", true)
    // The country's payment methods (country.json's, matched by code), with the ids the cart and the order send back
    // and the name the payment screen shows ("descriptionES"); a card method's brands ("options") as the data lists them.
    val methods = data.paymentMethods()
    add("paymentMethods", JsonArray().apply {
        shop.strings("paymentMethods").forEachIndexed { i, code ->
            val method = methods[code]
            add(JsonObject().apply {
                addProperty("id", method?.get("id")?.asLong ?: (i + 1L)); addProperty("name", code)
                addProperty("descriptionES", method?.get("name")?.asString ?: code)
                addProperty("online", method?.get("online")?.asBoolean ?: (code != "CASH"))
                addProperty("uiType", method?.get("uiType")?.asString ?: code)
                method?.get("options")?.let { add("options", it) }
            })
        }
    })
    // A restaurant's menu is a plain list of sections; a groceries shop's is a set of shelves.
    add("menu", JsonObject().apply {
        addProperty("id", shop.getAsJsonArray("menu").first().asJsonObject.get("id").asLong)
        addProperty("layout", if (vertical == "RESTAURANT") "STANDARD" else "SHELVES_CARROUSEL")
    })
    // The cart's checkDate asks again for the shop until it has its areas, its hours and its next hour: the areas of its
    // city within its radius ("a, b"), its opening hours on each weekday (Calendar's, Sunday 1) and the next change, in
    // the country's local time.
    val city = country.getAsJsonArray("cities")?.map { it.asJsonObject }?.firstOrNull { it.get("id").asLong == shop.get("cityId").asLong }
    val areas = city?.getAsJsonArray("areas")?.map { it.asJsonObject }.orEmpty()
    addProperty("areas", (areas.filter { distanceKm(shop, it.get("latitude").asDouble, it.get("longitude").asDouble) <= shop.get("deliveryRadiusKm").asDouble }
        .ifEmpty { areas }.map { it.get("name").asString }.ifEmpty { listOfNotNull(city?.get("name")?.asString) }).joinToString(", "))
    addProperty("nextHour", nextHour(shop))
    val today = LocalDate.now(zoneOf(country))
    add("schedules", JsonArray().apply {
        (1..7).forEach { day ->
            add(JsonObject().apply {
                addProperty("day", day)
                addProperty("start", "${today}T${LocalTime.parse(shop.get("opensAt").asString).format(HOURS)}Z")
                addProperty("end", "${today}T${LocalTime.parse(shop.get("closesAt").asString).format(HOURS)}Z")
            })
        }
    })
    add("shippingAmountRanges", JsonArray())
    add("channels", JsonArray())
    add("foodCategories", JsonArray())
    add("benefits", JsonArray())
}

/** A product's option groups as the app's MenuProductOption reads them: min/max and each choice's added price. */
internal fun optionGroups(groups: List<JsonObject>) = JsonArray().apply {
    groups.forEachIndexed { i, group ->
        add(JsonObject().apply {
            addProperty("id", group.get("id").asLong)
            addProperty("index", i)
            addProperty("name", group.get("name").asString)
            addProperty("minQuantity", group.get("min").asInt)
            addProperty("maxQuantity", group.get("max").asInt)
            addProperty("repeatable", false)
            add("options", JsonArray().apply {
                group.getAsJsonArray("choices").map { it.asJsonObject }.forEachIndexed { j, choice ->
                    add(JsonObject().apply {
                        addProperty("id", choice.get("id").asLong)
                        addProperty("index", j)
                        addProperty("name", choice.get("name").asString)
                        addProperty("amount", choice.get("price").asDouble)
                        addProperty("modifiesPrice", false)
                        addProperty("maxQuantity", 1)
                        addProperty("repeatable", false)
                    })
                }
            })
        })
    }
}

/** The product [id] on the menu of the shop [shopId] (any shop's when none is named), or the 404 the app reads. */
private fun BackendServer.product(id: Long, shopId: Long?): Pair<JsonObject, JsonObject> =
    data.shops.map { it.asJsonObject }.filter { shopId == null || it.get("id").asLong == shopId }.firstNotNullOfOrNull { shop ->
        shop.getAsJsonArray("menu").flatMap { it.asJsonObject.getAsJsonArray("products") }.map { it.asJsonObject }
            .firstOrNull { it.get("id").asLong == id }?.let { shop to it }
    } ?: throw BackendServer.Refused(404, errorBody("PRODUCT_NOT_FOUND", "No product $id"))

/** The walking speed the pick-up distance's minutes count with. */
private const val WALKING_KM_PER_HOUR = 5.0

/** The hour of a schedule's start and end ("HH:mm:ss"). */
private val HOURS = DateTimeFormatter.ofPattern("HH:mm:ss")

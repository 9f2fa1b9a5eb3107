// Part of the backend stand-in (see BackendServer): the food screens' own calls: the loyalty program's plus
// fixed banner, the full cuisines screen's cuisines, the dish stories, the favourites of items and partners (my_favorites' FavoritesAPI) and the food preferences (user_intel's
// survey). Answers from data/food.json and the account; what the app reports (a dismissed banner, a favourite added or
// removed, the preferences chosen) is kept in memory.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun BackendServer.foodRoutes() {
    foodPreferenceRoutes()
    foodSearchRoutes()

    // The plus fixed banner of an origin (loyalty's PlusFixedBannerClient, on WS_GW1): food.json's "plusFixedBanners"
    // entry whose "origin" matches, unless the user dismissed that origin's banner; none is the 404 the app reads as no
    // banner.
    get("/v1/loyalty-program/touchpoints/plus-fixed-banner") {
        val origin = query["origin"].orEmpty()
        val dismissed = data.stored("plusFixedBannerDismissed") { mutableSetOf<String>() }
        data.file("food").getAsJsonArray("plusFixedBanners").map { it.asJsonObject }
            .firstOrNull { it.get("origin").asString == origin && synchronized(dismissed) { origin !in dismissed } }
            ?.let { banner -> JsonObject().also { copy -> banner.entrySet().filter { it.key != "origin" }.forEach { copy.add(it.key, it.value) } } }
            ?: throw BackendServer.Refused(404, errorBody("BANNER_NOT_FOUND", "No plus fixed banner for $origin"))
    }

    // The cuisines of a business type (food_discovery's DiscoveryApiClient.getFullCuisines, on WS_GW1): food.json's
    // "cuisines" sub-section (its options the cuisines the full cuisines screen lists); a business type with none is
    // the 404 the screen reads as no cuisines.
    get("/v1/food-shoplist-refinement-tools/cuisines") {
        val businessTypes = query["businessTypes"].orEmpty().split(",")
        val cuisines = data.file("food").getAsJsonObject("cuisines")
        cuisines.getAsJsonArray("businessTypes").map { it.asString }.takeIf { types -> businessTypes.any { it in types } }
            ?.let { JsonObject().also { copy -> cuisines.entrySet().filter { it.key != "businessTypes" }.forEach { copy.add(it.key, it.value) } } }
            ?: throw BackendServer.Refused(404, errorBody("CUISINES_NOT_FOUND", "No cuisines for ${query["businessTypes"]}"))
    }

    foodHomeRoutes()

    // The dish stories at a point (dish_stories' BffStoriesClient, on WS_GW1): food.json's "dishStories" collection,
    // its stories narrowed to those whose title holds the search query; no point is the 400 of a missing parameter.
    get("/v1/food-bff/dish-stories") {
        if (query["latitude"].isNullOrEmpty() || query["longitude"].isNullOrEmpty()) {
            throw BackendServer.Refused(400, errorBody("MISSING_LOCATION", "No latitude or longitude"))
        }
        val collection = data.file("food").getAsJsonObject("dishStories").deepCopy()
        val words = query["query"].orEmpty()
        val stories = JsonArray().also { kept ->
            collection.getAsJsonArray("stories").filter { it.asJsonObject.get("title").asString.contains(words, ignoreCase = true) }.forEach(kept::add)
        }
        collection.add("stories", stories)
        mapOf("collections" to if (stories.size() == 0) emptyList() else listOf(collection))
    }

    // A banner interaction (PlusFixedBannerClient.closeFixedBanner): a DISMISS_EVENT hides the origin's banner.
    post("/v1/loyalty-program/touchpoints/plus-fixed-banner/interactions") {
        val origin = body.get("origin")?.asString.orEmpty()
        if (body.get("event_type")?.asString == "DISMISS_EVENT") {
            val dismissed = data.stored("plusFixedBannerDismissed") { mutableSetOf<String>() }
            synchronized(dismissed) { dismissed += origin }
        }
        null
    }

    // A favourite added (FavoritesAPI.addFavorite): a PARTNER is one of the account's favourite shops (the list the
    // favourites screen shows), an ITEM is kept with its partner; an unknown shop is refused.
    post("/v1/users/favourites") {
        val user = accountOf(this)
        val type = body.get("entityType")?.asString
        val entityId = body.get("entityId")?.asString?.toLongOrNull()
            ?: throw BackendServer.Refused(400, errorBody("INVALID_ENTITY", "No entityId"))
        when (type) {
            "PARTNER" -> {
                data.shop(entityId)
                synchronized(user) { user.getAsJsonArray("favorites").let { if (it.none { id -> id.asLong == entityId }) it.add(entityId) } }
                shareFavorites(user)
            }
            "ITEM" -> {
                val partnerId = body.get("partnerId")?.asString?.toLongOrNull()
                    ?: throw BackendServer.Refused(400, errorBody("INVALID_PARTNER", "No partnerId"))
                data.shop(partnerId)
                synchronized(user) {
                    val items = favoriteItems(user)
                    if (items.none { it.asJsonObject.get("partnerId").asLong == partnerId && it.asJsonObject.get("itemId").asLong == entityId }) {
                        items.add(JsonObject().apply { addProperty("partnerId", partnerId); addProperty("itemId", entityId) })
                    }
                }
            }
            else -> throw BackendServer.Refused(400, errorBody("INVALID_ENTITY_TYPE", "Unknown entityType $type"))
        }
        null
    }

    // A favourite removed (FavoritesAPI.deleteFavorite).
    delete("/v1/users/favourites/{entityId}") {
        val user = accountOf(this)
        val entityId = param("entityId").toLong()
        when (query["entityType"]) {
            "PARTNER" -> {
                synchronized(user) { user.getAsJsonArray("favorites").removeAll { it.asLong == entityId } }
                shareFavorites(user)
            }
            "ITEM" -> {
                val partnerId = query["partnerId"]?.toLongOrNull()
                synchronized(user) {
                    favoriteItems(user).removeAll { it.asJsonObject.get("itemId").asLong == entityId && it.asJsonObject.get("partnerId").asLong == partnerId }
                }
            }
            else -> throw BackendServer.Refused(400, errorBody("INVALID_ENTITY_TYPE", "Unknown entityType ${query["entityType"]}"))
        }
        null
    }

    // The account's favourite items of a partner (FavoritesAPI.getItemFavoritesByPartner).
    get("/v1/users/favourites") {
        val user = accountOf(this)
        val partnerId = query["partnerId"]?.toLongOrNull()
        val items = synchronized(user) { favoriteItems(user).map { it.asJsonObject }.filter { it.get("partnerId").asLong == partnerId }.map { it.get("itemId").asLong } }
        mapOf("items" to items)
    }
}

/** The food-preference routes (user_intel's FoodPreferencesApiClient, on WS_GW1). */
internal fun BackendServer.foodPreferenceRoutes() {
    // The food preferences on offer (food.json's "foodPreferences"), each marked selected when the account chose it.
    get("/v1/user/me/food-preferences") {
        val user = accountOf(this)
        val chosen = synchronized(user) { user.getAsJsonArray("foodPreferences")?.map { it.asString }.orEmpty() }
        mapOf("preferences" to data.file("food").getAsJsonArray("foodPreferences").map { it.asJsonObject }.map {
            mapOf("id" to it.get("id").asString, "name" to it.get("name").asString, "type" to it.get("type")?.asString,
                "selected" to (it.get("id").asString in chosen))
        })
    }

    // The preferences the user keeps chosen: the ids sent, each one on offer; an unknown id is refused.
    put("/v1/user/me/food-preferences") {
        val user = accountOf(this)
        val offered = data.file("food").getAsJsonArray("foodPreferences").map { it.asJsonObject.get("id").asString }
        val ids = body.getAsJsonArray("ids")?.map { it.asString }
            ?: throw BackendServer.Refused(400, errorBody("INVALID_PREFERENCES", "No ids"))
        ids.firstOrNull { it !in offered }?.let { throw BackendServer.Refused(400, errorBody("INVALID_PREFERENCES", "Unknown preference $it")) }
        synchronized(user) { user.add("foodPreferences", JsonArray().also { array -> ids.forEach(array::add) }) }
        null
    }
}

/** The account's favourite items ({partnerId, itemId}), kept on the account. */
private fun favoriteItems(user: JsonObject): JsonArray =
    user.getAsJsonArray("favoriteItems") ?: JsonArray().also { user.add("favoriteItems", it) }

/**
 * The native food home's calls (food_discovery's FoodHomeActivity, on WS_GW1): its link's parameters decoded (the food
 * deeplink router) and its pages asked of the alchemist resolver: the home (the cuisines row of food.json's "cuisines"
 * and a vendor item a shop of the business types shown, those of the cuisine chosen only) and its empty state.
 */
internal fun BackendServer.foodHomeRoutes() {
    // The link's "businessType" (default RESTAURANT), "origin" and "category" (the cuisine it opens on).
    get("/v1/food-deeplink-router/entry-point/decode") {
        val filters = query["category"]?.let { listOf(mapOf("id" to "FOOD_CATEGORIES", "values" to listOf(it))) }.orEmpty()
        mapOf(
            "businessTypes" to (query["businessType"] ?: "RESTAURANT").split(","),
            "origin" to (query["origin"] ?: "food_home"),
            "filters" to filters,
        )
    }

    post("/v1/alchemist-resolver/resolve") {
        val cuisines = data.file("food").getAsJsonObject("cuisines").getAsJsonArray("options").map { it.asJsonObject }
        when (val section = body.get("section")?.asString) {
            "food_home" -> {
                val businessTypes = body.getAsJsonArray("businessTypes")?.map { it.asString }.orEmpty()
                val chosen = body.getAsJsonArray("filters")?.map { it.asJsonObject }
                    ?.firstOrNull { it.get("id").asString == "FOOD_CATEGORIES" }
                    ?.getAsJsonArray("values")?.map { it.asString }.orEmpty()
                val labels = cuisines.filter { it.get("id").asString in chosen }.map { it.get("label").asString }
                val shops = data.file("shops").getAsJsonArray("shops").map { it.asJsonObject }
                    .filter { it.get("vertical").asString in businessTypes }
                    .filter { shop -> labels.isEmpty() || shop.getAsJsonArray("categories").any { it.asString in labels } }
                val row = mapOf(
                    "id" to "fenixVendorCategoryCarousel",
                    "type" to "fenixCategorySelectorRow",
                    "content" to mapOf("categories" to cuisines.map {
                        mapOf("id" to it.get("id").asString, "text" to it.get("label").asString, "imageUrl" to "", "group" to false)
                    }),
                    "actions" to listOf(
                        mapOf("id" to "categorySelected", "trigger" to "updated", "componentActionId" to "selected"),
                        mapOf("id" to "categoryDeselected", "trigger" to "updated", "componentActionId" to "deselected"),
                        mapOf("id" to "cuisinesViewMore", "trigger" to "clicked", "componentActionId" to "viewMoreClicked"),
                    ),
                )
                val vendors = shops.map { shop ->
                    mapOf(
                        "id" to "vendor_${shop.get("id").asLong}",
                        "type" to "fenixVendorItem",
                        "content" to mapOf(
                            "id" to shop.get("id").asLong.toString(),
                            "vendorName" to shop.get("name").asString,
                            "rating" to shop.get("rating").asDouble,
                            "shipping" to mapOf("eta" to "${shop.get("deliveryTimeMin").asInt}-${shop.get("deliveryTimeMax").asInt} min"),
                        ),
                        "actions" to listOf(mapOf(
                            "id" to "navigate", "trigger" to "clicked",
                            "properties" to mapOf("targetUrl" to "renretix://shop_detail/${shop.get("id").asLong}"),
                        )),
                    )
                }
                // A page of the row alone (no shop matches) is what the home replaces with its empty state.
                mapOf("header" to emptyList<Any>(), "children" to listOf(row) + vendors, "tracking" to emptyList<Any>(), "content" to mapOf("id" to "food_home"))
            }
            "food_home_empty_state" -> mapOf(
                "header" to emptyList<Any>(),
                "children" to listOf(mapOf("id" to "emptyState", "type" to "fenixLabel", "content" to mapOf("text" to "No restaurants match your filters"))),
                "tracking" to emptyList<Any>(),
                "content" to mapOf("id" to section),
            )
            null -> when (body.get("screen")?.asString) {
                "reorder" -> reorderSheet(this)
                "promo_section", "promo_section_content" -> promoSectionPage(this)
                else -> if (body.has("vendorId")) categoryPage(this) else if (body.has("url")) alchemistSheet(this) else foodSearchPage(this, "")
            }
            else -> foodSearchPage(this, section)
        }
    }
}

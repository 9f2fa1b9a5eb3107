// Part of the backend stand-in (see BackendServer): the food search's calls (food_discovery's alchemist resolver
// client, its saved searches and the search navigator). The pre-search, the suggestions, the results and the null page
// are server-driven pages (header, children, tracking, content) built from the data's shops and their menus; the
// searches the user saved are kept in memory on the account.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The resolver's search pages (AlchemistResolverApiClient, on WS_GW1; the food home's route in Food.kt hands over the
 * sections it does not draw): the page told by the body's "section", the results by its "search".
 */
internal fun BackendServer.foodSearchPage(call: BackendServer.Call, section: String): JsonObject = with(call) {
    when {
        body.has("search") -> searchResults(body.getAsJsonObject("search"))
        section.lowercase().endsWith("null_page") -> nullPage(body.getAsJsonObject("data"))
        section.contains("SUGGESTIONS") -> suggestions(body.getAsJsonObject("data"))
        section.contains("PRE_SEARCH") -> preSearch(accountOf(this), body.getAsJsonObject("data"))
        else -> throw BackendServer.Refused(404, errorBody("SECTION_NOT_FOUND", "No page for section $section"))
    }
}

internal fun BackendServer.foodSearchRoutes() {
    // A search kept among the recent ones (DiscoveryApiClient.saveSearched, on WS_GW3): the newest first, once each.
    post("/v3/searchx/saved-searches") {
        val text = body.getAsJsonObject("saved_search")?.get("text")?.asString
            ?: throw BackendServer.Refused(400, errorBody("INVALID_SEARCH", "No text"))
        val user = accountOf(this)
        synchronized(user) {
            val saved = savedSearches(user)
            saved.removeAll { it.asString.equals(text, true) }
            val newest = JsonArray().apply { add(text); saved.forEach { add(it) } }
            user.add("savedSearches", newest)
        }
        null
    }

    // A recent search taken out (DiscoveryApiClient.deleteSearched).
    delete("/v3/searchx/saved-searches") {
        val text = body.getAsJsonObject("saved_search")?.get("text")?.asString
            ?: throw BackendServer.Refused(400, errorBody("INVALID_SEARCH", "No text"))
        val user = accountOf(this)
        synchronized(user) { savedSearches(user).removeAll { it.asString.equals(text, true) } }
        null
    }

    // The search navigator (DiscoveryApiClient.getProductQCPreSearchDeeplink, on WS_GW1): the link of the search a
    // pre-search opens. A shop's products are searched in that shop (vendorId, a shop of the data); otherwise the
    // food search of the business type.
    get("/v1/searchx/navigator") {
        val origin = query["origin"].orEmpty()
        val vendorId = query["vendorId"]?.toLongOrNull()
        val target = if (vendorId != null) {
            val shop = data.shop(vendorId)
            "renretix://food_discovery/search-products-qc?vendorId=${shop.get("id").asLong}&businessType=${shop.get("vertical").asString}&origin=$origin"
        } else {
            "renretix://food_discovery/search-vertical?businessType=${query["businessType"].orEmpty()}&origin=$origin"
        }
        mapOf("target_url" to target)
    }
}

/** The names of [shop]'s products. */
private fun productNames(shop: JsonObject): List<String> =
    shop.getAsJsonArray("menu").flatMap { section -> section.asJsonObject.getAsJsonArray("products").map { it.asJsonObject.get("name").asString } }

/** Whether [shop] answers [text]: its name, one of its food categories or one of its products holds it. */
private fun matches(shop: JsonObject, text: String): Boolean =
    shop.get("name").asString.contains(text, true) ||
        shop.getAsJsonArray("categories").any { it.asString.contains(text, true) } ||
        productNames(shop).any { it.contains(text, true) }

/** A resolver page. */
private fun page(header: List<JsonObject>, children: List<JsonObject>, content: Map<String, Any?> = emptyMap()) = JsonObject().apply {
    add("header", JsonArray().apply { header.forEach { add(it) } })
    add("children", JsonArray().apply { children.forEach { add(it) } })
    add("tracking", JsonArray())
    add("content", gsonTree(content))
}

private fun gsonTree(map: Map<String, Any?>): JsonObject = com.google.gson.Gson().toJsonTree(map).asJsonObject

/** A component of [type] with its [content] and [actions]. */
private fun component(id: String, type: String, content: JsonObject, actions: List<JsonObject> = emptyList()) = JsonObject().apply {
    addProperty("id", id)
    addProperty("type", type)
    add("content", content)
    add("actions", JsonArray().apply { actions.forEach { add(it) } })
}

/** An action fired on [trigger] (for the component's part [componentActionId]) with [properties]. */
internal fun action(id: String, trigger: String, componentActionId: String?, properties: Map<String, Any?>) = JsonObject().apply {
    addProperty("id", id)
    addProperty("trigger", trigger)
    addProperty("componentActionId", componentActionId)
    add("properties", gsonTree(properties))
}

/** A pre-search item searching [query] when tapped (and taking it out of the recent searches, when [deletable]). */
private fun searchItem(id: String, query: String, subtitle: String?, actionOrigin: String, deletable: Boolean) = component(
    id, "fenixPreSearchItem",
    JsonObject().apply { addProperty("title", query); subtitle?.let { addProperty("subtitle", it) } },
    listOfNotNull(
        action("querySearched", "clicked", "querySearched", mapOf("query" to query, "save" to true, "actionOrigin" to actionOrigin)),
        if (deletable) action("queryDelete", "clicked", "queryDelete", mapOf("query" to query, "data" to mapOf("text" to query))) else null,
    ),
)

/**
 * The pre-search: the user's recent searches, then the food categories of the shops that deliver to the point (in a
 * shop, its menu's sections).
 */
private fun BackendServer.preSearch(user: JsonObject, data: JsonObject): JsonObject {
    val location = data.getAsJsonObject("context").getAsJsonObject("location")
    val lat = location.get("latitude").asString.toDouble()
    val lng = location.get("longitude").asString.toDouble()
    val recent = synchronized(user) { savedSearches(user).map { it.asString } }
    // In a shop (the quick-commerce product search's "vendorId"): the sections of its menu.
    val shop = data.get("vendorId")?.takeIf { !it.isJsonNull }?.let { this.data.shop(it.asString.toLong()) }
    val categories = shop?.getAsJsonArray("menu")?.map { it.asJsonObject.get("name").asString }
        ?: delivering(null, lat, lng).flatMap { near -> near.shop.getAsJsonArray("categories").map { it.asString } }.distinct()
    return page(
        header = recent.mapIndexed { index, text -> searchItem("recent-$index", text, null, "recent_search", deletable = true) },
        children = categories.mapIndexed { index, name -> searchItem("category-$index", name, null, "pre_search", deletable = false) },
    )
}

/** The suggestions of what is typed: the shops that deliver to the point and hold it, then their products that do. */
private fun BackendServer.suggestions(data: JsonObject): JsonObject {
    val text = data.get("searched").asString
    val location = data.getAsJsonObject("location")
    val shops = delivering(null, location.get("latitude").asDouble, location.get("longitude").asDouble).map { it.shop }
    val shopItems = shops.filter { it.get("name").asString.contains(text, true) }
        .map { searchItem("shop-${it.get("id").asLong}", it.get("name").asString, it.getAsJsonArray("categories").joinToString(", ") { c -> c.asString }, "suggestion", false) }
    val productItems = shops.flatMap { shop -> productNames(shop).filter { it.contains(text, true) }.map { it to shop } }
        .map { (product, shop) -> searchItem("product-${shop.get("id").asLong}-$product", product, shop.get("name").asString, "suggestion", false) }
    return page(header = emptyList(), children = shopItems + productItems, content = mapOf("businessType" to "RESTAURANT"))
}

/**
 * The results of a search: a vendor item for each shop that delivers to the point and answers the query; in a shop
 * (the search's "vendorId", the quick-commerce product search) a product card for each of its products that does.
 */
private fun BackendServer.searchResults(search: JsonObject): JsonObject {
    val text = search.get("query").asString
    search.get("vendorId")?.takeIf { !it.isJsonNull }?.let { return shopProducts(data.shop(it.asString.toLong()), text) }
    val location = search.getAsJsonObject("location")
    val shops = delivering(null, location.get("latitude").asDouble, location.get("longitude").asDouble).map { it.shop }
        .filter { search.get("businessType")?.asString.isNullOrEmpty() || it.get("vertical").asString.equals(search.get("businessType").asString, true) }
        .filter { matches(it, text) }
    val items = shops.map { shop ->
        val id = shop.get("id").asLong
        component(
            "result-$id", "fenixVendorItem",
            JsonObject().apply {
                addProperty("id", id.toString())
                addProperty("vendorName", shop.get("name").asString)
                addProperty("rating", shop.get("rating").asDouble)
                add("shipping", JsonObject().apply {
                    addProperty("eta", "${shop.get("deliveryTimeMin").asInt}-${shop.get("deliveryTimeMax").asInt} min")
                    shop.get("deliveryFee")?.let { fee ->
                        add("service", JsonObject().apply { addProperty("deliveryFee", "${countryOf(shop).get("currency").asString} ${cash(fee.asDouble)}") })
                    }
                })
            },
            listOf(action("navigate", "clicked", null, mapOf("targetUrl" to "deliveryapp://shop_detail_legacy/$id?businessType=${shop.get("vertical").asString}"))),
        )
    }
    return page(header = emptyList(), children = items)
}

/** The products of [shop] whose name holds [text], as the quick-commerce search's product cards. */
private fun shopProducts(shop: JsonObject, text: String): JsonObject {
    val shopId = shop.get("id").asLong.toString()
    val cards = shop.getAsJsonArray("menu").flatMap { it.asJsonObject.getAsJsonArray("products").map { product -> product.asJsonObject } }
        .filter { it.get("name").asString.contains(text, true) }
        .map { product ->
            component(
                "product-${product.get("id").asLong}", "fenixQCProductCardVertical",
                gsonTree(mapOf(
                    "image" to "", "name" to product.get("name").asString, "productId" to product.get("id").asLong.toString(),
                    "vendorId" to shopId, "size" to null, "pricing" to mapOf("price" to "$ ${product.get("price").asDouble}"),
                    "tags" to emptyList<Any>(), "disabled" to false, "octa" to mapOf("max" to 10, "type" to "stepper"),
                )),
            )
        }
    return page(header = emptyList(), children = cards)
}

/** The page of a search that found nothing: a label naming the query. */
private fun nullPage(data: JsonObject): JsonObject {
    val text = data.get("searched").asString
    return page(header = emptyList(), children = listOf(component("null-page", "fenixLabel", JsonObject().apply { addProperty("text", "No results for \"$text\"") })))
}

/** The account's saved searches (texts, the newest first), kept on the account. */
private fun savedSearches(user: JsonObject): JsonArray =
    user.getAsJsonArray("savedSearches") ?: JsonArray().also { user.add("savedSearches", it) }

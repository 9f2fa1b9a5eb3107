// Part of the backend stand-in (see BackendServer): the quick-commerce category page (qc_category_detail's
// CategoryDetailApiClient, the components resolver's v1/alchemist-resolver/resolve on the BASE_GW base) from the
// data's shop: its menu's sections are the shop's categories, each a title followed by its products as quick-commerce
// product cards (fenixQCProductCardVertical, the shop's price and a quantity stepper), after a "See all categories"
// button that opens the page's categories list (qcCategoryList: one row a category, which closes the list on it); a
// category the shop does not have is refused; the promo section's page and category content on the same resolver. The groceries cart's item calls that the shop
// screens' cart facade makes are Orders.kt's cart routes.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The category page the components resolver answers (its request names the shop, "vendorId", where the food screens'
 * name a "section"; Food.kt's resolver route hands it here).
 */
internal fun BackendServer.categoryPage(call: BackendServer.Call): JsonObject = with(call) {
    val shop = data.shop(body.get("vendorId").asLong)
    val sections = shop.getAsJsonArray("menu").map { it.asJsonObject }
    category(shop, body)
    shopPage(shop, sections, header = true, leading = listOf(seeAllCategories(), categoriesList(sections))).apply { add("footer", JsonArray()) }
}

/**
 * The quick-commerce promo section (qc_category_detail's PromoSectionApiClient, the same resolver): its page
 * ("promo_section": the shop's name as the header that sticks, and the event that loads the shop's first category as
 * the page shows) and a category's content ("promo_section_content": its name and its products as product cards); a
 * category the shop does not have is refused.
 */
internal fun BackendServer.promoSectionPage(call: BackendServer.Call): JsonObject = with(call) {
    val shop = data.shop(body.get("vendorId").asLong)
    if (body.get("screen").asString != "promo_section") return@with shopPage(shop, listOf(category(shop, body)), header = false)
    shopPage(shop, emptyList(), header = true).apply {
        add("promoData", JsonObject().apply { addProperty("headerId", "store_info"); addProperty("storeId", shop.get("id").asString) })
        add("events", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("id", "category_selected_init")
                addProperty("status", "loaded")
                add("properties", JsonObject().apply { addProperty("categoryId", shop.getAsJsonArray("menu")[0].asJsonObject.get("id").asString) })
            })
        })
    }
}

/** The page's button that opens its categories list (the page's "openCategoryList" interaction). */
private fun seeAllCategories() = JsonObject().apply {
    addProperty("id", "see_all_categories")
    addProperty("type", "fenixButton")
    add("content", JsonObject().apply { addProperty("text", "See all categories"); addProperty("hierarchy", "secondary") })
    add("actions", JsonArray().apply { add(action("openCategoryList", "clicked", null, emptyMap())) })
}

/**
 * The page's categories list: its first level ("qcList_L1", "All categories") holds a row a category, whose tap closes
 * the list on that category (the list's "closeQcCategoryList", with the category's id).
 */
private fun categoriesList(sections: List<JsonObject>) = JsonObject().apply {
    addProperty("id", "categories_list")
    addProperty("type", "qcCategoryList")
    add("content", JsonObject())
    add("children", JsonArray().apply {
        add(JsonObject().apply {
            addProperty("id", "qcList_L1")
            addProperty("type", "qcCategoryList")
            add("content", JsonObject().apply { addProperty("title", "All categories") })
            add("children", JsonArray().apply {
                sections.forEach { section ->
                    add(JsonObject().apply {
                        addProperty("id", "qcList_L1_${section.get("id").asString}")
                        addProperty("type", "qcCategoryList")
                        add("content", JsonObject().apply { addProperty("title", section.get("name").asString) })
                        add("actions", JsonArray().apply {
                            add(action("closeQcCategoryList", "clicked", null, mapOf("categoryId" to section.get("id").asString)))
                        })
                    })
                }
            })
        })
    })
}

/** The shop's category (a section of its menu) that the request's "categoryId" names, else the 404 the pages read. */
private fun category(shop: JsonObject, body: JsonObject): JsonObject {
    val categoryId = body.get("categoryId")?.takeUnless { it.isJsonNull }?.asString
    return shop.getAsJsonArray("menu").map { it.asJsonObject }.firstOrNull { it.get("id").asString == categoryId }
        ?: throw BackendServer.Refused(404, errorBody("CATEGORY_NOT_FOUND", "No category $categoryId in ${shop.get("name").asString}"))
}

/**
 * A page of the shop: its name as the header (with [header]), then the [leading] components, then each of [sections],
 * its name and its products as product cards.
 */
private fun BackendServer.shopPage(shop: JsonObject, sections: List<JsonObject>, header: Boolean, leading: List<JsonObject> = emptyList()) = JsonObject().apply {
    if (header) add("header", JsonArray().apply { add(label("store_info", shop.get("name").asString, "textTitleMedium")) })
    val currency = countryOf(shop).get("currency").asString
    add("children", JsonArray().apply {
        leading.forEach { add(it) }
        sections.forEach { section ->
            add(label(section.get("id").asString, section.get("name").asString, "textHighlightMedium"))
            section.getAsJsonArray("products").map { it.asJsonObject }.forEach { add(productCard(shop, it, currency)) }
        }
    })
}

/** A product of the shop as the quick-commerce product card: its name, the shop's price, a stepper up to 99. */
private fun productCard(shop: JsonObject, product: JsonObject, currency: String) = JsonObject().apply {
    addProperty("id", "product_${product.get("id").asString}")
    addProperty("type", "fenixQCProductCardVertical")
    add("content", JsonObject().apply {
        addProperty("image", "")
        addProperty("name", product.get("name").asString)
        addProperty("productId", product.get("id").asString)
        addProperty("vendorId", shop.get("id").asString)
        addProperty("size", product.get("description")?.asString)
        add("pricing", JsonObject().apply { addProperty("price", "$currency ${product.get("price").asDouble}") })
        add("tags", JsonArray())
        addProperty("disabled", false)
        add("octa", JsonObject().apply { addProperty("max", 99); addProperty("type", "stepper") })
    })
}

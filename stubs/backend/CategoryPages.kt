// Part of the backend stand-in (see BackendServer): the quick-commerce category page (qc_category_detail's
// CategoryDetailApiClient, the components resolver's v1/alchemist-resolver/resolve on the BASE_GW base) from the
// data's shop: its menu's sections are the shop's categories, each a title followed by its products as quick-commerce
// product cards (fenixQCProductCardVertical, the shop's price and a quantity stepper); a category the shop does not
// have is refused; the promo section's page and category content on the same resolver. The groceries cart's item calls that the shop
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
    val categoryId = body.get("categoryId")?.takeUnless { it.isJsonNull }?.asString
    val sections = shop.getAsJsonArray("menu").map { it.asJsonObject }
    if (sections.none { it.get("id").asString == categoryId }) {
        throw BackendServer.Refused(404, errorBody("CATEGORY_NOT_FOUND", "No category $categoryId in ${shop.get("name").asString}"))
    }
    val currency = countryOf(shop).get("currency").asString
    JsonObject().apply {
        add("header", JsonArray().apply { add(label("store_info", shop.get("name").asString, "textTitleMedium")) })
        add("children", JsonArray().apply {
            sections.forEach { section ->
                add(label(section.get("id").asString, section.get("name").asString, "textHighlightMedium"))
                section.getAsJsonArray("products").map { it.asJsonObject }.forEach { add(productCard(shop, it, currency)) }
            }
        })
        add("footer", JsonArray())
    }
}

/**
 * The quick-commerce promo section (qc_category_detail's PromoSectionApiClient, the same resolver): its page
 * ("promo_section": the shop's name as the header that sticks, and the event that loads the shop's first category as
 * the page shows) and a category's content ("promo_section_content": its name and its products as product cards); a
 * category the shop does not have is refused.
 */
internal fun BackendServer.promoSectionPage(call: BackendServer.Call): JsonObject = with(call) {
    val shop = data.shop(body.get("vendorId").asLong)
    val sections = shop.getAsJsonArray("menu").map { it.asJsonObject }
    if (body.get("screen").asString == "promo_section") {
        return@with JsonObject().apply {
            add("header", JsonArray().apply { add(label("store_info", shop.get("name").asString, "textTitleMedium")) })
            add("children", JsonArray())
            add("promoData", JsonObject().apply { addProperty("headerId", "store_info"); addProperty("storeId", shop.get("id").asString) })
            add("events", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("id", "category_selected_init")
                    addProperty("status", "loaded")
                    add("properties", JsonObject().apply { addProperty("categoryId", sections.first().get("id").asString) })
                })
            })
        }
    }
    val categoryId = body.get("categoryId")?.takeUnless { it.isJsonNull }?.asString
    val section = sections.firstOrNull { it.get("id").asString == categoryId }
        ?: throw BackendServer.Refused(404, errorBody("CATEGORY_NOT_FOUND", "No category $categoryId in ${shop.get("name").asString}"))
    val currency = countryOf(shop).get("currency").asString
    JsonObject().apply {
        add("children", JsonArray().apply {
            add(label(section.get("id").asString, section.get("name").asString, "textHighlightMedium"))
            section.getAsJsonArray("products").map { it.asJsonObject }.forEach { add(productCard(shop, it, currency)) }
        })
    }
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

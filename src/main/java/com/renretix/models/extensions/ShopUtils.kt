/*
 * Derives display text for a Shop: a comma-joined status from delivery type, opening state,
 * preorder flag and newness, and a main-cuisine label. For restaurants, as isRestaurant decides,
 * obtainMainCuisine uses the shop's own category string; for other shops it looks the label up by
 * category id.
 */
@file:JvmName("ShopUtils")

package com.renretix.models.extensions

import com.renretix.models.models.filter.shops.BusinessCategory
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType

/**
 * A null receiver or any exception gives "(not set)"; for example, delivery "ALL", opened 1 and
 * not new give "both,open,old".
 */
fun Shop?.getRestaurantStatus(): String = this?.let { shop ->
    var restaurantStatus = "(not set)"
    try {
        val statusBuilder = StringBuilder()

        // A null or unknown delivery type appends nothing, so the result then starts with a comma.
        shop.deliveryType?.let {
            when (it) {
                "ALL" -> statusBuilder.append("both")
                "PICK_UP" -> statusBuilder.append("only_pickup")
                "DELIVERY" -> statusBuilder.append("only_delivery")
                else -> Unit
            }
        }

        // opened: 1 open, 2 opens later, 5 closed today; preorder is checked before the last two
        if (1 == shop.opened) {
            statusBuilder.append(",open")
        } else if (shop.isAcceptsPreOrder) {
            statusBuilder.append(",preorder")
        } else if (2 == shop.opened) {
            statusBuilder.append(",opens_later")
        } else if (5 == shop.opened) {
            statusBuilder.append(",closed_today")
        }

        if (shop.isNew) {
            statusBuilder.append(",new")
        } else {
            statusBuilder.append(",old")
        }

        restaurantStatus = statusBuilder.toString()
    } catch (exception: Exception) {
        // the status stays "(not set)"
    }

    restaurantStatus
} ?: "(not set)"

fun Shop.isRestaurant() = this.businessTypeId == BusinessType.RESTAURANT.value

fun obtainMainCuisine(shop: Shop, businessCategories: List<BusinessCategory>?): String {
    fun splitCategories(categories: String): Array<String> =
        categories.split(Regex(String.comma())).toTypedArray()

    return if (shop.isRestaurant()) {
        val categories = shop.categories.trim()
        val categoryList = splitCategories(categories)
        // Split keeps empty pieces, so "a,b,c,d," counts five and yields "a,b,c"; exactly four
        // entries are kept whole.
        if (categoryList.size > 4) {
            // More than four entries: only the first three are kept
            categoryList.sliceArray(listOf(0, 1, 2)).joinToString(String.comma())
        } else if (categories.endsWith(String.comma())) {
            categories.substring(0, categories.length - 1)
        } else {
            categories
        }
    } else {
        // Uses the first matching category's name; a null list or no match gives an empty string.
        businessCategories?.find { it.id == shop.businessCategoryId }?.name.orEmpty()
    }
}

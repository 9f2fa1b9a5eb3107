/*
 * Builds tracking strings from a shop list and its business categories. Both public methods group
 * shops by businessCategoryId, drop categories with no shops, and order the rest in the same way.
 * First come STANDARD categories with an open shop, newest first. Next come non-STANDARD "express"
 * categories with an open shop, in input order. Then other non-STANDARD categories with an open
 * shop, in reverse order. Last come categories whose shops are all closed, in input order.
 * getCategoryIndex renders "name:count" pairs, while getCategoriesId joins ids with "+" and only
 * reports them when more than two categories remain.
 */
package com.renretix.gtmtracking.shoplist

import com.renretix.models.extensions.empty
import com.renretix.models.models.filter.shops.BusinessCategory
import com.renretix.models.models.shopping.Shop
import java.util.Locale
import kotlin.jvm.JvmStatic

class ShopListTrackerUtils {

    companion object {

        @JvmStatic
        fun getCategoryIndex(shops: List<Shop>?, categories: List<BusinessCategory>?): String? {
            var categoryIndex: String? = null
            // Null or empty input yields null here, not an empty string.
            if (categories == null || categories.isEmpty() || shops == null || shops.isEmpty()) {
                return categoryIndex
            }

            // From here the result is non-null and stays empty if no category matches any shop.
            categoryIndex = String.empty()

            // Insertion-ordered map from category id to its shops; shops whose businessCategoryId
            // matches no category id are never counted.
            val shopsHmByCategoryId = LinkedHashMap<Long?, MutableList<Shop>>()
            shops.forEach { shop ->
                val shopCategoryId = shop.businessCategoryId
                val shopsByCategoryId: MutableList<Shop> = shopsHmByCategoryId[shopCategoryId] ?: ArrayList()
                shopsByCategoryId.add(shop)
                shopsHmByCategoryId[shopCategoryId] = shopsByCategoryId
            }

            val availableCategories = ArrayList<BusinessCategory>()
            val closedCategories = ArrayList<BusinessCategory>()

            for (category in categories) {
                val shopsByCategory = shopsHmByCategoryId[category.id] ?: emptyList()
                if (shopsByCategory.isEmpty()) {
                    continue
                }
                // A category with shops [closed, closed] counts as closed, while a single open
                // shop makes it available.
                val isClosedCategory = shopsByCategory.all { !it.isOpen }

                if (isClosedCategory) {
                    closedCategories.add(category)
                } else {
                    if (category.layout == BusinessCategory.Layout.STANDARD) {
                        // Inserting at index 0 reverses STANDARD categories, so input A, B ends up
                        // as B, A.
                        availableCategories.add(0, category)
                    } else {
                        // Non-STANDARD categories with an open shop need a non-null name, or !!
                        // throws; the match ignores case, so "Express" also qualifies.
                        if (category.name!!.lowercase(Locale.getDefault()).contains("express")) {
                            availableCategories.add(category)
                        } else {
                            // Putting these at the front of the closed group places them,
                            // reversed, after the express categories and before fully closed ones.
                            closedCategories.add(0, category)
                        }
                    }
                }
            }
            availableCategories.addAll(closedCategories)

            for (i in availableCategories.indices) {
                val category = availableCategories[i]
                // A null name is appended as the text "null"; for example, Food with 3 shops and
                // Drinks with 1 gives "Food:3,Drinks:1".
                categoryIndex += category.name
                categoryIndex += ":"
                val shopsByCategory = shopsHmByCategoryId[category.id]
                // Every listed category has at least one shop, since empty ones were skipped
                // above.
                categoryIndex += (shopsByCategory?.size ?: 0)
                // The comparison uses equality, so an entry equal to the last one, such as a
                // duplicate category, also gets no comma.
                if (category != availableCategories.last()) {
                    categoryIndex += ","
                }
            }

            return categoryIndex
        }

        /**
         * Categories are sorted and their ids are returned when more than two are available
         *
         * @return Pair<String, Int>
         */
        @JvmStatic
        fun getCategoriesId(shops: List<Shop>?, categories: List<BusinessCategory>?): Pair<String, Int> {
            // Returned as-is for null or empty input, and also when two or fewer categories
            // remain.
            var categoryIdList: Pair<String, Int> = Pair(String.empty(), 0)
            if (categories == null || categories.isEmpty() || shops == null || shops.isEmpty()) {
                return categoryIdList
            }

            // Grouping and ordering below match getCategoryIndex step for step, so both methods
            // see the same category order.
            val shopsHmByCategoryId = LinkedHashMap<Long?, MutableList<Shop>>()
            shops.forEach { shop ->
                val shopCategoryId = shop.businessCategoryId
                val shopsByCategoryId: MutableList<Shop> = shopsHmByCategoryId[shopCategoryId] ?: ArrayList()
                shopsByCategoryId.add(shop)
                shopsHmByCategoryId[shopCategoryId] = shopsByCategoryId
            }

            val availableCategories = ArrayList<BusinessCategory>()
            val closedCategories = ArrayList<BusinessCategory>()

            for (category in categories) {
                // Add a list of stores by category id. If no shop is found, return an empty list
                val shopsByCategory = shopsHmByCategoryId[category.id] ?: listOf()

                // if the category doesn't have available store is discarded
                if (shopsByCategory.isEmpty()) {
                    continue
                }

                // is closed if all its shops are closed
                val isClosedCategory = shopsByCategory.all { !it.isOpen }

                if (isClosedCategory) {
                    closedCategories.add(category)
                } else {
                    if (category.layout == BusinessCategory.Layout.STANDARD) {
                        availableCategories.add(0, category)
                    } else {
                        if (category.name!!.lowercase(Locale.getDefault()).contains("express")) {
                            availableCategories.add(category)
                        } else {
                            closedCategories.add(0, category)
                        }
                    }
                }
            }
            availableCategories.addAll(closedCategories)

            // Only include categories view info if more than 2 categories are available.
            val availableCategorySize: Int = if (availableCategories.size > 2) availableCategories.size else 0

            if (availableCategorySize > 0) {
                var visibleCategories: String = String.empty()
                availableCategories.forEach { category ->
                    visibleCategories += category.id
                    if (category != availableCategories.last()) {
                        visibleCategories += "+"
                    }
                }
                categoryIdList = Pair(visibleCategories, availableCategorySize)
            } else {
                categoryIdList = Pair(String.empty(), 0)
            }
            return categoryIdList
        }
    }
}

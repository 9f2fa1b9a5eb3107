/*
 * Gson-mapped list of top-level categories. Both lookups scan only that list, not nested
 * subcategories, and return the first id match or null.
 */
package com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.categorytree

import com.google.gson.annotations.SerializedName
import componentcontent.ComponentContent

data class CategoriesContent(
    @SerializedName("categories")
    val categories: List<Category>,
) : ComponentContent {
    fun findCategoryById(categoryId: String): Category? = categories.firstOrNull { it.id == categoryId }

    fun findSubCategories(categoryId: String): List<Category>? =
        categories.firstOrNull { it.id == categoryId }
            ?.subCategories
}

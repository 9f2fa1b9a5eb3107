package com.renretix.qc_category_detail.presentation.categorytree

import com.renretix.alchemist_one.interactions.service.InteractionEvent

/** The category the page is on: chosen by the link, a tab or the categories list. */
class CategoryTreeStateHolder {
    var selectedCategory: String? = null
        private set

    /** Selects [categoryId] (of the parent [parentId], when given). */
    fun selectCategory(categoryId: String, parentId: String?) {
        selectedCategory = categoryId
    }

    /** Selects the category an interaction carries (its categoryId, or the view it names); none keeps the one shown. */
    fun onCategorySelected(context: InteractionEvent?) {
        val data = context?.data ?: return
        (data[CATEGORY_ID] ?: data[VIEW_ID])?.toString()?.let { selectCategory(it, null) }
    }

    private companion object {
        const val CATEGORY_ID = "categoryId"
        const val VIEW_ID = "viewId"
    }
}

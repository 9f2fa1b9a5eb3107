/*
 * Keeps the category and subcategory lists in step with the selected category pair held by
 * CategoryTreeStateHolder. onCategoryPairSelected and updateCategoryPair push a pair into the
 * holder. The suspend onCategoryPairChanged looks up the pair's positions in CategoriesContent and
 * calls f on both list states. When notify is set, it also forwards the pair to the holder's
 * selection listener.
 */
package com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.categorytree

import androidx.compose.foundation.lazy.LazyListState
import categorystate.CategoryPair
import categorystate.CategoryTreeStateHolder
import utils.CoroutineDispatcherProvider

internal class CategoryTreeStateResolver(
    private val content: CategoriesContent,
    private val categoryListState: LazyListState,
    private val subCategoryListState: LazyListState,
    private val categoryTreeStateHolder: CategoryTreeStateHolder
) {

    fun onCategoryPairSelected(categoryPair: CategoryPair) {
        // An id that CategoriesContent cannot resolve ends the call with nothing selected.
        val category = content.findCategoryById(categoryPair.categoryId) ?: return
        categoryTreeStateHolder.select(
            CategoryPair(
                categoryId = category.id,
                subCategoryId = category.subCategories?.firstOrNull()?.id,
                notify = true
            )
        )
    }

    suspend fun onCategoryPairChanged(categoryPair: CategoryPair) {
        val categories = content.categories
        val selectedCategoryIndex =
            CoroutineDispatcherProvider.findIndexById(categoryPair.categoryId, categories)
                ?: return
        categoryListState.f((selectedCategoryIndex).toInt(), 0)
        val subCategories = content.findSubCategories(categoryPair.categoryId)
        if (categoryPair.notify) {
            categoryTreeStateHolder.selectionListener().select(
                CategoryPair(
                    categoryId = categoryPair.categoryId,
                    subCategoryId = categoryPair.subCategoryId ?: subCategories?.firstOrNull()?.id
                )
            )
        }
        // Passes 0 when the category has no subcategory list or the subcategory id is not found in
        // it.
        subCategoryListState.f(subCategories?.let {
            CoroutineDispatcherProvider.findIndexById(
                categoryPair.subCategoryId,
                it
            )
        }?.toInt() ?: 0, 0)
    }

    /**
     * Passes the pair unchanged, whereas onCategoryPairSelected replaces its subcategory and sets
     * notify.
     */
    fun updateCategoryPair(categoryPair: CategoryPair) {
        categoryTreeStateHolder.select(categoryPair)
    }
}

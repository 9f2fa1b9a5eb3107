/*
 * Holds the navigation state for a category list screen built from cached content. On construction
 * it registers handlers for the open and close interactions. It then reads the cache, takes the
 * first top-level child whose type is QcCategoryList, and picks the child with id qcList_L1 inside
 * it as the root list. openQcList replaces the displayed list with the child whose id matches the
 * interaction's viewId and shows the back button, while showRootList restores the root list.
 * closeQcList navigates back and forwards the same properties as a selectCategory interaction.
 */
package com.renretix.qc_category_detail.presentation.categorieslist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.qc_category_detail.data.cache.ContentData
import com.renretix.qc_category_detail.data.cache.ContentState
import com.renretix.qc_category_detail.data.cache.ContentStateCache
import com.renretix.qc_category_detail.presentation.ui.compose.alchemist.entries.CategoryDetailsAlchemistEntries
import com.renretix.qc_navigation_utils.handler.NavigationTrigger
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.qc_inshop_shared_components.utils.getStringValue

class CategoriesListViewModel(
    cache: ContentStateCache,
    interactionRegister: InteractionRegister,
    private val navigationTrigger: NavigationTrigger,
    private val interactionTrigger: InteractionTrigger,
) : ViewModel() {
    private val _categoriesList: ComposableChild?
    private val rootList: ComposableChild?
    private val _currentList: MutableState<ComposableChild?>
    private val _showBackButton: MutableState<Boolean>

    val rootTitle: String
    val currentList: MutableState<ComposableChild?>
        get() = _currentList
    val showBackButton: MutableState<Boolean>
        get() = _showBackButton

    init {
        // Each handler receives the interaction's data map, which may be null, as its properties.
        interactionRegister.register(INTERACTION_OPEN_QC_LIST to { openQcList(properties = it?.data) })
        interactionRegister.register(INTERACTION_CLOSE_QC_LIST to { closeQcList(properties = it?.data) })

        // Any cache state other than Success yields empty content. No list is then found, rootList
        // is null, currentList starts as null and the title falls back to DEFAULT_TITLE.
        val categoryContent = when (val categoryData = cache.getState()) {
            is ContentState.Success -> categoryData.data
            else -> ContentData(
                children = emptyList(),
                header = emptyList(),
                trackingEvents = null
            )
        }

        _categoriesList = categoryContent.children.find { component ->
            component.type == CategoryDetailsAlchemistEntries.QcCategoryList.type
        }

        rootList = _categoriesList?.children?.find { component ->
            component.id == ID_ROOT_LIST
        }

        val rootContent: ComponentContent? = rootList?.content
        // The title is taken only when the root list's content is a CategoryListContent with a
        // non-null title; otherwise DEFAULT_TITLE is used.
        rootTitle = (rootContent as? CategoryListContent)?.title ?: DEFAULT_TITLE
        _currentList = mutableStateOf(rootList)
        _showBackButton = mutableStateOf(false)
    }

    fun closeQcList(properties: Map<String, Any?>?) {
        // Navigation back happens before selectCategory is sent, and the original properties are
        // passed on unchanged.
        navigateBack()
        interactionTrigger.send(
            interactionId = INTERACTION_SELECT_CATEGORY,
            params = properties
        )
    }

    fun openQcList(properties: Map<String, Any?>?) {
        val viewId = properties?.let { getStringValue(INTERACTION_PROPERTY_VIEW_ID, it) }

        showBackButton.value = true
        // If properties is null, lacks viewId, or no child of the category list has that id,
        // currentList becomes null. The back button is shown in every case.
        currentList.value = viewId?.let { value ->
            _categoriesList?.children?.find { component -> component.id == value }
        }
    }

    fun showRootList() {
        // Hides the back button and resets the display to the root list found at construction.
        showBackButton.value = false
        currentList.value = rootList
    }

    fun navigateBack() {
        navigationTrigger.back()
    }

    companion object {
        private const val DEFAULT_TITLE = "Todas las categorías"
        private const val ID_ROOT_LIST = "qcList_L1"
        private const val INTERACTION_OPEN_QC_LIST = "openQcList"
        private const val INTERACTION_CLOSE_QC_LIST = "closeQcCategoryList"
        private const val INTERACTION_SELECT_CATEGORY = "selectCategory"
        private const val INTERACTION_PROPERTY_VIEW_ID = "viewId"
    }
}

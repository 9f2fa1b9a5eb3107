package com.renretix.qc_category_detail.presentation.categorieslist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions

/** A list of the categories list, or a category row of one: its [title]. */
data class CategoryListContent(
    @SerializedName("title")
    val title: String?,
) : ComponentContent

/** The categories list as the page carries it: the page draws nothing of it, the CATEGORIES_LIST sheet shows it. */
class CategoryListComponent : ComponentRenderer<CategoryListContent> {
    @Composable
    override fun render(modifier: Modifier, content: CategoryListContent, children: List<ComposableChild>?, interactions: Interactions?) = Unit
}

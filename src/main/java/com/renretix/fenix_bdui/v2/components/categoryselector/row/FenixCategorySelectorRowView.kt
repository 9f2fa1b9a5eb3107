/*
 * Renders a category selector row in Compose and turns its user actions into dispatched
 * interactions. render reads the "sendSelectedCategory" value from the local screen state, maps
 * the content's categories into row items, and asks CategorySelectionResolver for the selected
 * item each time the row or the view-more callback needs it. RowInteractions looks up three
 * interactions when it is built and dispatches them through InteractionDispatcher with the local
 * interaction trigger. A missing interaction makes its callback do nothing.
 */
package com.renretix.fenix_bdui.v2.components.categoryselector.row

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.fenix.businesscomponents.food.CategorySelectorItem
import com.renretix.fenix.businesscomponents.food.FenixCategorySelectorRow
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

internal class FenixCategorySelectorRowView : ComponentRenderer<FenixCategorySelectorRowContent> {

    @Composable
    override fun render(modifier: Modifier, content: FenixCategorySelectorRowContent, children: List<ComposableChild>?, interactions: Interactions?) {
        val analyticsTracker = getLocalScreenState().current
        // collectAsState makes render recompose whenever this screen-state value changes.
        val selectedCategoryMap = analyticsTracker.getValue("sendSelectedCategory").collectAsState().value
        // Keyed on the collected value, so a new holder is made when it changes; the lambdas below
        // read .value at call time and so see the latest selection.
        val selectedCategoryMapSafe = remember(selectedCategoryMap) { mutableStateOf(selectedCategoryMap) }

        // Null when the content carries no interactions, in which case every callback below
        // dispatches nothing.
        val rowInteractions = interactions?.let {
            RowInteractions(
                interactions = it,
                interactionTrigger = getLocalInteractionTrigger().current
            )
        }

        // A new resolver is created on every recomposition.
        val categorySelector = CategorySelectionResolver()

        StyleableContentWrapping(content = content) {
            // Null categories give an empty row, and every item gets the same background colour.
            val cat = content.categories.orEmpty().map { categoryItem ->
                CategorySelectorItem(
                    id = categoryItem.id,
                    text = categoryItem.text,
                    imageUrl = categoryItem.imageUrl,
                    bgColor = FenixColorTheme.shapeColorSurfaceActionDefaultHover,
                    isGroup = categoryItem.group,
                )
            }

            FenixCategorySelectorRow(
                onViewMoreClick = {
                    val filteredCat = categorySelector.resolve(
                        categories = cat,
                        selected = selectedCategoryMapSafe.value
                    )
                    // The selected category is appended when it is not part of the listed ones
                    val filteredCatList = if (filteredCat == null || categorySelector.findById(filteredCat.id, cat) != null) {
                        cat
                    } else {
                        // For example, listed ids a and b with resolved selection c send a, b, c;
                        // a null selection or a resolved a sends a and b unchanged.
                        cat.plus(filteredCat)
                    }
                    rowInteractions?.onViewMoreClicked(filteredCatList)
                },
                onCategorySelectChanged = {
                    rowInteractions?.onCategoryClicked(it, cat)
                },
                categories = cat,
                selectedCategory = {
                    categorySelector.resolve(
                        categories = cat,
                        selected = selectedCategoryMapSafe.value
                    )
                },
            )
        }
    }

    private companion object {
        const val VIEW_MORE_CLICKED = "viewMoreClicked"
        const val CATEGORY_UPDATED_SELECTED = "selected"
        const val CATEGORY_UPDATED_DESELECTED = "deselected"
    }

    internal class RowInteractions(
        interactions: Interactions,
        private val interactionTrigger: InteractionTrigger
    ) {
        /**
         * Each lookup is done once per RowInteractions instance; a null result silences the
         * matching callback.
         */
        private val selectedCategoryUpdated = interactions.findInteraction("updated", CATEGORY_UPDATED_SELECTED)
        private val deselectedCategoryUpdated = interactions.findInteraction("updated", CATEGORY_UPDATED_DESELECTED)
        private val viewMoreClicked = interactions.findInteraction("clicked", VIEW_MORE_CLICKED)

        fun onCategoryClicked(category: CategorySelectorItem?, items: List<CategorySelectorItem>) {
            if (category != null) {
                // Position is the clicked item's index, or items.size when its id is not in the
                // list; with items a, b, c, clicking b sends position 1 and length 3, and an
                // unlisted id sends position 3.
                selectedCategoryUpdated?.let { InteractionDispatcher.dispatch(
                    it,
                    interactionTrigger,
                    mapOf(
                        ID to category.id,
                        NAME to category.text,
                        POSITION to (items.indexOfFirst { it.id == category.id }.takeIf { it >= 0 } ?: items.size),
                        LENGTH to items.size
                    )
                ) }
            } else {
                // A null category is treated as a deselection and dispatched without parameters.
                deselectedCategoryUpdated?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
            }
        }

        fun onViewMoreClicked(list: List<CategorySelectorItem>) {
            // Ids are joined with commas, so a, b, c becomes "a,b,c", and an empty list sends an
            // empty string.
            viewMoreClicked?.let { InteractionDispatcher.dispatch(
                interaction = it, trigger = interactionTrigger, params = mapOf(
                    "listedInfo" to (list.map { it.id }.reduceOrNull { acc, id -> "$acc,$id" } ?: "")
                )
            ) }
        }

        private companion object {
            /**
             * Parameter keys sent with the selected event.
             */
            const val ID = "categoryId"
            const val NAME = "categoryName"
            const val POSITION = "categoryPosition"
            const val LENGTH = "swimlaneLength"
        }
    }
}

/*
 * Renders a category tree from a CategoriesContent: a list of categories and, beneath it, the
 * subcategories of the selected pair's parent. The selection lives in a shared state holder taken
 * from a composition local, and clicks go through CategoryTreeStateResolver, which works on that
 * holder and on both list states. Each click also sends a tree event. One long-lived effect first
 * gives the holder the content's categories, then collects those events and turns each into an
 * interaction dispatched with the local interaction trigger.
 */
package com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.categorytree

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.qc_category_detail.presentation.ui.getLocalCategoryTreeComposition
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import helpers.InteractionFactory
import dispatch.InteractionDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import treestate.CategoryPair
import treestate.CategoryTreeEvent
import tracking.TrackingDecorator

internal class CategoryTreeComponent : ComponentRenderer<CategoriesContent> {

    @Composable
    override fun render(modifier: Modifier, content: CategoriesContent, children: List<ComposableChild>?, interactions: Interactions?) {
        val interactionTrigger = getLocalInteractionTrigger().current
        val categoryTreeStateHolder = getLocalCategoryTreeComposition().current
        val categoryPairSelected: CategoryPair? by categoryTreeStateHolder.selectedCategoryPair().collectAsState()
        val categoryTreeVerticalListState = rememberLazyListState()
        val categoryTreeHorizontalListState = rememberLazyListState()

        val coroutineScope = rememberCoroutineScope()
        // Remembered without keys, so the resolver keeps the content and list states from the
        // first composition even if later calls pass new content.
        val stateResolver = remember {
            CategoryTreeStateResolver(
                content = content,
                categoryListState = categoryTreeHorizontalListState,
                subCategoryListState = categoryTreeVerticalListState,
                categoryTreeStateHolder = categoryTreeStateHolder,
            )
        }
        // One decorator per component instance, reused for every tracked event.
        val trackingDecorator = remember { TrackingDecorator() }

        // While the holder has no selected pair, nothing is drawn, but both effects below still
        // run.
        categoryPairSelected?.let { pair ->
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                categoryTreeSubComponents(
                    categoryPair = pair,
                    categoryTree = content.categories,
                    categoryTreeHorizontalListState = categoryTreeHorizontalListState,
                    onCategorySelected = { data ->
                        stateResolver.onCategoryPairSelected(data)
                        coroutineScope.launch {
                            // The event is sent after the resolver update, in a coroutine tied to
                            // this composition, so it is cancelled if the component leaves.
                            categoryTreeStateHolder.sendEvent(CategoryTreeEvent.CategoryClicked)
                        }
                    },
                    onClickRetry = {
                        categoryTreeStateHolder.retryHandler().retry()
                        coroutineScope.launch {
                            categoryTreeStateHolder.sendEvent(CategoryTreeEvent.RetryClicked)
                        }
                    },
                )
                // The subcategory list is shown only when the parent of the selected pair has
                // subcategories in the content; a null lookup leaves just the category row.
                content.findSubCategories(pair.parent())?.let { categoryItems ->
                    categoryTreeList(
                        categoryPair = pair,
                        categoryItems = categoryItems,
                        categoryTreeVerticalListState = categoryTreeVerticalListState,
                        updateCategoryPair = { data ->
                            stateResolver.updateCategoryPair(data)
                            coroutineScope.launch {
                                categoryTreeStateHolder.sendEvent(CategoryTreeEvent.SubcategoryClicked)
                            }
                        },
                    )
                }
            }
        }

        // Keyed on the selected pair, so the resolver reacts to every new selection, including
        // ones set outside this component; a change cancels the previous run.
        LaunchedEffect(categoryPairSelected) {
            categoryPairSelected?.let {
                stateResolver.onCategoryPairChanged(it)
            }
        }

        // Turns every tree event into its tracking interaction and dispatches it.
        LaunchedEffect(Unit) {
            // Categories are set once, before collection starts, so the holder has data before any
            // event is handled.
            categoryTreeStateHolder.setCategories(content.categories)

            // collectLatest cancels unfinished handling of an earlier event when a newer one
            // arrives. The selected pair is read at the moment each event is handled, so null
            // events and events with no selection are dropped.
            categoryTreeStateHolder.events().collectLatest { categoryTreeEvent ->
                categoryTreeEvent?.let { event ->
                    categoryPairSelected?.let { categoryPair ->
                        trackingDecorator
                            .build(
                                type = event,
                                categoryPair = categoryPair,
                                data = content.categories,
                            )
                            .track { data ->
                                if (interactions != null) {
                                    // The interaction is looked up by the tracked data's type and
                                    // id. If the component has no interactions, or the lookup
                                    // finds none, the event is tracked but nothing is dispatched.
                                    val interaction = InteractionFactory.getInteraction(interactions, data.interactionType(), data.interactionId())
                                    interaction?.let {
                                        InteractionDispatcher.dispatch(it, interactionTrigger, data.params())
                                    }
                                }

                            }
                    }
                }
            }
        }

    }

}

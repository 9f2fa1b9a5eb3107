/*
 * Renders a server-driven pre-search list whose items come from a FenixPreSearchListViewModel
 * rather than straight from the incoming children. render picks a view model factory based on the
 * kind of ViewModelStoreOwner. It then gets a model keyed by the list title, hands it the section
 * type and children, and draws whatever list the model exposes. FenixPreSearchList wraps the list
 * and supplies the expanded flag that FenixPreSearchLazyColumn uses to trim items. After
 * composition, a "loaded" interaction, if one is configured, is dispatched each time the children
 * change.
 */
package com.renretix.fenix_bdui.v2.components.presearchlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavBackStackEntry
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.businesscomponents.FenixPreSearchList
import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import androidx.hilt.navigation.HiltViewModelFactory
import com.renretix.R

internal class FenixPreSearchListView : ComponentRenderer<PreSearchListContent> {

    @Composable
    private fun FenixPreSearchLazyColumn(
        modifier: Modifier = Modifier,
        collapsedQuantity: Int,
        children: List<ComposableChild>,
        isExpandable: Boolean? = false,
        isExpanded: Boolean
    ) {
        // Only an expandable list is trimmed when collapsed. With isExpandable true,
        // collapsedQuantity 3 and five children, three show collapsed and five show expanded; a
        // false or null isExpandable shows all five either way. A negative collapsedQuantity makes
        // take throw.
        val collapsedSize = if (isExpandable == true) collapsedQuantity else children.size
        val effectiveChildren = if (isExpanded) children else children.take(collapsedSize)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            effectiveChildren.forEach { child ->
                child.UI()
                // Dividers go between items only, so none follows the last one.
                if (child != effectiveChildren.last()) {
                    FenixDivider(modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
        }
    }

    @Composable
    private fun FenixPreSearchListContent(
        modifier: Modifier,
        content: PreSearchListContent,
        viewModel: FenixPreSearchListViewModel,
    ) {
        // The drawn items come from the view model's state flow, and this recomposes on each
        // emission. Nothing at all is drawn, not even the title, while that list is empty.
        val listItems by viewModel.mutableComponentList.collectAsState()
        if (listItems.isNotEmpty()) {
            StyleableContentWrapping(content = content) {
                FenixPreSearchList(
                    modifier = modifier,
                    title = content.title,
                    expandable = content.isExpandable ?: false,
                    expandButtonCollapsedLabel = content.collapsedLabel
                        ?: stringResource(R.string.fncr_presearch_list_collapsed_text),
                    expandButtonExpandedLabel = content.expandedLabel
                        ?: stringResource(R.string.fncr_presearch_list_expanded_text)
                ) { isExpanded ->
                    FenixPreSearchLazyColumn(
                        collapsedQuantity = content.collapsedQuantity ?: 3,
                        children = listItems,
                        isExpandable = content.isExpandable,
                        isExpanded = isExpanded
                    )
                }
            }
        }
    }

    @Composable
    override fun render(
        modifier: Modifier,
        content: PreSearchListContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        val interactionDispatcher = getLocalInteractionTrigger()
        // Throws IllegalStateException when the composition provides no ViewModelStoreOwner.
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        // A Hilt factory is built only for navigation back stack entries; other owners get one that
        // hands the view model the host's interaction register.
        val storeOwner = if (owner is NavBackStackEntry) {
            checkNotNull(LocalViewModelStoreOwner.current) { "ViewModelStoreOwner is null" }
        } else {
            null
        }
        // Navigation entries supply their own view model factory.
        val factory = if (storeOwner is NavBackStackEntry) {
            HiltViewModelFactory(LocalContext.current, storeOwner.defaultViewModelProviderFactory)
        } else {
            val register = getLocalAlchemistOne().current.interactionRegister
            // The register is read now, but the initializer runs only when the store holds no
            // model for this key yet.
            viewModelFactory { initializer { FenixPreSearchListViewModel(register) } }
        }
        // The key scopes the model within the owner. A null title becomes an empty key, so lists
        // with equal or missing titles under one owner share a single view model.
        val viewModelKey = content.title.orEmpty()
        val model: FenixPreSearchListViewModel = viewModel(
            key = viewModelKey,
            factory = factory
        )

        // Runs on every recomposition, not only once; setUp is handed the current children each
        // time.
        model.setUp(
            sectionId = content.type.orEmpty(),
            listComponent = children.orEmpty()
        )
        // The trigger is read here, during composition, so the effect coroutine below can use it.
        val trigger = interactionDispatcher.current

        FenixPreSearchListContent(
            modifier = modifier,
            content = content,
            viewModel = model
        )

        // Restarts, and so dispatches again, whenever the children list changes. With no
        // interactions, or no "loaded" interaction among them, nothing is sent.
        LaunchedEffect(children) {
            interactions?.let {
                InteractionFactory.findInteraction(interactions = interactions, trigger = "loaded", componentActionId = null)?.let { interaction ->
                    InteractionDispatcher.dispatch(interaction = interaction, trigger = trigger, params = null)
                }
            }
        }
    }
}

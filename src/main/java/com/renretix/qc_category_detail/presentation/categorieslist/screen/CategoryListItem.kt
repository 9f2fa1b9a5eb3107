package com.renretix.qc_category_detail.presentation.categorieslist.screen

import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.fenix.molecules.FenixNavigableRowList
import com.renretix.qc_category_detail.presentation.categorieslist.CategoryListContent

/**
 * A category row of the categories list: its title; a tap fires the row's "clicked" interaction (a list of
 * subcategories opens it, a category closes the list on it).
 */
@Composable
internal fun CategoryListItem(child: ComposableChild) {
    val interactionTrigger = getLocalInteractionTrigger().current
    val clickInteraction = child.interactions?.let { InteractionFactory.findInteraction(it, CLICKED, null) }
    FenixNavigableRowList(
        primaryLeftText = (child.content as? CategoryListContent)?.title.orEmpty(),
        onClick = { clickInteraction?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) } },
    )
}

private const val CLICKED = "clicked"

/*
 * Maps a server-driven content model onto the FenixPreSearchItem composable and connects its taps
 * and its first display to the interaction system. The renderer reads the local interaction
 * trigger once during composition. It shares that trigger with both click lambdas and the loaded
 * effect, so every dispatch uses it. Interactions are looked up by trigger name and action id in
 * the Interactions passed in, and a missing match does nothing.
 */
package com.renretix.fenix_bdui.v2.components.presearchitem

import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix.businesscomponents.FenixPreSearchItemStyle
import com.renretix.fenix.businesscomponents.FenixPreSearchItem
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import java.util.Locale

/**
 * Renders a pre-search item from [PreSearchItemContent], dispatches the
 * `"clicked"` interactions for searching and deleting the query, and the
 * `"loaded"` interaction once the content is shown.
 */
class FenixPreSearchItemView : ComponentRenderer<PreSearchItemContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: PreSearchItemContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // Read here, during composition, and captured by the click lambdas and the effect below,
        // which run later outside composition.
        val trigger = getLocalInteractionTrigger().current
        val title = content.title
        val description = content.description
        val subtitle = content.subtitle
        val caption = content.caption
        val label = content.label
        val trailingText = content.trailingText
        // Does nothing when interactions is null or holds no "clicked" interaction with the search
        // action id; return@d leaves only the let block.
        val onSearchClick: () -> Unit = {
            interactions?.let d@ {
                val interaction = InteractionFactory.findInteraction(it, "clicked", QUERY_SEARCH_ACTION_ID) ?: return@d
                InteractionDispatcher.dispatch(interaction, trigger, null)
            }
        }
        // Same lookup as the search click, keyed by the delete action id.
        val onDeleteClick: () -> Unit = {
            interactions?.let d@ {
                val interaction = InteractionFactory.findInteraction(it, "clicked", QUERY_DELETE_ACTION_ID) ?: return@d
                InteractionDispatcher.dispatch(interaction, trigger, null)
            }
        }
        val sponsored = content.tag
        // Uppercasing with Locale.ROOT makes the style match case-insensitive:
        // "subTextHighlighted" and "SUBTEXTHIGHLIGHTED" both select the highlighted style, while
        // null or any other value falls to the regular style.
        val highlighted = content.highlightedText?.uppercase(Locale.ROOT)
        FenixPreSearchItem(
            title = title,
            imageUrl = description,
            subtitle = subtitle,
            description1 = caption,
            description2 = label,
            description3 = trailingText,
            searchClick = onSearchClick,
            deleteClick = onDeleteClick,
            sponsoredLabel = sponsored,
            itemStyle = if (highlighted == ITEM_STYLE_HIGHLIGHTED) {
                FenixPreSearchItemStyle.SUB_TEXT_HIGHLIGHTED.toString()
            } else {
                FenixPreSearchItemStyle.SUB_TEXT_REGULAR.toString()
            },
        )
        // Keyed on content, so the loaded interaction is dispatched after the first composition
        // and again only when content changes, not on every recomposition.
        LaunchedEffect(content) {
            interactions?.let {
                // The "loaded" interaction of the item itself (no component action id).
                val loadedInteraction = InteractionFactory.findInteraction(
                    interactions = it,
                    trigger = "loaded",
                    componentActionId = null,
                )
                loadedInteraction?.let { interaction ->
                    InteractionDispatcher.dispatch(interaction, trigger, null)
                }
            }
        }
    }

    companion object {
        /**
         * Uppercased once with the same locale as the incoming value so the two can match; being a
         * function call, it cannot be const.
         */
        private val ITEM_STYLE_HIGHLIGHTED = "subTextHighlighted".uppercase(Locale.ROOT)
        const val QUERY_SEARCH_ACTION_ID = "querySearched"
        const val QUERY_DELETE_ACTION_ID = "queryDelete"
    }
}

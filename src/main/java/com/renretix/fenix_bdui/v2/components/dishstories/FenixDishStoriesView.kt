/*
 * Renders a vendor's dish-stories card from server-driven content. It reads the "clicked" and
 * "impression" interactions and looks up the vendor's entry in the screen state. The favourite
 * flag from that entry is sent as an extra property when the impression fires. A click dispatches
 * the "clicked" interaction through the local interaction trigger.
 */
package com.renretix.fenix_bdui.v2.components.dishstories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.fenix.businesscomponents.food.FenixCardContent
import com.renretix.fenix.businesscomponents.food.FenixDishStoriesCard
import com.renretix.fenix_bdui.v2.utils.triggerInteractionsOnImpression
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions

internal class FenixDishStoriesView : ComponentRenderer<DishStoriesContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: DishStoriesContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {

        // Both values come from composition locals, so render must run inside a composition that
        // provides them.
        val interactionTrigger = getLocalInteractionTrigger().current
        val analyticsTracker = getLocalScreenState().current

        // Either lookup is null when interactions is null; a null click interaction makes the tap
        // do nothing, and a null impression interaction is passed on to the modifier as is.
        val onCardClicked = interactions?.findInteraction("clicked", null)
        val onImpressionInteraction = interactions?.findInteraction("impression", null)

        // Vendor data shared through the screen state, keyed by vendor id
        val vendorTracking =
            analyticsTracker.getValue("vendor_" + content.vendorId).collectAsState().value as? Map<*, *>
                ?: emptyMap<Any?, Any?>()
        // The value is a Boolean when the vendor entry holds a Boolean under "favorite" and the
        // string "(no set)" otherwise, e.g. {"favorite": true} gives shopIsFavorite=true, while a
        // missing key or a non-Boolean value gives "(no set)".
        val vendorTrackingExtraData = mapOf(
            SHOP_IS_FAVORITE to
                (vendorTracking[FAVORITE_KEY]?.let { it as? Boolean } ?: NO_SET_VALUE)
        )
        // Remembered per name and info, so a later content with a different name or info gets a
        // new card content.
        val fenixCardContent = remember(content.name, content.info.title, content.info.supportingTitle) {
            FenixCardContent(
                content.name,
                title = content.info.title,
                supportingTitle = content.info.supportingTitle
            )
        }

        // The impression modifier gets vendorId as its key and the favourite map as extra
        // properties, built on each recomposition from the current screen state.
        FenixDishStoriesCard(
            modifier = modifier.triggerInteractionsOnImpression(
                key = content.vendorId,
                interactionTrigger = interactionTrigger,
                alchemistInteraction = onImpressionInteraction,
                extraProperties = vendorTrackingExtraData
            ),
            content = fenixCardContent,
            onClick = {
                onCardClicked?.let {
                    // The trigger used here is the one read during the composition that built this
                    // click lambda.
                    InteractionDispatcher.dispatch(it, interactionTrigger, null)
                }
            }
        )
    }

    /**
     * Map key and fallback value for the impression's extra properties, plus the key read from the
     * vendor entry.
     */
    companion object {
        const val FAVORITE_KEY = "favorite"
        const val SHOP_IS_FAVORITE = "shopIsFavorite"
        const val NO_SET_VALUE = "(no set)"
    }
}

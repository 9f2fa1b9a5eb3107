/*
 * Renders a server-driven banner card. It hands the content's image URL and thumbnail to
 * FenixBannerCard, and wires a tap on the card to the "clicked" interaction when one is supplied.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.bannerCard

import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix.businesscomponents.quickCommerce.bannerCard.FenixBannerCard
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher

internal class BannerCardComposableComponent : ComponentRenderer<BannerCardContent> {
    @Composable
    override fun render(modifier: Modifier, content: BannerCardContent, children: List<ComposableChild>?, interactions: Interactions?) {
        // The trigger is read here while composing and captured by the click lambda, which runs
        // later, outside composition.
        val interactionTrigger = getLocalInteractionTrigger().current
        // The lookup runs once per composition. If interactions is null or has no "clicked" entry,
        // this is null and tapping the card does nothing.
        val clickedInteraction = interactions?.let { InteractionFactory.findInteraction(it, "clicked", null) }
        FenixBannerCard(
            modifier = modifier,
            urlImage = content.image,
            thumbnail = content.thumbnail,
            onClick = {
                clickedInteraction?.let { interaction ->
                    InteractionDispatcher.dispatch(interaction, interactionTrigger, null)
                }
            }
        )
    }
}

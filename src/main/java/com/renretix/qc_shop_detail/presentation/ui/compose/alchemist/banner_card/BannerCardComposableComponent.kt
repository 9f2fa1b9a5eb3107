/*
 * Renders a banner card from the content's image and thumbnail and reports its interactions to the
 * engine. The "clicked" and "shown" interactions are looked up by name; the first fires on each
 * tap, the second once when the card appears. A null interaction list, or a name that is not
 * found, means that event triggers nothing.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.banner_card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComposableComponent
import com.renretix.alchemist_one.interactions.compose.LocalInteractionTrigger
import com.renretix.qc_shop_detail.presentation.ui.compose.common_components.fenix_banner_card.FenixBannerCard
import interactionutils.findInteraction
import model.AlchemistComponent
import model.Interactions
import triggerutils.trigger

internal class BannerCardComposableComponent : ComposableComponent<SetLocationSubmissionMethod> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: SetLocationSubmissionMethod,
        children: List<AlchemistComponent>?,
        interactions: Interactions?
    ) {
        // Taken from the composition local, so events go to whichever trigger the enclosing tree
        // provides.
        val interactionTrigger = LocalInteractionTrigger.current
        val clickInteraction = interactions?.findInteraction("clicked")
        val shownInteraction = interactions?.findInteraction("shown")

        FenixBannerCard(
            modifier = modifier,
            image = content.image,
            thumbnail = content.thumbnail,
            onBannerClick = {
                if (clickInteraction != null) {
                    interactionTrigger.trigger(clickInteraction, null)
                }
            }
        )
        // The constant null key starts this effect once when the card enters composition and never
        // relaunches it on recomposition.
        LaunchedEffect(null) {
            if (shownInteraction != null) {
                interactionTrigger.trigger(shownInteraction, null)
            }
        }
    }
}

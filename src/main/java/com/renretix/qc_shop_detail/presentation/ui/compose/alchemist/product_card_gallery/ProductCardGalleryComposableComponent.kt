/*
 * Renders a server-described product card gallery. The typed content supplies the title, subtitle
 * and action text, and each child component becomes one lazy-list item. Interactions named in the
 * payload are wired to the gallery's callbacks through the trigger from the composition local:
 * "swiped" fires from the carousel callback, "clicked" from see-all, and "shown" from a launched
 * effect. An absent interaction leaves its callback inert.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.product_card_gallery

import alchemistinteractions.findInteraction
import alchemistmodel.AlchemistComponent
import alchemistmodel.ComponentInteractions
import alchemistmodel.Interaction
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentList
import com.renretix.alchemist_one.engine.ui.ComposableComponent
import com.renretix.alchemist_one.engine.ui.RenderComponent
import com.renretix.alchemist_one.interactions.compose.LocalInteractionTrigger
import com.renretix.qc_shop_detail.presentation.ui.compose.common_components.fenix_product_card_small_gallery.FenixProductCardSmallGallery
import composeeffects.LaunchedEffect
import interactiontrigger.triggerInteraction

public class ProductCardGalleryComposableComponent : ComposableComponent<ProductCardGalleryContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: ProductCardGalleryContent,
        children: List<AlchemistComponent>?,
        interactions: ComponentInteractions?,
    ) {
        val trigger = LocalInteractionTrigger.current
        // Each interaction is looked up by name. A null interactions object or an absent name
        // yields null, and that event is then skipped.
        val clicked = interactions?.findInteraction<Interaction>("clicked")
        val shown = interactions?.findInteraction<Interaction>("shown")
        val swiped = interactions?.findInteraction<Interaction>("swiped")

        // The gallery items are rebuilt only when the children list changes
        val galleryContent = remember<LazyListScope.() -> Unit>(children?.let { ComponentList(it) }) {
            {
                // With null children the builder adds no items, so the gallery gets an empty list.
                children?.forEach { child ->
                    item {
                        RenderComponent(child)
                    }
                }
            }
        }

        FenixProductCardSmallGallery(
            title = content.title,
            subtitle = content.subtitle,
            actionText = content.actionText.orEmpty(),
            content = galleryContent,
            carouselClick = { swiped?.let { trigger.triggerInteraction(it, null) } },
            onSeeAllClick = { clicked?.let { trigger.triggerInteraction(it, null) } },
        )

        LaunchedEffect(true) {
            shown?.let { trigger.triggerInteraction(it, null) }
        }
    }
}

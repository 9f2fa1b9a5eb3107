/*
 * Lays out child components as items of a lazy banner gallery. The item-building lambda is
 * remembered and rebuilt only when its keys change. Each child becomes one lazy item drawn by
 * RenderComponent with a modifier that depends on how many children there are. Null children
 * produce a gallery with no items.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.banner_card_gallery

import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.renretix.alchemist_one.engine.ui.ComponentList
import com.renretix.alchemist_one.engine.ui.ComposableComponent
import com.renretix.alchemist_one.engine.ui.RenderComponent
import com.renretix.qc_shop_detail.presentation.ui.compose.common_components.fenix_banner_card_gallery.FenixBannerCardGallery
import gallery.BannerCardGalleryContent
import model.AlchemistComponent
import model.Interactions

/**
 * Composable component for the banner card gallery.
 * Renders every child as an item of the gallery.
 */
internal class BannerCardGalleryComposableComponent : ComposableComponent<BannerCardGalleryContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: BannerCardGalleryContent,
        children: List<AlchemistComponent>?,
        interactions: Interactions?
    ) {
        // Wrapped child list used as a remember key; it is null when there are no children.
        val wrappedChildren = children?.let { ComponentList(it) }
        // True only for exactly one child, so null or empty lists give false and a list of three
        // gives false.
        val onlyOneChild = children != null && children.size == 1
        // Remembering keeps the same lambda instance across recompositions, so
        // FenixBannerCardGallery receives a new lambda only when the children or the count case
        // change.
        val bannerLazyContent: LazyListScope.() -> Unit =
            remember(wrappedChildren, onlyOneChild) {
                {
                    // A null list adds no items, leaving the gallery empty.
                    children?.forEach {
                        item {
                            // A single card fills the parent, several cards get a fixed size
                            val modifierCard = if (onlyOneChild) {
                                Modifier.b(1f)
                            } else {
                                // For two or more children every card gets Dp(320f) through u and
                                // then Dp(120f) through g.
                                Modifier
                                    .u(Dp(320f))
                                    .g(Dp(120f))
                            }
                            // Each child starts from a fresh Modifier plus the card modifier, so
                            // the modifier passed to render is not applied to the cards.
                            RenderComponent(
                                it,
                                modifier = Modifier.then(modifierCard)
                            )
                        }
                    }
                }
            }

        FenixBannerCardGallery(
            content = bannerLazyContent
        )
    }
}

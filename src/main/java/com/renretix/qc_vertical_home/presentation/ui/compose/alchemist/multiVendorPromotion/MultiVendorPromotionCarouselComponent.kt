package com.renretix.qc_vertical_home.presentation.ui.compose.alchemist.multiVendorPromotion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions

import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.fenix_bdui.v2.components.carousel.FenixCarouselLazyView
import com.renretix.qc_vertical_home.presentation.ui.compose.alchemist.multiVendorPromotion.model.MultiVendorPromotionCarouselDTO
import com.renretix.qc_vertical_home.product.getLocalCarouselComposition

import promotion.MultiVendorPromotionCarouselContent

/**
 * Renders the generic Fenix carousel, but hides the inferior CTA text until this vendor's state
 * says it may be shown.
 */
class MultiVendorPromotionCarouselComponent : ComponentRenderer<MultiVendorPromotionCarouselContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: MultiVendorPromotionCarouselContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // The holder comes from a composition local, so it must be read here in the composable
        // body rather than inside remember or the effect; a different provided holder means a
        // different store.
        val carouselStateHolder = getLocalCarouselComposition().current

        // 1. Subscribe to the state of this vendor's carousel
        val state = remember(carouselStateHolder, content.vendorId) {
            // Keyed on the holder and vendorId so a change of either looks up the state again; with
            // the same keys, recompositions reuse the looked-up state and only read its current value.
            carouselStateHolder.vendorStateStore().stateOf(content.vendorId)
        }.value

        // 2. Build the carousel data; the inferior CTA text depends on the vendor state
        val dto = MultiVendorPromotionCarouselDTO(
            vendorId = content.vendorId,
            style = content.style,
            title = content.title,
            label = content.label,
            labelIcon = content.labelIcon,
            ctaSuperiorText = content.ctaSuperiorText,
            ctaInferiorText = if (state.isCtaInferiorTextVisible()) content.ctaInferiorText else null,
            backgroundColor = content.backgroundColor,
            childrenColumnsWidth = content.childrenColumnsWidth,
            childrenFixedWidth = content.childrenFixedWidth,
            childrenFixedHeight = content.childrenFixedHeight,
            illustration = content.illustration,
            backgroundImage = content.backgroundImage,
            contentStyle = content.contentStyle,
            lastCard = content.lastCard,
        )

        // 3. Fetch the vendor's carousel data whenever the vendor id or the holder changes
        LaunchedEffect(carouselStateHolder, content.vendorId) {
            // Runs once per holder and vendorId rather than on each recomposition; a change of either
            // cancels any fetch still running for the old keys and starts a new one.
            carouselStateHolder.vendorStateStore().fetcher().fetch(content.vendorId)
        }
        // 4. Delegate rendering
        FenixCarouselLazyView().render(modifier, dto, children, interactions)
    }
}

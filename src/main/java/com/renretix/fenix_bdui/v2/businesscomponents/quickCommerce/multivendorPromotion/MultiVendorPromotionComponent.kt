/*
 * Renders a column with the first child on top and, beneath it, a second child chosen by the first
 * child's type. For a tab carousel, the String key selected in the "DefaultGroup" selectable group
 * is mapped through content.carousels to a child id. For a vendor item, the second child is the
 * one at index 1. A "shown" interaction is dispatched once per saved state, guarded by a saveable
 * flag.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion

import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.getLocalSelectableGroupStateHolder
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model.MultiVendorPromotionContent

class MultiVendorPromotionComponent : ComponentRenderer<MultiVendorPromotionContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: MultiVendorPromotionContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        val selectableGroupStateHolder = getLocalSelectableGroupStateHolder().current
        val state = selectableGroupStateHolder.selectedItemState("DefaultGroup")
        val trigger = getLocalInteractionTrigger().current
        val shown = interactions?.let { InteractionFactory.findInteraction(it, "shown", null) }
        // Keeps the shown interaction from firing again after recreation
        val hasBeenShown = rememberSaveable { mutableStateOf(false) }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Null when there are fewer than two children.
            val carouselOption = children?.getOrNull(CAROUSEL_INDEX)
            val topComponent = children?.firstOrNull()
            topComponent?.let { component -> component.UI() }
            // The second component depends on the type of the first one
            val componentToShow: ComposableChild? = when (topComponent?.type) {
                MULTIVENDOR -> {
                    val key = state.value as? String
                    // With no selected key, or a key missing from carousels, vendorKey is null and
                    // no child is shown below the carousel.
                    val vendorKey = key?.let { content.carousels[key] }
                    // Example: a selected key "a" with carousels mapping "a" to "x" shows the
                    // child whose id is "x". The search covers all children, the first one
                    // included.
                    children?.firstOrNull { it.id == vendorKey }
                }
                // With a single child, carouselOption is null, so only the first child appears.
                VENDOR -> carouselOption
                else -> null
            }
            componentToShow?.let { it.UI() }
        }
        // Keyed on content, so it reruns when content changes, but the flag stops repeat
        // dispatches. The flag is set only when a shown interaction exists, so without one it
        // stays false.
        LaunchedEffect(content) {
            if (!hasBeenShown.value) {
                shown?.let {
                    InteractionDispatcher.dispatch(it, trigger, null)
                    hasBeenShown.value = true
                }
            }
        }
    }

    private companion object {
        const val MULTIVENDOR = "MultiVendorPromotionTabCarousel"
        const val VENDOR = "fenixVendorItem"
        /**
         * Position of the child shown under a vendor item.
         */
        const val CAROUSEL_INDEX = 1
    }
}

/*
 * Renders a banner swimlane as a horizontally padded FenixBannerSwimlane with one lazily keyed
 * item per child, each drawn with a minimum height from SwimlaneDimensions. It also dispatches
 * interactions through InteractionDispatcher. A "loaded" interaction on the swimlane fires at most
 * once, guarded by a saved flag. Each child's "shown" interaction fires the first time isVisible
 * reports that child visible, and a saved set of ids shared by all items keeps track of which
 * children have already reported.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.bannerSwimlane

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix.businesscomponents.quickCommerce.bannerSwimlane.FenixBannerSwimlane
import com.renretix.fenix_bdui.utils.isVisible
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher

class BannerSwimlaneComposableComponent : ComponentRenderer<BannerSwimlaneContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: BannerSwimlaneContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        val interactionTrigger = getLocalInteractionTrigger().current
        // If the swimlane has no "loaded" interaction, nothing is dispatched and hasBeenLoaded
        // stays false.
        val loadedInteraction = interactions?.findInteraction("loaded", null)
        var hasBeenLoaded = rememberSaveable { mutableStateOf(false) }

        // Holds the ids of children already reported as shown. It is shared by every item, so
        // scrolling a banner away and back does not send "shown" again.
        val seenComponents = rememberSaveable {
            mutableSetOf<String>()
        }
        val minBannerHeight = SwimlaneDimensions.current().minHeight()
        // This is false when children is null or has any count other than one.
        val onlyOneChild = children?.size == 1

        // A missing style, spacing or side falls back to 0 dp.
        val spacing = content.style?.spacing

        FenixBannerSwimlane(
            modifier = modifier.padding(
                top = (spacing?.top ?: 0).dp,
                bottom = (spacing?.bottom ?: 0).dp,
            ),
        ) {
            val list = children ?: listOf()
            items(
                count = list.size,
                key = { index -> list[index].id },
                contentType = { null },
            ) { index ->
                val bannerComponent = list[index]
                val isFullyVisible = rememberSaveable { mutableStateOf(false) }
                val modifierBannerSize = Modifier
                    .defaultMinSize(minHeight = minBannerHeight)
                bannerComponent.UI(
                    modifier = modifierBannerSize
                        .applyBannerSizeForEachChild(onlyOneChild, this)
                        .isVisible { isFullyVisible.value = it },
                )

                // Sends the "shown" interaction once per child, the first time it is fully visible.
                LaunchedEffect(isFullyVisible.value) {
                    // Set.add returns false for an id already present, so checking and marking
                    // happen in one step. For example, a banner that goes visible, hidden, then
                    // visible again dispatches only the first time.
                    if (isFullyVisible.value == true && seenComponents.add(bannerComponent.id)) {
                        bannerComponent.interactions?.findInteraction("shown", null)?.let {
                            InteractionDispatcher.dispatch(
                                interaction = it,
                                trigger = interactionTrigger,
                                params = null,
                            )
                        }
                    }
                }
            }
        }

        // This reruns whenever content changes, but the flag limits the dispatch to a single time.
        LaunchedEffect(content) {
            if (hasBeenLoaded.value.not()) {
                loadedInteraction?.let {
                    InteractionDispatcher.dispatch(
                        interaction = it,
                        trigger = interactionTrigger,
                        params = null,
                    )
                    hasBeenLoaded.value = true
                }
            }
        }
    }
}

/*
 * Renders a server-driven horizontal row of incentive cards and reports view and scroll
 * interactions. The child count picks a card size and a grid span. The span becomes a fixed card
 * width for the current screen, and each child is drawn inside a LazyRow by the renderer the
 * component dictionary gives for its type. Three effects keyed on the content dispatch "shown" and
 * "loaded" at most once per saved state. They also dispatch "swiped" with the first visible index
 * each time scrolling settles on a new item.
 */
package com.renretix.fenix_bdui.v2.components.incentives.swimlane

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix.utils.revamp.FenixLayoutGridCalculator
import com.renretix.fenix_bdui.v2.components.incentives.card.FenixIncentiveCardContent
import com.renretix.fenix_bdui.v2.components.incentives.card.FenixIncentiveCardSize
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import androidx.compose.ui.graphics.RectangleShape

public class FenixIncentiveSwimlaneView : ComponentRenderer<FenixIncentiveSwimlaneContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixIncentiveSwimlaneContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // Null or empty children draw nothing and start no effects, so no interaction is
        // dispatched either.
        val incentives = children ?: return
        if (incentives.isEmpty()) return

        // rememberSaveable keeps these flags through recomposition and saved-state restoration, so
        // once true they stop a new content value from sending shown or loaded again.
        val hasViewBeenShown = rememberSaveable { mutableStateOf(false) }
        val hasViewBeenLoaded = rememberSaveable { mutableStateOf(false) }
        val interactionTrigger = getLocalInteractionTrigger().current
        val lazyListState = rememberLazyListState()

        val size = incentives.size
        // One child gets the LARGE card; two or more get MEDIUM.
        val incentiveSize = if (size > 1) FenixIncentiveCardSize.MEDIUM else FenixIncentiveCardSize.LARGE
        // Grid span handed to the calculator: 1 child gives 12, 2 give 6, 3 or more give 5. For
        // example, two children each get the width of six grid units at the current screen width.
        val incentiveVisibleItems = remember(size) {
            when (size) {
                1 -> 12
                2 -> 6
                else -> 5
            }
        }
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // Keyed on the span and the screen width, so either change recomputes this width.
        val computedMinWidth: Dp = remember(incentiveVisibleItems, screenWidth) {
            FenixLayoutGridCalculator.default.getLengthFor(
                incentiveVisibleItems,
                screenWidth,
            )
        }
        // The style's margin becomes padding on the incoming modifier, with each side read as dp.
        // Without a style or margin, the modifier is used unchanged.
        val widthModifier = content.style?.margin?.let { margin ->
            modifier.padding(
                start = margin.left.dp,
                top = margin.top.dp,
                end = margin.right.dp,
                bottom = margin.bottom.dp
            )
        } ?: modifier

        val swipedScreenEventName = "swiped"

        LazyRow(
            modifier = widthModifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(
                    color = FenixColorTheme.shapeColorSurfaceQuaternary,
                    shape = RectangleShape
                ),
            state = lazyListState,
            contentPadding = PaddingValues(FenixSizingTheme.spacing08),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing06),
            content = remember<LazyListScope.() -> Unit>(incentives, incentiveSize, computedMinWidth) {
                {
                    // Item keys are child ids, so ids must be unique within the row. Each child's
                    // content must be a FenixIncentiveCardContent, or the cast below throws. The
                    // content is resized to the shared card size before rendering.
                    items(incentives, key = { it.id }) { child ->
                        val incentiveContent = (child.content as FenixIncentiveCardContent).forSize(incentiveSize)
                        getLocalComponentComposeDictionary().current[child.type]
                            .render(
                                Modifier.width(computedMinWidth),
                                incentiveContent,
                                child.children,
                                child.interactions
                            )
                    }
                }
            }
        )
        // Restarts whenever content changes, but the saved flag limits dispatch to once. The flag
        // is set even when no "shown" interaction exists.
        LaunchedEffect(key1 = content) {
            if (!hasViewBeenShown.value) {
                interactions?.findInteraction("shown", null)?.let { interaction ->
                    InteractionDispatcher.dispatch(interaction, interactionTrigger, null)
                }

                hasViewBeenShown.value = true
            }
        }

        // Works on its own flag, so "loaded" does not depend on whether "shown" was sent.
        LaunchedEffect(key1 = content) {
            if (!hasViewBeenLoaded.value) {
                interactions?.findInteraction("loaded", null)?.let { interaction ->
                    InteractionDispatcher.dispatch(interaction, interactionTrigger, null)
                }

                hasViewBeenLoaded.value = true
            }
        }

        // Reports the first visible item each time scrolling stops, skipping the initial position
        LaunchedEffect(key1 = content, key2 = lazyListState) {
            // Looked up once per launch. If it is absent, the flow is still collected, but nothing
            // is dispatched.
            val customizableSwipeEvent = interactions?.findInteraction(swipedScreenEventName, null)
            // Yields null while a scroll is in progress, and filterNotNull removes it.
            // distinctUntilChanged ignores a scroll that ends on the same first item, and drop(1)
            // skips the resting index seen at launch. For example, resting at 0 is dropped,
            // scrolling to 2 dispatches position 2, and a later scroll ending back on 2 sends
            // nothing.
            snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.index.takeIf { !lazyListState.isScrollInProgress } }
                .filterNotNull()
                .distinctUntilChanged()
                .drop(1)
                .collect { firstItemIndex ->
                    customizableSwipeEvent?.let { event ->
                        InteractionDispatcher.dispatch(
                            event,
                            interactionTrigger,
                            mapOf("position" to firstItemIndex)
                        )
                    }
                }
        }
    }
}

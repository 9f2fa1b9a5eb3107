/*
 * Renders a server-driven food carousel: each child becomes a lazy list item sized from the
 * content's item width, and an optional action button is added after the children. Named
 * interactions are looked up in the supplied Interactions and dispatched through
 * InteractionDispatcher with the local interaction trigger. "loaded" and "shown" are dispatched at
 * most once per saved state, "clicked" comes from the button, and "swiped" carries the first
 * visible index each time scrolling settles somewhere new. The list state is shared between the
 * carousel and the swipe tracking, so both read the same layout.
 */
package com.renretix.fenix_bdui.v2.components.foodcarousel

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.styles.CarouselStyle
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.organisms.FenixCarousel
import com.renretix.fenix.utils.WidthCalculator
import com.renretix.fenix.utils.calculateWidth
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.ui.unit.coerceAtMost

public class FenixFoodCarouselView : ComponentRenderer<FenixFoodCarouselContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixFoodCarouselContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // Held in the composition so that the swipe effect below observes the same layout info the
        // carousel renders with.
        val listState: LazyListState = rememberLazyListState()
        val localInteractionTrigger = getLocalInteractionTrigger()
        // Read once per composition and reused by every dispatch, including the button's click
        // callback.
        val interactionTrigger = localInteractionTrigger.current
        // Screen width is capped at 375.dp, so fractional item widths are
        // computed from this bounded value rather than the raw configuration width.
        val screenWidth =
            LocalConfiguration.current.screenWidthDp.dp.coerceAtMost(375.dp)

        // Saveable flags survive configuration changes and saved-state restoration, so the
        // one-time interactions do not fire again on their own.
        val hasBeenShown = rememberSaveable { mutableStateOf(false) }
        val hasBeenLoaded = rememberSaveable { mutableStateOf(false) }

        StyleableContentWrapping(
            content = content
        ) {
            FenixCarousel(
                state = listState,
                title = content.header?.title,
                style = CarouselStyle.default(),
            ) {
                val items = children.orEmpty()

                // If itemWidth is null, or has neither a fraction nor a dp value, itemModifier
                // stays a plain Modifier and items keep their own width.
                val fixedWidthPx = content.itemWidth
                var itemModifier: Modifier = Modifier

                // A fraction of the screen width takes precedence over a fixed width in dp
                fixedWidthPx?.fraction?.let { percentage ->
                    itemModifier = itemModifier.width(WidthCalculator.create().calculateWidth(percentage, screenWidth))
                } ?: fixedWidthPx?.dp?.let { fixedDp ->
                    itemModifier = itemModifier.width(fixedDp.dp)
                }

                // Each key comes from the child's id, so items keep their identity when the list
                // of children is reordered.
                items(
                    count = items.size,
                    key = FoodCarouselItemsKey({ (it as ComposableChild).id }, items)
                ) { index ->
                    FoodCarouselItemContent(items, itemModifier)(this, index)
                }
                // Added as one extra item after all children, so its list index equals items.size.
                // A swipe that settles with it first reports that index.
                content.cardAction?.let { buttonData ->
                    item {
                        CardActionButton(
                            modifier = Modifier
                                .width(195.dp)
                                .heightIn(min = 214.dp),
                            text = buttonData.label,
                            onClick = {
                                interactions?.findInteraction("clicked", LAST_CARD_ACTION_ID)
                                    ?.let { clickInteraction ->
                                        InteractionDispatcher.dispatch(clickInteraction, interactionTrigger, null)
                                    }
                            }
                        )
                    }
                }

            }
        }

        // Runs again whenever content changes, but the saved flags stop repeat dispatches after
        // the first run.
        LaunchedEffect(content) {
            if (!hasBeenLoaded.value) {
                interactions?.findInteraction("loaded", null)?.let { loaded ->
                    InteractionDispatcher.dispatch(loaded, interactionTrigger, null)
                }
                // Set even when no "loaded" interaction exists, so a later content change cannot
                // trigger it.
                hasBeenLoaded.value = true
            }

            if (!hasBeenShown.value) {
                interactions?.findInteraction("shown", null)?.let { shown ->
                    InteractionDispatcher.dispatch(shown, interactionTrigger, null)
                }
                hasBeenShown.value = true
            }
        }

        // Restarting on a content change also resets drop(1), so the first settled position after
        // each restart is skipped again.
        LaunchedEffect(content, listState) {
            val swipedInteraction = interactions?.findInteraction("swiped", null)
            snapshotFlow {
                val first = listState.layoutInfo.visibleItemsInfo.firstOrNull()
                val currentPosition = first?.index
                val isScrolling = listState.isScrollInProgress
                // Returning null during a scroll and filtering it out means only positions where
                // scrolling has stopped are passed on. For example, the list settles at 0
                // (dropped), a swipe settles at 2 (dispatched as "2"), and settling at 2 again is
                // suppressed by distinctUntilChanged.
                if (isScrolling) null else currentPosition
            }.filterNotNull()
                .distinctUntilChanged()
                // The first settled position is the initial one, not a swipe
                .drop(1)
                .collect { position ->
                    swipedInteraction?.let {
                        InteractionDispatcher.dispatch(it, interactionTrigger, mapOf("position" to position.toString()))
                    }
                }
        }
    }

    private companion object {
        /**
         * Id passed to findInteraction to match the "clicked" interaction for the card action
         * button.
         */
        const val LAST_CARD_ACTION_ID = "cardActionClicked"
    }
}

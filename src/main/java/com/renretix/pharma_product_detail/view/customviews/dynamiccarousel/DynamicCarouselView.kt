/*
 * Renders a horizontal carousel whose child components come from a view model, and reports its
 * lifecycle to an event handler. On composition the view model is fetched per component id, given
 * the hosting activity's event handler and initialized with the component and the activity's
 * component manager. The children flow is then collected, and each child's view draws itself
 * inside a LazyRow. A LOADED event is sent when the view enters composition, and DetectSwipeEnd
 * sends SWIPED whenever scrolling settles at a new position.
 */
package com.renretix.pharma_product_detail.view.customviews.dynamiccarousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.pharma_product_detail.businesslogic.viewmodels.DynamicCarouselViewModel
import com.renretix.models.extensions.orZero
import kotlinx.coroutines.flow.distinctUntilChanged

class DynamicCarouselView : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: DynamicCarouselViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keyed by component id so each carousel gets its own view model instance rather than one
        // shared per class.
        componentViewModel = viewModel(key = getComponent()?.id)
        // The cast throws if this view is composed outside an AlchemistOneActivity.
        val activity = LocalContext.current as AlchemistOneActivity
        componentViewModel.eventHandler = activity.broker.eventHandler

        val alchemistManager = activity.getComponentManager()

        getComponent()?.let { component ->
            componentViewModel.initialize(component, alchemistManager)
        }
        val componentList by componentViewModel.getChildrenFlow().collectAsState()

        val contentState: State<DynamicCarouselDTO> = remember {
            // The cast throws if the component is null or its content is not a DynamicCarouselDTO.
            derivedStateOf { getComponent()?.content as DynamicCarouselDTO }
        }

        val lazyListState = rememberLazyListState()

        // A constant key starts this effect once when the view enters composition, and
        // recompositions do not restart it.
        LaunchedEffect("dynamic_carousel") {
            getComponent()?.let {
                componentViewModel.eventHandler.sendEvent(it.id, EventTrigger.LOADED)
            }
        }

        DetectSwipeEnd(lazyListState) {
            getComponent()?.let {
                componentViewModel.eventHandler.sendEvent(it.id, EventTrigger.SWIPED)
            }
        }

        // Any missing spacing side becomes zero dp through orZero.
        val spacingConfig = contentState.value.spacing

        LazyRow(
            modifier = Modifier.padding(
                start = spacingConfig?.start.orZero().dp,
                top = spacingConfig?.top.orZero().dp,
                end = spacingConfig?.end.orZero().dp,
                bottom = spacingConfig?.bottom.orZero().dp
            ),
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = FenixSizingTheme.spacingLayoutSmall),
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingComponentLarge)
        ) {
            // Every child's view must be a BaseComponentView, or the cast throws while rendering
            // that item.
            items(componentList.children) { controller ->
                (controller.view as BaseComponentView<*>).SetComposeContent(modifier = Modifier)
            }
        }
    }

    /**
     * Calls [onSwipeEnd] each time scrolling stops at a position different from the last one seen.
     */
    @Composable
    fun DetectSwipeEnd(listState: LazyListState, onSwipeEnd: () -> Unit) {
        LaunchedEffect(listState) {
            // The starting position is recorded at launch, so a drag that snaps back to where it
            // began (for example index 0, offset 0) does not count as a swipe.
            var previousIndex = listState.firstVisibleItemIndex
            var previousScrollOffset = listState.firstVisibleItemScrollOffset
            // distinctUntilChanged makes each true-to-false change of scrolling arrive once; the
            // first emitted false matches the stored position, so nothing fires.
            snapshotFlow { listState.isScrollInProgress }
                .distinctUntilChanged()
                .collect { isScrolling ->
                    if (!isScrolling) {
                        val index = listState.firstVisibleItemIndex
                        val scrollOffset = listState.firstVisibleItemScrollOffset
                        // Index 2 offset 0 to index 3 offset 0 fires, and so does index 2 offset 0
                        // to index 2 offset 40, since any offset change counts.
                        if (previousIndex != index || previousScrollOffset != scrollOffset) {
                            onSwipeEnd()
                            // The baseline moves only after firing, so it always holds the last
                            // reported stop.
                            previousIndex = index
                            previousScrollOffset = scrollOffset
                        }
                    }
                }
        }
    }
}

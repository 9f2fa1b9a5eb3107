/*
 * Draws a lazy carousel of fixed-width product cards from the items in a per-component view
 * model's UI state and reports swipes back to it. On each composition, SetComposeContent gets the
 * view model, binds the broker and, if present, the component with the broker's topic, then
 * collects the state. A launched effect watches the list position and calls onCardSwiped each time
 * a new first visible card comes to rest.
 */
package com.renretix.fenix_bdui.view.prerevamp.foodcarousel

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import carouselstyle.CarouselParams
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.fenix.organisms.FenixCarouselLazy
import components.ComposableContent
import components.ProductCardItem
import composeview.CancellableCoroutineRunner
import com.renretix.alchemist_one.view.LocalAlchemistOneBroker
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull

internal class FenixFoodCarouselView : CancellableCoroutineRunner<ComponentDTO>() {

    /**
     * This is assigned at the start of SetComposeContent, so reading it before the first
     * composition throws.
     */
    private lateinit var viewModel: FenixFoodCarouselViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by component id gives each carousel its own view model. A null id falls back to
        // the default key, so all such carousels share one view model.
        viewModel = viewModel<FenixFoodCarouselViewModel>(key = getComponent()?.id)
        val broker = LocalAlchemistOneBroker.current.getBroker()
        viewModel.bindBroker(broker)
        getComponent()?.let { viewModel.bindComponent(it, topic = broker.getTopic()) }

        val uiState = viewModel.getUiState().collectAsState()
        // This wraps the current state so that the effect below restarts whenever the state value
        // changes.
        val carouselItems = remember { derivedStateOf { uiState.value } }
        val listState = rememberLazyListState()
        FenixCarouselLazy(
            carouselParams = CarouselParams.current(),
            state = listState,
        ) {
            uiState.value.getItems().forEach {
                item {
                    // The click handler does not pass which card was tapped, because onItemClick
                    // takes no item.
                    ProductCardContent(
                        modifier = Modifier
                            .width(195.dp)
                            .heightIn(min = 225.dp),
                        state = it.getState(),
                        onAddOrRemoveItemBtnClick = { viewModel.onItemClick() }
                    )
                }
            }
        }
        LaunchedEffect(key1 = carouselItems.value, key2 = listState) {
            // Reports each new first visible card once scrolling has settled, skipping the initial position.
            snapshotFlow {
                val firstVisibleIndex = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index
                if (!listState.isScrollInProgress) firstVisibleIndex else null
            }
                .filterNotNull()
                .distinctUntilChanged()
                .drop(1)
                .collect { _: Int ->
                    getComponent()?.let { viewModel.onCardSwiped(it) }
                }
        }
    }
}

// Renders each child whose content can draw itself; other children are skipped.
internal fun LazyListScope.childrenItems(children: List<ProductCardItem>) {
    // Each child gets one lazy slot even if its content is not ComposableContent; in that case the
    // slot draws nothing.
    items(children) { item ->
        (item.content() as? ComposableContent)?.Content(Modifier)
    }
}

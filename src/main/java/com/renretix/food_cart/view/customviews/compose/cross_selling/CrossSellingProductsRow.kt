/*
 * Shows cross-selling products as a horizontal scrolling row of equal-width cards and turns card
 * taps, quantity changes and finished scrolls into CrossSellingAction callbacks. As cards are laid
 * out, each one's height is measured and the tallest is kept in state. Every card is then forced
 * to that height so the row lines up. The loader state decides which cards show a loading look. A
 * coroutine tied to the list state reports the last visible index once scrolling stops.
 */
package com.renretix.food_cart.view.customviews.compose.cross_selling

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onSizeChanged
import com.renretix.fenix.organisms.FenixProductItemVertical
import com.renretix.fenix.organisms.FenixProductItemVerticalData
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.cart_client.businesslogic.models.CartProduct
import crosssellingmodel.CrossSellingUiModel
import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingAction
import crosssellingui.LoaderState
import foodcartres.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

@Suppress("LongMethod")
@Composable
fun CrossSellingProductsRow(
    modifier: Modifier = Modifier,
    uiModel: CrossSellingUiModel,
    loaderState: LoaderState,
    onAction: (CrossSellingAction) -> Unit = {},
) {
    val sizes = LocalSizingTheme.current
    // Converts each card's measured pixel height into dp so it can be compared with maxHeight.
    val density = LocalDensity.current
    val context = LocalContext.current


    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // Every card gets the same share of the row's width; for example, a 360 dp box gives cards
        // of about 130 dp (360 × 0.3611).
        val childWidth = maxWidth * WIDTH_PERCENT
        // Height of the tallest card seen so far, where 0.dp means nothing has been measured yet.
        // It only grows, so a shorter card never shrinks the row.
        var maxHeight by remember { mutableStateOf(0.dp) }
        val listState = rememberLazyListState()
        // Lets the long-lived scroll collector below read the newest model and callback without
        // being restarted.
        val currentUiModel by rememberUpdatedState(uiModel)
        val currentOnAction by rememberUpdatedState(onAction)

        // Once the tallest card is known, every card takes its height
        val productCardModifier = if (maxHeight > 0.dp) {
            Modifier.height(maxHeight)
        } else {
            Modifier.wrapContentHeight()
        }
        // Tells each card to stretch its content into the fixed height once one has been set.
        val fill = maxHeight > 0.dp

        val products = uiModel.items

        LazyRow(
            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(horizontal = sizes.spacingLayoutSmall, vertical = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(sizes.spacingComponentLarge),
        ) {
            // item.id() is the key, so ids must be unique among the items, because LazyRow rejects
            // duplicate keys.
            itemsIndexed(
                items = products,
                key = { _, item -> item.id() },
            ) { index, item ->

                val cardModifier = productCardModifier
                    .width(childWidth)

                val data = FenixProductItemVerticalData(
                    title = item.title(),
                    subTitle = item.subtitle(),
                    imageUrl = item.getImages(),
                    discountedPrice = item.discountedPrice(),
                    price = item.text() ?: "",
                    isFavorite = item.isFavorite() ?: false,
                    badge = item.badge(),
                    backgroundColor = R.color.header_background_restaurant,
                )

                // With All, every card gets isLoading true and isLoadingRow false. With Single,
                // only the card at that index gets both flags, so Single(index = 2) marks the
                // third card and leaves the others normal.
                val (loading, shimmerRow) = when (val state = loaderState) {
                    is LoaderState.All -> true to false
                    is LoaderState.Single -> {
                        val isLoading = state.index == index
                        isLoading to isLoading
                    }
                }

                FenixProductItemVertical(
                    modifier = cardModifier.onSizeChanged { size ->

                        val sizeHeight = with(density) { size.height.toDp() }
                        // For example, cards measuring 180, 200 and 190 dp leave maxHeight at 200,
                        // which recomposes every card at 200 dp. The check keeps shorter or equal
                        // heights from writing state.
                        if (maxHeight < sizeHeight) {
                            maxHeight = sizeHeight
                        }
                    },
                    isLoading = loading,
                    isLoadingRow = shimmerRow,
                    withoutStock = true,
                    isSelected = false,
                    fillMaxHeight = fill,
                    data = data,
                    onWithStockClick = { onAction(CrossSellingAction.ItemClick(index, item)) },
                    onQuantityChangeRequested = { quantity ->
                        val product = CartProduct(
                            productId = item.productId(),
                            isFavorite = item.isFavorite(),
                            mainDish = item.mainDish(),
                            section = item.mainDish()?.sectionId(),
                        )
                        onAction(
                            CrossSellingAction.QuantityChanged(
                                product = product,
                                quantity = quantity,
                                index = index,
                            ),
                        )
                    },
                    onProductClick = {
                        onAction(CrossSellingAction.ItemClick(index, item))
                    },
                )
            }
        }

        // Keyed on listState only, so this collector is not restarted when the composable
        // recomposes; it reports with the current model and callback.
        LaunchedEffect(listState) {
            // Emits null while a scroll is running, and filterNotNull drops it, so only the
            // settled last visible index passes. distinctUntilChanged then drops repeats, so a
            // scroll that ends on the same last card is not reported again.
            snapshotFlow {
                val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                // Only report scrolling when it has finished
                if (listState.isScrollInProgress) null else lastVisibleIndex
            }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { lastVisibleIndex ->
                    currentOnAction(CrossSellingAction.Scrolled(uiModel = currentUiModel, position = lastVisibleIndex))
                }
        }
    }
}

/**
 * Fraction of the row's width given to each card.
 */
private const val WIDTH_PERCENT = 0.3611f

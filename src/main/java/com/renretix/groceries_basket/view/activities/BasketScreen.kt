/*
 * Builds the grocery basket screen as a header, a scrollable body overlaid by a snackbar host and
 * a plus banner, and a footer. BasketScreen holds two pieces of UI state and passes them between
 * the parts. Content reports through footerInteraction whether the list has reached its bottom,
 * and that report toggles the footer shadow. The banner's measured size flows back into Content as
 * a trailing spacer. Content builds its lazy list from BasketData plus cross-selling results
 * observed from a Hilt-provided view model, and every user action leaves through viewInteraction.
 */
package com.renretix.groceries_basket.view.activities

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpSize
import androidx.hilt.navigation.compose.hiltViewModel
import com.renretix.fenix.molecules.FenixSnackbarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.groceries_basket.businesslogic.viewmodels.BottomSheetEvent
import com.renretix.groceries_basket.models.BasketData
import com.renretix.groceries_basket.models.InitCartUseCase
import com.renretix.groceries_basket.models.ItemsReplacementUiModel
import com.renretix.groceries_basket.view.activities.GroceriesBasketActivity.GroceriesBasketInteraction
import com.renretix.groceries_basket.view.activities.compose.BasketHeaderComponent
import com.renretix.groceries_basket.view.activities.compose.BasketTopMessageComponent
import com.renretix.groceries_basket.view.activities.compose.CrossSellingComponent
import com.renretix.groceries_basket.view.activities.compose.FooterComponent
import com.renretix.groceries_basket.view.activities.compose.ItemDivider
import com.renretix.groceries_basket.view.activities.compose.ItemReplacementComponent
import com.renretix.groceries_basket.view.activities.compose.ItemsMessageComponent
import com.renretix.groceries_basket.view.activities.compose.PlusBannerComponent
import com.renretix.groceries_basket.view.activities.compose.ProductItemComponent
import com.renretix.groceries_basket.view.activities.compose.SubtotalComponent
import com.renretix.groceries_basket.view.activities.compose.SummaryInfoComponent
import com.renretix.groceries_basket.view.activities.compose.VendorInfoComponent
import com.renretix.groceries_crossselling.businesslogic.viewmodels.GroceriesCrossSellingViewModel
import com.renretix.groceries_crossselling.view.uimodels.CrossSellingData
import com.renretix.groceries_basket.view.uimodels.deliveryInfo2
import com.renretix.groceries_basket.view.uimodels.footerMap
import com.renretix.groceries_basket.view.uimodels.itemsMessage
import com.renretix.groceries_basket.view.uimodels.subtotal
import com.renretix.groceries_basket.view.uimodels.summaryInfo
import com.renretix.groceries_basket.view.uimodels.topMessage
import com.renretix.groceries_basket.view.uimodels.vendorInfo

/**
 * Fixed keys for the non-product list entries. Product rows are keyed by their own ids, and
 * LazyColumn rejects duplicate keys, so these strings must not match any product id.
 */
private const val ADD_MORE_PRODUCTS_KEY = "addMoreProductsKey"
private const val BASKET_MESSAGE = "basketMessageKey"
private const val BASKET_TOP_MESSAGE = "basketTopMessageKey"
private const val CROSS_SELLING_KEY = "crossSellingKey"
private const val ITEM_REPLACEMENT_KEY = "itemReplacementKey"
private const val SUMMARY_INFO_KEY = "summaryInfoKey"
private const val VENDOR_HEADER_INFO_KEY = "vendorInfoHeaderKey"

@Suppress("LongMethod")
@Composable
internal fun BasketScreen(
    basketData: BasketData,
    itemsReplacementSelected: ItemsReplacementUiModel?,
    isOperationRunning: Boolean,
    isProceedingToCheckout: Boolean,
    modifier: Modifier,
    snackBarHostState: FenixSnackbarHostState,
    viewInteraction: (GroceriesBasketInteraction) -> Unit
) {
    // True while the list can still scroll forward, and then the footer draws its shadow. Content
    // reports bottomReached, which is negated before being stored here.
    val isFooterShadow = remember {
        mutableStateOf(false)
    }
    // Stays null until the banner is first measured, and while it is null Content appends no
    // trailing spacer.
    var plusBannerDimension: DpSize? by remember { mutableStateOf<DpSize?>(null) }
    val density = LocalDensity.current

    BasketHeaderComponent(basketData.header, basketData.vendor, viewInteraction)
    // Content and the bottom-aligned Column share this Box. The Column is declared second, so it
    // draws on top of the list.
    Box(modifier = modifier) {
        Content(
            data = basketData,
            itemsReplacementSelected = itemsReplacementSelected,
            isProceedingToCheckout = isProceedingToCheckout,
            footerInteraction = {
                isFooterShadow.value = !it
            },
            plusBannerSize = plusBannerDimension,
            viewInteraction = viewInteraction
        )
        Column(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
        ) {
            FenixSnackbarHost(
                snackBarHostState,
                modifier = Modifier.padding(bottom = fenixSizingTheme.spacingLayoutLarge)
            )
            PlusBannerComponent(
                Modifier.onSizeChanged {
                    // onSizeChanged reports pixels, which are converted with the current density.
                    // For example, 1080x150 px at density 3 gives 360x50 dp. Writing the state
                    // recomposes BasketScreen, and the new size reaches Content.
                    plusBannerDimension = DpSize(
                        with(density) { it.width.toDp() },
                        with(density) { it.height.toDp() }
                    )
                },
                data = basketData.deliveryInfo2?.banner()
            )
        }
    }
    // The footer is placed after the Box, outside the overlay, so the snackbar and banner never
    // cover it.
    FooterComponent(basketData.deliveryInfo2, basketData.footerMap, isFooterShadow.value, isOperationRunning, viewInteraction)
}

@Suppress("LongMethod")
@Composable
internal fun Content(
    data: BasketData,
    crossSellingViewModel: GroceriesCrossSellingViewModel = hiltViewModel(),
    itemsReplacementSelected: ItemsReplacementUiModel?,
    isProceedingToCheckout: Boolean,
    footerInteraction: (Boolean) -> Unit,
    plusBannerSize: DpSize? = null,
    viewInteraction: (GroceriesBasketInteraction) -> Unit
) {
    // Null until the view model emits. The code below treats null the same as an empty list.
    val crossSellingList: List<CrossSellingData>? by crossSellingViewModel.uiState.observeAsState(null)
    val scrollState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when this boolean flips, not on every scroll
    // offset. canScrollForward is also false when everything fits on screen, so a short list
    // counts as bottom reached.
    val bottomReached by remember {
        derivedStateOf {
            !scrollState.canScrollForward
        }
    }
    // This is sent directly during composition, so it fires on every recomposition in which the
    // item list is empty.
    if (data.items.isEmpty()) {
        viewInteraction.invoke(GroceriesBasketInteraction.EmptyBasket(data.vendor))
    }
    // This runs on every recomposition. Reading bottomReached here subscribes Content to its
    // changes.
    footerInteraction.invoke(bottomReached)
    // Each item is wrapped in InitCartUseCase and deduplicated by id, keeping the first
    // occurrence, because each id is also a list key. For example, ids a, b, a become a, b.
    val uniqueItems = data.items.map(::InitCartUseCase).distinctBy { it.id() }
    // Null for an empty basket, in which case every row would get a divider, but there are no
    // rows.
    val lastElementId = uniqueItems.lastOrNull()?.id()

    LazyColumn(
        modifier = Modifier.testTag("BasketBodyList"),
        state = scrollState
    ) {
        item(key = VENDOR_HEADER_INFO_KEY) {
            VendorInfoComponent(data.vendorInfo, data.infoMessage, viewInteraction)
        }
        item(key = BASKET_TOP_MESSAGE) {
            BasketTopMessageComponent(data.topMessage)
        }
        items(uniqueItems, key = { item -> item.id() }) { item ->
            ProductItemComponent(item, isProceedingToCheckout, viewInteraction)
            // Skipping the divider after the final product keeps it from sitting against the next
            // section.
            if (item.id() != lastElementId) ItemDivider()
        }
        // The subtotal row appears only when a subtotal exists and no cross-selling group has
        // products. For example, a null list or groups that are all empty still show it, while one
        // group with products hides it.
        data.subtotal()?.takeIf { !crossSellingList.orEmpty().any { it.products.isNotEmpty() } }?.run {
            item(key = ADD_MORE_PRODUCTS_KEY) {
                SubtotalComponent(this@run, viewInteraction)
            }
        }
        item(key = ITEM_REPLACEMENT_KEY) {
            // A selection passed in from outside overrides the basket's own replacement setting.
            // Editing it opens a bottom sheet through viewInteraction rather than changing the
            // data here.
            ItemReplacementComponent(itemsReplacementSelected ?: data.itemsReplacement, { title, itemsReplacementEdit ->
                viewInteraction.invoke(
                    GroceriesBasketInteraction.ShowBottomSheet(BottomSheetEvent.ItemsReplacement(title, itemsReplacementEdit))
                )
            })
        }

        item(key = BASKET_MESSAGE) {
            ItemsMessageComponent(data.itemsMessage)
        }
        // Two conditions are both required: the basket must carry cross-selling data and the
        // observed list must be non-empty. The observed list is copied to a local val so the null
        // check smart-casts, which a delegated property does not allow.
        data.crossSelling?.run {
            val crossSelling = crossSellingList
            if (!crossSelling.isNullOrEmpty()) {
                item(key = CROSS_SELLING_KEY) {
                    CrossSellingComponent(crossSelling, viewInteraction)
                }
            }
        }
        data.summaryInfo()?.run {
            item(key = SUMMARY_INFO_KEY) {
                SummaryInfoComponent(this@run)
            }
        }
        // The spacer's height matches the measured banner height, so the last entry can scroll
        // clear of the banner that overlays the list. This is the only entry added without a key.
        plusBannerSize?.run {
            item {
                // Adding separation between list and plus banner
                Spacer(Modifier.fillMaxWidth().height(height))
            }
        }
    }
}

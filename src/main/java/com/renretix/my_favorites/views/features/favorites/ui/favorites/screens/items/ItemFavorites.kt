/*
 * Renders a favourites screen as one vertical list of vendors, each followed by a horizontally
 * scrolling strip of its products. Open vendors come first, then a centred label when both groups
 * are present, then closed vendors. Every vendor header, product card and menu card forwards taps
 * to the shared ItemFavoritesViewModel, which also stores and supplies the list's scroll position.
 * The vendor header is chosen by the vendor's runtime subtype: delivery, pickup or a basic
 * fallback.
 */
package com.renretix.my_favorites.views.features.favorites.ui.favorites.screens.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixCard
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.molecules.DeliverySpeed
import com.renretix.fenix.molecules.FenixDeliveryVendorItem
import com.renretix.fenix.molecules.FenixPickupVendorItem
import com.renretix.fenix.businesscomponents.FenixVendorItem
import com.renretix.fenix.organisms.FenixProductItemVertical
import com.renretix.fenix.organisms.ProductItem
import com.renretix.fenix_foundation.foundations.styles.ProductCardVerticalStyle
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIllustrationTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.items.ItemFavoritesViewModel

import favorites.R
import product.VendorProduct
import vendor.DeliveryVendor
import vendor.PickupVendor
import vendor.VendorItem

@Composable
fun ItemFavorites(
    viewModel: ItemFavoritesViewModel
) {
    // Both lists are nullable state collected from the view model, so each use below falls back to
    // an empty list while the value is null.
    val openVendors by viewModel.openVendors().collectAsState()
    val closedVendors by viewModel.closedVendors().collectAsState()

    // Starts true so the index watcher below does not save the initial index 0 before the saved
    // position has been restored.
    var restoringScroll by remember { mutableStateOf(true) }
    val listState = rememberLazyListState()

    // Keyed on the first visible index, so it reruns on each change to that index, including the
    // first composition. It saves the index only once restoring has finished.
    LaunchedEffect(listState.firstVisibleItemIndex) {
        if (restoringScroll) return@LaunchedEffect
        viewModel.saveScrollPosition(listState.firstVisibleItemIndex)
    }

    // The constant key means this runs once each time the screen enters composition. scrollToItem
    // suspends until the jump is done, and only then is the flag cleared. Index changes caused by
    // the jump itself are therefore never saved.
    LaunchedEffect("ScrollRestoreItem") {
        restoringScroll = true
        val indexScroll = viewModel.scrollPosition()
        listState.scrollToItem(indexScroll)
        restoringScroll = false
    }

    // Rows are open vendors, an optional label, then closed vendors. Saved positions index into
    // this combined sequence, and the label counts as one row.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = fenixSizingTheme.spacingLayoutSmall)
    ) {
        // isLast is measured within each group. The last open vendor therefore has no divider
        // above the label, and the last closed vendor has none at the bottom.
        itemsIndexed(openVendors ?: emptyList()) { index, item ->
            val isLast = index == openVendors.orEmpty().lastIndex
            ItemVendorCard(viewModel, item, isLast)
        }

        // Header separating open vendors from closed ones
        if (!openVendors.isNullOrEmpty() && !closedVendors.isNullOrEmpty()) {
            // Shown only when neither group is null or empty, so a single group appears without a
            // label.
            item {
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier.testTag("closedVendorSizeTextView"),
                        text = stringResource(R.string.my_favorites_home_view_label).uppercase(),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // Uses the same card as open vendors. Nothing here marks a closed vendor differently apart
        // from its position after the label.
        itemsIndexed(closedVendors ?: emptyList()) { index, item ->
            val isLast = index == closedVendors.orEmpty().lastIndex
            ItemVendorCard(viewModel, item, isLast)
        }
    }
}

/**
 * Stacks the vendor header, the product strip, and a divider that is inset by the large component
 * spacing. The divider is left out for the last card in a group.
 */
@Composable
fun ItemVendorCard(
    viewModel: ItemFavoritesViewModel,
    vendor: VendorItem,
    isLast: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        TinyVendorItem(viewModel, vendor)
        ItemCarousel(viewModel, vendor)
        if (!isLast) {
            FenixDivider(
                modifier = Modifier
                    .padding(horizontal = fenixSizingTheme.spacingComponentXlarge)
            )
        }
    }
}

@Composable
fun ItemCarousel(
    viewModel: ItemFavoritesViewModel,
    vendor: VendorItem
) {
    // IntrinsicSize.Max makes the row as tall as its tallest child, so the menu card's
    // fillMaxHeight matches the product cards.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(
                start = fenixSizingTheme.spacingComponentXlarge,
                end = fenixSizingTheme.spacingComponentXlarge,
                bottom = fenixSizingTheme.spacingComponentXlarge
            )
            .height(IntrinsicSize.Max)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentLarge),
        content = {
            // Available products first; at most 12 cards, then a link to the whole menu
            val itemList = vendor.products.sortedByDescending { it.isAvailable }
            itemList.forEachIndexed { index, item ->
                if (index < 12) ProductCard(viewModel, vendor, item)
            }
            if (vendor.products.size >= 12) VendorMenuItem(viewModel, vendor)
        }
    )
}

@Composable
fun ProductCard(
    viewModel: ItemFavoritesViewModel,
    vendor: VendorItem,
    item: VendorProduct
) {
    // rememberSaveable keeps the loading flag per card across configuration changes. The
    // MutableState holder itself, not its value, is passed to addProductToCart, so a write made
    // through that reference redraws this card.
    val isLoading = rememberSaveable { mutableStateOf(false) }
    // Each card is 196dp wide, the same as the menu card. Unavailability drives four things: the
    // disabled style, the sold-out text in place of the info label, hiding the final-price flag
    // even when hasFinalPrice is true, and isAvailable itself.
    FenixProductItemVertical(
        modifier = Modifier.width(196.dp).wrapContentHeight(),
        state = if (item.isAvailable) ProductCardVerticalStyle.State.enabled else ProductCardVerticalStyle.State.disabled,
        isAvailable = item.isAvailable,
        isLoading = isLoading.value,
        isDiscountVisible = false,
        isItemVisible = true,
        isAddButtonVisible = true,
        data = ProductItem(
            title = item.name,
            description = item.info.description,
            price = item.info.price,
            finalPrice = item.isAvailable && item.info.hasFinalPrice,
            disableText = if (item.isAvailable) item.info.label else stringResource(R.string.my_favorites_home_item_sold_out),
            isDiscountVisible = false,
            imageUrl = item.imageUrl,
            imageType = fenixIllustrationTheme.illustration_placeholder_pattern,
        ),
        onAddClick = { viewModel.addProductToCart(item.id, vendor.id, isLoading) },
        onClick = { viewModel.openProduct(vendor.id, vendor.name, item.id, vendor.logo?.name) }
    )
}

@Composable
fun TinyVendorItem(viewModel: ItemFavoritesViewModel, vendor: VendorItem) {
    // Subtype order matters only if a class is both kinds. Any other VendorItem falls to the basic
    // item. All three branches open the vendor with the same arguments.
    when (vendor) {
        is DeliveryVendor -> {
            DeliveryVendorItem(vendor) { viewModel.openVendor(vendor.id, vendor.name, vendor.logo?.name) }
        }
        is PickupVendor -> {
            PickupVendorItem(vendor) { viewModel.openVendor(vendor.id, vendor.name, vendor.logo?.name) }
        }
        else -> {
            BasicVendorItem(vendor) { viewModel.openVendor(vendor.id, vendor.name, vendor.logo?.name) }
        }
    }
}

@Composable
fun VendorMenuItem(viewModel: ItemFavoritesViewModel, vendor: VendorItem) {
    // A fixed-width tile at the end of the strip that opens the vendor. It fills the row's
    // intrinsic height, so its height follows the tallest product card.
    FenixCard(
        modifier = Modifier
            .fillMaxHeight()
            .width(196.dp)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = rememberRipple(
                    color = fenixColorTheme.shapeColorSurfaceActionDefaultFocused
                ),
                onClick = { viewModel.openVendor(vendor.id, vendor.name, vendor.logo?.name) }
            ),
        elevated = false,
        alignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 120dp width with two lines and ellipsis keeps a long translation inside the tile
            // rather than widening it.
            Text(
                stringResource(R.string.my_favorites_home_see_restaurant_menu),
                textAlign = TextAlign.Center,
                modifier = Modifier.width(120.dp),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Delivery speed, time, distance and fee texts all come from deliveryInfo. The fee discount text
 * is passed through as-is. Tags are always empty here.
 */
@Composable
fun DeliveryVendorItem(vendor: DeliveryVendor, onClick: () -> Unit) {
    FenixDeliveryVendorItem(
        style = VendorItemStyle.current(),
        logoUrl = vendor.logo?.url,
        logoContentDescription = vendor.logo?.contentDescription,
        info = vendor.description,
        label = vendor.name,
        tags = emptyList(),
        deliverySpeed = vendor.deliveryInfo.time.speed,
        deliveryTime = vendor.deliveryInfo.time.text,
        distance = vendor.deliveryInfo.distance,
        deliveryFee = vendor.deliveryInfo.fee.text,
        deliveryFeeDiscount = vendor.deliveryInfo.fee.discountText,
        showDistance = true,
        onClick = onClick,
    )
}

/**
 * Unlike the delivery item, speed is fixed at NORMAL, and the distance is the text form from
 * pickupInfo.
 */
@Composable
fun PickupVendorItem(vendor: PickupVendor, onClick: () -> Unit) {
    FenixPickupVendorItem(
        style = VendorItemStyle.current(),
        logoUrl = vendor.logo?.url,
        logoContentDescription = vendor.logo?.contentDescription,
        info = vendor.description,
        label = vendor.name,
        tags = emptyList(),
        deliverySpeed = DeliverySpeed.NORMAL,
        pickupTime = vendor.pickupInfo.time.text,
        distance = vendor.pickupInfo.distance.text,
        showDistance = true,
        onClick = onClick,
    )
}

/**
 * Fallback for vendors that are neither delivery nor pickup. It shows only the logo, description
 * and name, with no time, fee or distance values supplied.
 */
@Composable
fun BasicVendorItem(vendor: VendorItem, onClick: () -> Unit) {
    FenixVendorItem(
        style = VendorItemStyle.current(),
        logoUrl = vendor.logo?.url,
        logoContentDescription = vendor.logo?.contentDescription,
        info = vendor.description,
        label = vendor.name,
        tags = emptyList(),
        showDistance = true,
        onClick = onClick,
    )
}

/*
 * Renders vendor UI models as a lazily composed column of FenixVendorItem rows. The public
 * composable owns the LazyColumn, its scroll state and its padding. It then hands the list and
 * callbacks to a LazyListScope extension that emits one keyed item per vendor. Each row reports
 * taps and favourite toggles back with its position and model.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Plain scrollable list of fenix VendorItems without sticky grouping.
 */
@Suppress("LongParameterList")
@Composable
public fun FenixVendorItemList(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    vendors: List<FenixVendorItemUIModel>,
    variant: VendorItemVariant = VendorItemVariant.HeaderOff,
    renderFavToggle: Boolean = false,
    onToggleFavoriteVendor: ((vendorItemPosition: Int, vendorItemData: FenixVendorItemUIModel, isMarkedAsFavorite: Boolean) -> Unit)? = null,
    onClickVendor: (vendorItemPosition: Int, vendorItemData: FenixVendorItemUIModel) -> Unit,
) {
    // Scroll position lives in listState. A caller that passes its own state can observe or
    // restore scrolling, and the default remembers one state per composition.
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
    ) {
        // Adds no items of its own, so an empty vendors list leaves the column empty.
        vendorItemList(
            vendors = vendors,
            variant = variant,
            renderFavToggle = renderFavToggle,
            onToggleFavoriteVendor = onToggleFavoriteVendor,
            onClickVendor = onClickVendor,
        )
    }
}

/**
 * Maps each model's images, status, shipping and labels onto row parameters. The favourite
 * callback is wired only when renderFavToggle is true, and otherwise the row gets null. A true
 * flag with a null onToggleFavoriteVendor gives a toggle that does nothing. lastItem is true only
 * for the final index, for example index 4 of five vendors. Index and vendor are captured per row,
 * so callbacks report the position the row had when it was composed.
 */
@Suppress("LongParameterList")
private fun LazyListScope.vendorItemList(
    vendors: List<FenixVendorItemUIModel>,
    variant: VendorItemVariant,
    renderFavToggle: Boolean,
    onToggleFavoriteVendor: ((Int, FenixVendorItemUIModel, Boolean) -> Unit)?,
    onClickVendor: (Int, FenixVendorItemUIModel) -> Unit,
) {
    // Keys must be unique within the list, so a vendor listed twice gets its index in its key.
    items(
        count = vendors.size,
        key = { index -> vendorItemKey(index, vendors[index]) },
        contentType = { null },
        itemContent = { index ->
            val vendor = vendors[index]
            FenixVendorItem(
                title = vendor.vendorName,
                logo = vendor.images.logo,
                headImage = vendor.images.header,
                variant = variant,
                shipping = vendor.shipping,
                openStatusTimetablesText = vendor.status.text,
                vendorOpenState = vendor.status.tag,
                rating = vendor.rating,
                discountText = vendor.labels.discountLabel,
                exclusiveText = vendor.labels.exclusivityLabel,
                topText = vendor.labels.sponsoringLabel,
                priceClassification = vendor.labels.priceClassificationLabel,
                categoriesTexts = vendor.labels.mainCategoriesLabels,
                tagLabels = vendor.labels.conditionsLabels,
                hasPlusLogo = vendor.isPlus,
                showNewBadge = vendor.isNew,
                markAsFavorite = vendor.isMarkedAsFavorite,
                showFavoriteToggle = renderFavToggle,
                toggleFavoriteVendor = if (renderFavToggle) {
                    { isFavorite -> onToggleFavoriteVendor?.invoke(index, vendor, isFavorite) }
                } else null,
                lastItem = index == vendors.size - 1,
                onClickItem = { onClickVendor(index, vendor) },
            )
        },
    )
}

/**
 * Keys each row by the vendor id together with its index.
 */
private fun vendorItemKey(index: Int, vendor: FenixVendorItemUIModel): Any = "${vendor.id}_$index"

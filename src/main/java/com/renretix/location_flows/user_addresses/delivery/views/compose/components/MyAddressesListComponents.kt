/*
 * Renders a scrollable list of user addresses in which each row shows a location icon, an optional
 * alias, the street, optional extra info, a check mark when selected, and a three-dots button.
 * MyAddressesItems feeds each address with its position into MyAddressesItemIterator, which draws
 * the row through MyAddressesItem and then a divider or a trailing gap. Pressing a row's button
 * passes that address and its index back through the shared onClick lambda. MyAddressesItems also
 * watches the scroll state and writes into the caller-owned showButtonShadow state, which is true
 * unless the last item is fully in view.
 */
package com.renretix.location_flows.user_addresses.delivery.views.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.user_checkin_addresses.delivery.uimodels.ItemUserAddress

@Composable
internal fun MyAddressesItem(
    modifier: Modifier = Modifier,
    data: ItemUserAddress,
    index: Int,
    onClick: (ItemUserAddress, Int) -> Unit
) {
    // Remembered with the alias and additional-info presence as keys, so the alignment is
    // recomputed when the same slot later receives data that differs in either.
    val vAlignment = remember(data.hasAlias(), data.hasAdditionalInfo()) {
        // With an alias or extra info the text column is taller than one line, so the icon is
        // pinned to the top beside the first line. With only the street line, the icon is centred
        // on it.
        mutableStateOf(
            if (data.hasAlias() || data.hasAdditionalInfo()) {
                Alignment.Top
            } else {
                Alignment.CenterVertically
            }
        )
    }
    // The Box fixes every row to the same height and centres the Row inside it, so rows with one
    // to three text lines share that height.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(fenixSizingTheme.size26),
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier is applied to this inner Row, not to the outer fixed-height Box.
        Row(
            modifier = modifier
                .padding(horizontal = fenixSizingTheme.spacing08)
                .fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FenixIcon(
                modifier = Modifier.align(vAlignment.value),
                icon = fenixIconTheme.icon_location_outline,
                size = fenixSizingTheme.iconSizeMedium,
                color = fenixColorTheme.iconColorPrimary
            )
            Spacer(modifier = Modifier.width(fenixSizingTheme.spacing04))
            // Weight 1 with fill = true makes the text column take all width left after the icons
            // and spacers, so the trailing buttons stay at the row's end.
            Column(
                modifier = Modifier
                    .weight(1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (data.hasAlias()) {
                    FenixText(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(vertical = 3.dp),
                        text = data.getAlias(),
                        style = fenixTypographyTheme.textHighlightLarge,
                        color = fenixColorTheme.textColorActionActivatedLoud
                    )
                }
                // The street line is always shown and is cut to one line with an ellipsis, so long
                // addresses cannot grow the row past its fixed height.
                FenixText(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(vertical = 3.dp),
                    text = data.getStreetInfo(),
                    style = fenixTypographyTheme.textBaseLarge,
                    color = fenixColorTheme.textColorActionActivatedLoud,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                if (data.hasAdditionalInfo()) {
                    Spacer(modifier = Modifier.height(fenixSizingTheme.spacing02))
                    FenixText(
                        modifier = Modifier
                            .fillMaxWidth(1f),
                        text = data.getAdditionalInfo(),
                        style = fenixTypographyTheme.textBaseMedium,
                        color = fenixColorTheme.textColorActionActivatedQuiet,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            if (data.isSelected()) {
                Spacer(modifier = Modifier.width(fenixSizingTheme.spacing04))
                FenixIcon(
                    icon = fenixIconTheme.icon_check_outline,
                    size = fenixSizingTheme.iconSizeMedium,
                    color = fenixColorTheme.iconColorPrimary
                )
            }
            Spacer(modifier = Modifier.width(fenixSizingTheme.spacing04))
            // The same lambda serves every row, so the address and its index are captured here to
            // tell the caller which row was pressed.
            FenixIconButton(
                icon = fenixIconTheme.icon_threedots_filled,
                style = IconButtonStyle.default(),
                onClick = { onClick(data, index) }
            )
        }
    }
}

@Composable
internal fun MyAddressesItemIterator(
    data: ItemUserAddress,
    index: Int,
    onClick: (ItemUserAddress, Int) -> Unit,
    showDividerLine: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyAddressesItem(data = data, index = index, onClick = onClick)

        // A divider separates an item from the next one, while the last item gets spacing instead
        // of a line.
        if (showDividerLine) {
            Divider(
                color = fenixColorTheme.shapeColorStrokePrimary
            )
        } else {
            Spacer(modifier = Modifier.height(fenixSizingTheme.spacing08))
        }
    }
}

@Composable
internal fun MyAddressesItems(
    modifier: Modifier = Modifier,
    addresses: List<ItemUserAddress>,
    showButtonShadow: MutableState<Boolean>,
    listState: LazyListState = rememberLazyListState(),
    onClick: (ItemUserAddress, Int) -> Unit
) {
    // True when the last item is fully visible inside the viewport
    val isAtBottom: Boolean by remember {
        // derivedStateOf re-runs only when the layout info it reads changes, and readers recompose
        // only when the resulting Boolean flips, not on every scroll frame.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val visibleItems = layoutInfo.visibleItemsInfo
            val totalItemsCount = layoutInfo.totalItemsCount

            // With no items there is nothing to reach, so the list is never treated as at the
            // bottom.
            if (totalItemsCount == 0) {
                false
            } else {
                val lastVisibleItem = visibleItems.last()
                // For example, a start offset of 0 and an end offset of 800 give an end of 800. A
                // last item at offset 700 with size 100 ends at 800, which counts as fully
                // visible.
                val viewportEnd = layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset
                // The last visible item must also be the last item of the list. Otherwise an item
                // that ends on screen is only the last one laid out so far.
                lastVisibleItem.index + 1 == layoutInfo.totalItemsCount &&
                    lastVisibleItem.offset + lastVisibleItem.size <= viewportEnd
            }
        }
    }

    // Keyed on isAtBottom, this runs on first composition and again each time the value flips.
    LaunchedEffect(isAtBottom) {
        showButtonShadow.value = !isAtBottom
    }

    // Each entry is compared with this one using ==, so any entry equal to the last one by equals
    // also gets the spacer instead of a divider.
    val lastItem = addresses.last()
    LazyColumn(
        modifier = modifier,
        state = listState
    ) {

        // itemsIndexed supplies each address's position in the list, which is forwarded unchanged
        // to onClick.
        itemsIndexed(addresses) { index, address ->
            MyAddressesItemIterator(
                data = address,
                index = index,
                onClick = onClick,
                showDividerLine = !(lastItem == address)
            )
        }
    }
}

/*
 * Draws a scrollable list of user addresses and reports taps on each row's menu button back to the
 * caller. MyAddressesItems feeds every address into a LazyColumn. Each entry goes through
 * MyAddressesItemIterator, which draws the row with MyAddressesItem and then either a divider or,
 * after the last entry, a spacer. Tapping a row's three-dots button calls onClick with that
 * address and its list position. The list also watches its scroll position and writes into a
 * caller-owned MutableState whether a shadow should show, turning it off once the last row is
 * fully visible.
 */
package com.renretix.user_checkin_addresses.delivery.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.user_checkin_addresses.delivery.models.ItemUserAddress

/**
 * Draws one fixed-height row, size26 tall, centered inside a full-width Box. The caller's modifier
 * goes on the inner Row, not on the Box, so it cannot change the row height.
 */
@Composable
internal fun MyAddressesItem(
    modifier: Modifier = Modifier,
    data: ItemUserAddress,
    index: Int,
    onClick: (ItemUserAddress, Int) -> Unit
) {
    val icon = fenixIconTheme.icon_location_outline
    val iconColor = fenixColorTheme.iconColorPrimary

    // Single-line addresses center the location icon, multi-line ones pin it to the top
    val vertical: Alignment.Vertical = when {
        // Either an alias or additional info gives Top; only an address with neither gets
        // CenterVertically. For example, a row with just a street line centers its icon.
        data.hasAlias() -> Alignment.Top
        data.hasAdditionalInfo() -> Alignment.Top
        else -> Alignment.CenterVertically
    }

    // Remembered with the alignment as key, so if this item later gains or loses an alias or extra
    // info, the icon takes the new alignment.
    val targetAlignment = remember(vertical) {
        // Nothing in this code writes to this state after it is created, so a new value only
        // arrives when the key changes and a fresh state replaces the old one.
        mutableStateOf(
            vertical,
            neverEqualPolicy()
        )
    }

    val itemHorizontalSpace = fenixSizingTheme.spacing08

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(fenixSizingTheme.size26),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = modifier
                .padding(
                    horizontal = itemHorizontalSpace
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The alias and street lines share this 3dp vertical padding; the additional-info line
            // builds its own modifier without it.
            val modifierText = Modifier
                .fillMaxWidth()
                .padding(vertical = 3.dp)
            // RowScope.align overrides the Row's CenterVertically for the location icon only; the
            // text column and trailing icons stay centered.
            val modifierPosition = Modifier
                .align(targetAlignment.value)

            FenixIcon(
                modifier = modifierPosition,
                icon = icon,
                size = fenixSizingTheme.iconSizeMedium,
                color = iconColor
            )

            Spacer(modifier = Modifier.width(fenixSizingTheme.spacing04))

            // With fill set to true, the column takes all the width left after the icons, spacers
            // and button, so the check and menu icons stay pinned to the end.
            Column(
                modifier = Modifier.weight(1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (data.hasAlias()) {
                    FenixText(
                        modifier = modifierText,
                        text = data.getAlias(),
                        textStyle = fenixTypographyTheme.textHighlightLarge,
                        textColor = fenixColorTheme.textColorActionActivatedLoud
                    )
                }

                // The street line is always drawn, whatever else the address has, and is cut off
                // after two lines.
                FenixText(
                    modifier = modifierText,
                    text = data.getStreetInfo(),
                    textStyle = fenixTypographyTheme.textBaseLarge,
                    textColor = fenixColorTheme.textColorActionActivatedLoud,
                    maxLines = 2,
                    textAlignment = TextAlign.Left
                )

                if (data.hasAdditionalInfo()) {
                    Spacer(modifier = Modifier.height(fenixSizingTheme.spacing02))
                    FenixText(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = data.getAdditionalInfo(),
                        textStyle = fenixTypographyTheme.textBaseMedium,
                        textColor = fenixColorTheme.textColorActionActivatedQuiet,
                        maxLines = 2,
                        textAlignment = TextAlign.Left
                    )
                }
            }

            // Only the selected address shows the check icon, placed between the text and the menu
            // button.
            if (data.isSelected()) {
                Spacer(modifier = Modifier.width(fenixSizingTheme.spacing04))
                FenixIcon(
                    icon = fenixIconTheme.icon_check_outline,
                    size = fenixSizingTheme.iconSizeMedium,
                    color = fenixColorTheme.iconColorPrimary
                )
            }

            Spacer(
                modifier = Modifier
                    .width(fenixSizingTheme.spacing04)
            )

            // The lambda passes back the same data and index this row was built with, so the
            // caller knows which entry was tapped.
            FenixIconButton(
                icon = fenixIconTheme.icon_threedots_filled,
                style = IconButtonStyle.default(),
                onClick = { onClick(data, index) }
            )
        }
    }
}

/**
 * The caller decides showDividerLine. When it is false, a spacing08 gap replaces the divider,
 * giving the end of the list bottom padding instead of a line.
 */
@Composable
internal fun MyAddressesItemIterator(
    data: ItemUserAddress,
    index: Int,
    onClick: (ItemUserAddress, Int) -> Unit,
    showDividerLine: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyAddressesItem(
            data = data,
            index = index,
            onClick = onClick
        )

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
    onClick: (ItemUserAddress, Int) -> Unit,
) {
    // True once the last item is fully inside the viewport
    val isAtBottom = remember {
        // Reads listState.layoutInfo, so it recomputes on every scroll or layout pass but only
        // notifies readers when the boolean result changes. The remember has no key, so it keeps
        // the listState from the first composition.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val totalItemsCount = layoutInfo.totalItemsCount
            // An empty layout counts as not at the bottom.
            if (totalItemsCount == 0) {
                false
            } else {
                // With 5 items, the last visible row at index 4, offset 600 and size 80, and
                // viewport offsets summing to 700, 680 ≤ 700 gives true. If that row were only
                // partly shown, offset 640 would give 720 > 700 and false.
                val lastVisibleItem = layoutInfo.visibleItemsInfo.last()
                val viewportHeight =
                    layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset
                lastVisibleItem.index + 1 == layoutInfo.totalItemsCount && lastVisibleItem.offset + lastVisibleItem.size <= viewportHeight
            }
        }
    }
    // Keyed on the boolean, so the effect runs again only when the at-bottom result flips. The
    // shadow shows while more content lies below.
    LaunchedEffect(isAtBottom.value) {
        showButtonShadow.value = !isAtBottom.value
    }

    // The list must not be empty, because last() throws on an empty list. Rows are matched to this
    // item with !=, which uses ItemUserAddress's equals. Any entry equal to the last one also gets
    // the spacer instead of a divider.
    val lastItem = addresses.last()
    LazyColumn(
        modifier = modifier,
        state = listState
    ) {
        // The position from itemsIndexed is the index that onClick later reports for this row.
        itemsIndexed(addresses) { index, data ->
            MyAddressesItemIterator(
                data = data,
                index = index,
                onClick = onClick,
                showDividerLine = data != lastItem
            )
        }
    }
}

/*
 * Draws a transparent, fixed-height top app bar with one start item, one centred middle item and
 * up to two trailing actions, styled by the three bar types. Both public overloads share one
 * layout: a full-width box holds three overlapping boxes aligned start, centre and end, and each
 * box reports its measured size into remembered state after layout. getDynamicPadding then reads
 * those sizes, so the middle item gets side padding only when the centred content would collide
 * with the side items. Because the sizes arrive after layout, the padding is settled on the
 * recomposition that follows. The private helpers map the bar type to button, icon-button and
 * text-colour styles, and pxToDp converts measured pixels with the current density.
 */
package com.renretix.fenix.organisms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.renretix.fenix_foundation.foundations.styles.TopAppBarStyle
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.styles.SearchBarStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import kotlin.math.roundToInt

/**
 * Width of the Spacer shown when there is no start item, so the start box still has a non-zero
 * measured width.
 */
val FenixAppBarHorizontalPadding = 40.dp

/**
 * Bar whose middle item is a MidItem; its search bar reports text changes but has no search
 * action.
 */
@Composable
fun FenixTopAppBar(
    modifier: Modifier = Modifier,
    type: FenixTopAppBarType = FenixTopAppBarType.DEFAULT,
    startItem: FenixTopAppBarItem.StartItem? = null,
    midItem: FenixTopAppBarItem.MidItem? = null,
    endItems: List<FenixTopAppBarItem.EndItem>? = null,
) {
    // The when covers all three bar types, and the chosen style supplies every padding, gap,
    // height and title setting read below.
    val topAppBarStyle = when (type) {
        FenixTopAppBarType.DEFAULT -> TopAppBarStyle.topAppBarDefault()
        FenixTopAppBarType.INVERTED -> TopAppBarStyle.topAppBarInverted()
        FenixTopAppBarType.ON_CONTENT -> TopAppBarStyle.topAppBarOncontent()
    }
    val dimensionStartPadding = topAppBarStyle.startPadding
    val dimensionEndPadding = topAppBarStyle.endPadding
    val rightGap = topAppBarStyle.rightGap
    val dimenTopAppBarHeight = topAppBarStyle.height
    val titleTypographyColor = topAppBarStyle.titleTypographyColor
    val titleTypographyStyle = topAppBarStyle.titleTypographyStyle
    // Both the modifier background and the TopAppBar backgroundColor use this transparent colour,
    // and elevation is 0.dp, so whatever lies behind the bar shows through.
    val barBackgroundColor = Color.Transparent

    // The four sizes are state written from onGloballyPositioned, so a new measurement recomposes
    // the bar and the padding is recalculated. On the first pass all four are zero.
    var startBoxSize by remember { mutableStateOf(Size(0f, 0f)) }
    var midBoxSize by remember { mutableStateOf(Size(0f, 0f)) }
    var endBoxSize by remember { mutableStateOf(Size(0f, 0f)) }
    var fullBoxSize by remember { mutableStateOf(Size(0f, 0f)) }

    // The style's start and end paddings go in as contentPadding, so the full box measured below
    // is the width left inside them.
    TopAppBar(
        modifier = modifier
            .background(barBackgroundColor)
            .height(dimenTopAppBarHeight),
        backgroundColor = barBackgroundColor,
        elevation = 0.dp,
        contentPadding = PaddingValues(start = dimensionStartPadding, end = dimensionEndPadding),
    ) {
        // The width recorded here is the maxLength used by getDynamicPadding.
        Box(
            Modifier
                .fillMaxWidth()
                .onGloballyPositioned { fullBoxSize = it.size.toSize() },
        ) {
            // This box and the two after it overlap inside the full box instead of sharing a Row.
            // The middle one is therefore centred on the whole width, not on the gap between its
            // neighbours.
            Box(
                Modifier
                    .align(Alignment.CenterStart)
                    .onGloballyPositioned { startBoxSize = it.size.toSize() },
            ) {
                if (startItem == null) {
                    Spacer(Modifier.width(FenixAppBarHorizontalPadding))
                } else {
                    val i = startItem as FenixTopAppBarItem.StartItem.IconButton
                    // The start icon comes from the item's BACK or CLOSE type, and its style comes
                    // from the bar type.
                    val iconButtonResource = getFenixIconButton(i.type)
                    val iconButtonStyle = getFenixIconButtonStyle(type)
                    FenixIconButton(
                        icon = iconButtonResource,
                        style = iconButtonStyle,
                        onClick = i.onClick,
                    )
                }
            }

            // The size recorded here includes the padding applied to the middle child, because
            // that padding sits inside this box.
            Box(
                Modifier
                    .align(Alignment.Center)
                    .onGloballyPositioned { midBoxSize = it.size.toSize() },
                contentAlignment = Alignment.Center,
            ) {
                // An ON_CONTENT bar never shows a middle item, even when one is passed.
                if (type != FenixTopAppBarType.ON_CONTENT && midItem != null) {
                    if (midItem is FenixTopAppBarItem.MidItem.SearchBar) {
                        // remember has no key, so this state keeps its initial value across
                        // recompositions. The value passed below replaces its text with
                        // midItem.text, so the caller's text is always what appears, and only
                        // selection and composition come from local state.
                        var text by remember { mutableStateOf(TextFieldValue(midItem.text)) }
                        val placeholder = midItem.placeholder ?: ""
                        // Start padding is sized from the start box and end padding from the end
                        // box. Both are 0.dp when everything fits in the full width.
                        FenixSearchBar(
                            style = SearchBarStyle.searchBarDefault(),
                            value = text.copy(text = midItem.text),
                            modifier = Modifier.padding(
                                start = getDynamicPadding(
                                    itemToUsePadding = startBoxSize,
                                    startItemWidth = startBoxSize,
                                    midItemWidth = midBoxSize,
                                    endItemsWidth = endBoxSize,
                                    maxLength = fullBoxSize,
                                ),
                                end = getDynamicPadding(
                                    itemToUsePadding = endBoxSize,
                                    startItemWidth = startBoxSize,
                                    midItemWidth = midBoxSize,
                                    endItemsWidth = endBoxSize,
                                    maxLength = fullBoxSize,
                                ),
                            ),
                            placeholder = placeholder,
                            onValueChange = { newTextFieldValueState ->
                                text = newTextFieldValueState
                                midItem.onTextChange(newTextFieldValueState.text)
                            },
                        )
                    } else if (midItem is FenixTopAppBarItem.MidItem.Title) {
                        // The title stays on one line and ends with an ellipsis if the dynamic
                        // padding leaves it too little room.
                        FenixText(
                            modifier = Modifier.padding(
                                start = getDynamicPadding(
                                    itemToUsePadding = startBoxSize,
                                    startItemWidth = startBoxSize,
                                    midItemWidth = midBoxSize,
                                    endItemsWidth = endBoxSize,
                                    maxLength = fullBoxSize,
                                ),
                                end = getDynamicPadding(
                                    itemToUsePadding = endBoxSize,
                                    startItemWidth = startBoxSize,
                                    midItemWidth = midBoxSize,
                                    endItemsWidth = endBoxSize,
                                    maxLength = fullBoxSize,
                                ),
                            ),
                            text = midItem.text,
                            style = titleTypographyStyle,
                            color = getFenixTextColor(type, titleTypographyColor),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            Box(
                Modifier
                    .align(Alignment.CenterEnd)
                    .onGloballyPositioned { endBoxSize = it.size.toSize() },
            ) {
                // Trailing actions are spaced by the style's rightGap and centred vertically in
                // the bar.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(rightGap),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // At most this many trailing views appear when there is no text button.
                    val visibleViewsAtEnd = 2
                    // Only the first TextButton is used. When one exists it is the only trailing
                    // action, and all icon and search items are ignored.
                    val btn = endItems?.firstOrNull { it is FenixTopAppBarItem.EndItem.TextButton }
                    // filterIsInstance keeps list order, so the first icons in endItems are the
                    // ones shown.
                    val icons = endItems?.filterIsInstance<FenixTopAppBarItem.EndItem.IconButton>()
                    val search = endItems?.firstOrNull { it is FenixTopAppBarItem.EndItem.SearchButton }
                    if (btn != null) {
                        val e = btn as FenixTopAppBarItem.EndItem.TextButton
                        FenixButton(
                            style = getFenixButtonStyle(type),
                            text = e.text,
                            onClick = e.onClick,
                        )
                    } else {
                        // A visible search button takes one of the end slots
                        var taken = visibleViewsAtEnd
                        if (search != null) {
                            val e = search as FenixTopAppBarItem.EndItem.SearchButton

                            // When the middle item is already a search bar, the search button is
                            // not drawn and both slots stay free for icons. Example: a search item
                            // and three icons with a Title in the middle show the search button
                            // plus the first icon.
                            if (midItem !is FenixTopAppBarItem.MidItem.SearchBar) {
                                FenixIconButton(
                                    icon = LocalIconTheme.current.icon_search_outline,
                                    style = getFenixIconButtonStyle(type),
                                    onClick = e.onClick,
                                )
                                taken = visibleViewsAtEnd - 1
                            }
                        }
                        // A null endItems draws nothing here. Icons beyond the slot count are
                        // dropped.
                        icons?.take(taken)?.forEach { ic ->
                            FenixIconButton(
                                icon = ic.icon,
                                style = getFenixIconButtonStyle(type),
                                onClick = ic.onClick,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Same layout as the overload above, but the middle item is a MidItemV2, whose search bar also
 * forwards a search action.
 */
@Composable
fun FenixTopAppBar(
    modifier: Modifier = Modifier,
    type: FenixTopAppBarType = FenixTopAppBarType.DEFAULT,
    startItem: FenixTopAppBarItem.StartItem? = null,
    midItemV2: FenixTopAppBarItem.MidItemV2? = null,
    endItems: List<FenixTopAppBarItem.EndItem>? = null,
) {
    val topAppBarStyle = when (type) {
        FenixTopAppBarType.DEFAULT -> TopAppBarStyle.topAppBarDefault()
        FenixTopAppBarType.INVERTED -> TopAppBarStyle.topAppBarInverted()
        FenixTopAppBarType.ON_CONTENT -> TopAppBarStyle.topAppBarOncontent()
    }
    val dimensionStartPadding = topAppBarStyle.startPadding
    val dimensionEndPadding = topAppBarStyle.endPadding
    val rightGap = topAppBarStyle.rightGap
    val dimenTopAppBarHeight = topAppBarStyle.height
    val titleTypographyColor = topAppBarStyle.titleTypographyColor
    val titleTypographyStyle = topAppBarStyle.titleTypographyStyle
    val barBackgroundColor = Color.Transparent

    // These sizes play the same role as in the first overload, starting at zero and updated after
    // each layout.
    var startBoxSize by remember { mutableStateOf(Size(0f, 0f)) }
    var midBoxSize by remember { mutableStateOf(Size(0f, 0f)) }
    var endBoxSize by remember { mutableStateOf(Size(0f, 0f)) }
    var fullBoxSize by remember { mutableStateOf(Size(0f, 0f)) }

    TopAppBar(
        modifier = modifier
            .background(barBackgroundColor)
            .height(dimenTopAppBarHeight),
        backgroundColor = barBackgroundColor,
        elevation = 0.dp,
        contentPadding = PaddingValues(start = dimensionStartPadding, end = dimensionEndPadding),
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .onGloballyPositioned { fullBoxSize = it.size.toSize() },
        ) {
            Box(
                Modifier
                    .align(Alignment.CenterStart)
                    .onGloballyPositioned { startBoxSize = it.size.toSize() },
            ) {
                // Without a start item, a fixed-width Spacer keeps the start side occupied.
                if (startItem == null) {
                    Spacer(Modifier.width(FenixAppBarHorizontalPadding))
                } else {
                    val i = startItem as FenixTopAppBarItem.StartItem.IconButton
                    FenixIconButton(
                        icon = getFenixIconButton(i.type),
                        style = getFenixIconButtonStyle(type),
                        onClick = i.onClick,
                    )
                }
            }

            Box(
                Modifier
                    .align(Alignment.Center)
                    .onGloballyPositioned { midBoxSize = it.size.toSize() },
                contentAlignment = Alignment.Center,
            ) {
                // An ON_CONTENT bar hides the middle item here too.
                if (type != FenixTopAppBarType.ON_CONTENT && midItemV2 != null) {
                    if (midItemV2 is FenixTopAppBarItem.MidItemV2.SearchBar) {
                        // This text state is also remembered without a key. The displayed text
                        // always comes from midItemV2.text through the copy passed as value.
                        var text by remember { mutableStateOf(TextFieldValue(midItemV2.text)) }
                        val placeholder = midItemV2.placeholder ?: ""
                        // The onSearch callback passes only the plain text of the field to
                        // midItemV2.onSearch.
                        FenixSearchBar(
                            style = SearchBarStyle.searchBarDefault(),
                            value = text.copy(text = midItemV2.text),
                            modifier = Modifier.padding(
                                start = getDynamicPadding(
                                    itemToUsePadding = startBoxSize,
                                    startItemWidth = startBoxSize,
                                    midItemWidth = midBoxSize,
                                    endItemsWidth = endBoxSize,
                                    maxLength = fullBoxSize,
                                ),
                                end = getDynamicPadding(
                                    itemToUsePadding = endBoxSize,
                                    startItemWidth = startBoxSize,
                                    midItemWidth = midBoxSize,
                                    endItemsWidth = endBoxSize,
                                    maxLength = fullBoxSize,
                                ),
                            ),
                            placeholder = placeholder,
                            onSearch = { searchText ->
                                midItemV2.onSearch(searchText.text)
                            },
                            onValueChange = { newTextFieldValueState ->
                                text = newTextFieldValueState
                                midItemV2.onTextChange(newTextFieldValueState.text)
                            },
                        )
                    } else if (midItemV2 is FenixTopAppBarItem.MidItemV2.Title) {
                        // The title is padded the same way as the search bar and truncated to one
                        // line.
                        FenixText(
                            modifier = Modifier.padding(
                                start = getDynamicPadding(
                                    itemToUsePadding = startBoxSize,
                                    startItemWidth = startBoxSize,
                                    midItemWidth = midBoxSize,
                                    endItemsWidth = endBoxSize,
                                    maxLength = fullBoxSize,
                                ),
                                end = getDynamicPadding(
                                    itemToUsePadding = endBoxSize,
                                    startItemWidth = startBoxSize,
                                    midItemWidth = midBoxSize,
                                    endItemsWidth = endBoxSize,
                                    maxLength = fullBoxSize,
                                ),
                            ),
                            text = midItemV2.text,
                            style = titleTypographyStyle,
                            color = getFenixTextColor(type, titleTypographyColor),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            Box(
                Modifier
                    .align(Alignment.CenterEnd)
                    .onGloballyPositioned { endBoxSize = it.size.toSize() },
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(rightGap),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val visibleViewsAtEnd = 2
                    // As in the first overload, a TextButton suppresses all icon and search items.
                    val btn = endItems?.firstOrNull { it is FenixTopAppBarItem.EndItem.TextButton }
                    val icons = endItems?.filterIsInstance<FenixTopAppBarItem.EndItem.IconButton>()
                    val search = endItems?.firstOrNull { it is FenixTopAppBarItem.EndItem.SearchButton }
                    if (btn != null) {
                        val e = btn as FenixTopAppBarItem.EndItem.TextButton
                        FenixButton(
                            style = getFenixButtonStyle(type),
                            text = e.text,
                            onClick = e.onClick,
                        )
                    } else {
                        // A visible search button takes one of the end slots
                        var taken = visibleViewsAtEnd
                        if (search != null) {
                            val e = search as FenixTopAppBarItem.EndItem.SearchButton
                            // A search bar in the middle hides the separate search button.
                            if (midItemV2 !is FenixTopAppBarItem.MidItemV2.SearchBar) {
                                FenixIconButton(
                                    icon = LocalIconTheme.current.icon_search_outline,
                                    style = getFenixIconButtonStyle(type),
                                    onClick = e.onClick,
                                )
                                taken = visibleViewsAtEnd - 1
                            } else {
                                // This sets the same value taken already holds, so both icon slots
                                // stay available.
                                taken = visibleViewsAtEnd
                            }
                        }
                        // Shows at most taken icons, in list order.
                        icons?.take(taken)?.forEach { ic ->
                            FenixIconButton(
                                icon = ic.icon,
                                style = getFenixIconButtonStyle(type),
                                onClick = ic.onClick,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview of a bar with no items: a start Spacer and no middle or trailing content.
 */
@Preview
@Composable
private fun PreviewFenixTopAppBar() {
    FenixTheme {
        // Naming midItem chooses the first overload. A call with only the shared parameters would
        // fit both overloads.
        FenixTopAppBar(midItem = null)
    }
}

// Adds room for the given item when start, middle and end items don't fit in the full width
@Composable
private fun getDynamicPadding(
    itemToUsePadding: Size,
    startItemWidth: Size,
    midItemWidth: Size,
    endItemsWidth: Size,
    maxLength: Size,
): Dp {
    // The middle item is centred, so it needs clearance equal to the wider side on both halves.
    // That is why the larger side width is counted twice.
    val occupiedSpace = 2 * maxOf(startItemWidth.width, endItemsWidth.width) + midItemWidth.width

    // When the middle plus twice the wider side is narrower than the full box, no padding is
    // needed because the centered middle clears both sides. Example: 2 * 96 + 120 = 312 px in a
    // 360 px box gives 0.dp; the same items in a 300 px box pad instead.
    return if (occupiedSpace < maxLength.width) {
        0.dp
    } else {
        // Rounds the item's pixel width to an Int, converts it with the current density and adds
        // 8.dp. Example: a 96 px start box at density 3 gives 8.dp + 32.dp = 40.dp. With all sizes
        // still zero, 0 < 0 fails, so the first pass yields 8.dp.
        8.dp + pxToDp(itemToUsePadding.width.roundToInt())
    }
}

@Composable
private fun getFenixButtonStyle(type: FenixTopAppBarType) = when (type) {
    // Text button styles are the large tertiary variants matching each bar type.
    FenixTopAppBarType.DEFAULT -> ButtonStyle.buttonTertiaryLargeDefault()
    FenixTopAppBarType.INVERTED -> ButtonStyle.buttonTertiaryLargeInverted()
    FenixTopAppBarType.ON_CONTENT -> ButtonStyle.buttonTertiaryLargeOncontent()
}

@Composable
private fun getFenixIconButton(type: FenixTopAppBarItem.StartItem.IconButton.Type): IconTheme.Icon {
    return when (type) {
        // BACK maps to the left chevron icon and CLOSE to the close icon, both from the current
        // icon theme.
        FenixTopAppBarItem.StartItem.IconButton.Type.BACK -> LocalIconTheme.current.icon_chevronleft_outline
        FenixTopAppBarItem.StartItem.IconButton.Type.CLOSE -> LocalIconTheme.current.icon_close_outline
    }
}

@Composable
private fun getFenixIconButtonStyle(type: FenixTopAppBarType) = when (type) {
    // Every start, search and trailing icon button uses the medium secondary style variant for the
    // bar type.
    FenixTopAppBarType.DEFAULT -> IconButtonStyle.iconButtonSecondaryMedium()
    FenixTopAppBarType.INVERTED -> IconButtonStyle.iconButtonSecondaryMediumInverted()
    FenixTopAppBarType.ON_CONTENT -> IconButtonStyle.iconButtonSecondaryMediumOncontent()
}

@Composable
private fun getFenixTextColor(type: FenixTopAppBarType, color: Color) = when (type) {
    // Only INVERTED replaces the style's title colour, using the colour theme's inverted text
    // colour. The other two types keep the colour from the style.
    FenixTopAppBarType.DEFAULT -> color
    FenixTopAppBarType.INVERTED -> LocalColorTheme.current.textColorInverted
    FenixTopAppBarType.ON_CONTENT -> color
}

/**
 * Uses LocalDensity, so it must run in composition. Example: 96 px at density 2 is 48.dp.
 */
@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme

/**
 * Renders the Fenix FilterRow companion component.
 * Provide an action callback and a list of chip items.
 *
 * A composable filter row displaying a primary button (Filter or Menu) and chips in a horizontal
 * scrollable LazyRow. The scroll state is managed internally.
 *
 * @param mode Mode of operation: FILTER (shows "Filter" button) or MENU (shows "Menu" button).
 * @param items List of [FilterChip] instances to display as chips.
 * @param defaultPadding Padding applied to the row; its end value separates the button from the chips.
 * @param onAction Callback invoked when the primary action button is clicked.
 * @param onChipClick Callback invoked when a chip is clicked (provides the clicked FilterChip).
 * @param modifier Optional [Modifier] to apply to the root Row.
 */
@Composable
public fun FenixFilterRow(
    modifier: Modifier = Modifier,
    mode: Mode,
    items: List<FilterChip>,
    defaultPadding: ComponentPadding = ComponentPadding.defaults(),
    onAction: () -> Unit = { },
    onChipClick: (FilterChip) -> Unit = { },
) {
    // Manage internal state when caller doesn't provide external state
    val rowState = rememberLazyListState()
    // The scroll state is remembered here, so it survives recomposition but starts at the first
    // chip whenever this composable leaves and re-enters composition.
    FenixFilterRowContent(
        modifier = modifier,
        mode = mode,
        items = items,
        defaultPadding = defaultPadding,
        onAction = onAction,
        onChipClick = onChipClick,
        rowState = rowState,
    )
}

/**
 * Renders the Fenix FilterRow with external scroll state control.
 * Use this overload when you need to control the LazyRow scrolling externally.
 *
 * @param uiModel Mode of operation: FILTER (shows "Filter" button) or MENU (shows "Menu" button).
 * @param itemList List of [FilterChip] instances to display as chips.
 * @param lazyListState External [LazyListState] for controlling the LazyRow scroll.
 * @param defaultPadding Padding applied to the row; its end value separates the button from the chips.
 * @param onLeftButtonClick Callback invoked when the primary action button is clicked.
 * @param onFilterClicked Callback invoked when a chip is clicked (provides the clicked FilterChip).
 * @param modifier Optional [Modifier] to apply to the root Row.
 */
@Composable
public fun FenixFilterRow(
    modifier: Modifier = Modifier,
    uiModel: Mode,
    itemList: List<FilterChip>,
    lazyListState: LazyListState,
    defaultPadding: ComponentPadding = ComponentPadding.defaults(),
    onLeftButtonClick: () -> Unit = { },
    onFilterClicked: (FilterChip) -> Unit = { },
) {
    // The caller owns the scroll state, so it can scroll the chips programmatically or keep the
    // position across screens.
    FenixFilterRowContent(
        modifier = modifier,
        mode = uiModel,
        items = itemList,
        defaultPadding = defaultPadding,
        onAction = onLeftButtonClick,
        onChipClick = onFilterClicked,
        rowState = lazyListState,
    )
}

/**
 * Legacy two-arg overload for selection-based flows (filter changes, menu selections).
 *
 * Wraps the FilterChip-based onChipClick callback to emit (id + type) for backward compatibility.
 *
 * @param modifier Optional [Modifier] to apply to the root Row.
 * @param mode Mode of operation: FILTER (shows "Filter" button) or MENU (shows "Menu" button).
 * @param items List of [FilterChip] instances to display as chips.
 * @param defaultPadding Padding applied to the row; its end value separates the button from the chips.
 * @param onAction Callback invoked when the primary action button is clicked.
 * @param onChipSelection Callback invoked with the id and type of the clicked chip.
 */
@Deprecated("Use the overload that takes onChipClick")
@Composable
public fun FenixFilterRow(
    modifier: Modifier = Modifier,
    mode: Mode,
    items: List<FilterChip>,
    defaultPadding: ComponentPadding = ComponentPadding.defaults(),
    onAction: () -> Unit = { },
    onChipSelection: (id: String, newType: FenixChipType) -> Unit = { _, _ -> },
) {
    // Manage internal state
    val rowState = rememberLazyListState()
    // The FilterChip callback is adapted to emit only the id and current type, so callers of this
    // overload never receive the rest of the item.
    FenixFilterRowContent(
        modifier = modifier,
        mode = mode,
        items = items,
        defaultPadding = defaultPadding,
        onAction = onAction,
        onChipClick = {
            onChipSelection(it.id, it.type)
        },
        rowState = rowState,
    )
}

/**
 * Internal composable that renders the FilterRow content.
 * Handles the core logic shared by the public overloads.
 */
@Composable
private fun FenixFilterRowContent(
    modifier: Modifier = Modifier,
    mode: Mode,
    items: List<FilterChip>,
    rowState: LazyListState,
    defaultPadding: ComponentPadding = ComponentPadding.defaults(),
    onAction: () -> Unit = { },
    onChipClick: (FilterChip) -> Unit = { },
) {
    // Button label and icon depend on the mode
    val buttonLabel = when (mode) {
        // Both modes must be listed in each when; adding a Mode value fails compilation until a
        // label is given here.
        Mode.FILTER -> stringResource(R.string.fenix_filter_row_button_filter)
        Mode.MENU -> stringResource(R.string.fenix_filter_row_button_menu)
    }

    // Same rule as the label: each Mode needs its own icon here.
    val buttonIcon = when (mode) {
        // Filter mode shows the filter outline icon on the button.
        Mode.FILTER -> getFenixIconTheme().icon_filter_outline
        // Menu mode shows the cutlery outline icon on the button.
        Mode.MENU -> getFenixIconTheme().icon_cutlery_outline
    }

    // Only start, top and bottom padding go on the Row; adding end padding here would apply the
    // end value twice and clip the chips short of the edge.
    Row(
        modifier = modifier
            .padding(
                start = defaultPadding.start,
                top = defaultPadding.top,
                bottom = defaultPadding.bottom,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Leading space before the action button
        Spacer(Modifier.width(LocalSizingTheme.current.spacingComponentMedium))

        // Primary action button (Filter/Menu) with the label and the icon on the left
        FenixButton(
            style = ButtonStyle.buttonPrimaryLargeDefault(),
            text = buttonLabel,
            anatomy = FenixButtonAnatomy.LeftIcon,
            icon = buttonIcon,
            onClick = { onAction() },
        )

        // The end padding is applied here as the gap between the button and the chips, not on the
        // Row, so the LazyRow can scroll right up to the Row's trailing edge.
        Spacer(Modifier.width(defaultPadding.end))

        // Scrollable chips row (LazyRow for efficient rendering of FilterChip list)
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = rowState,
            horizontalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentSmall),
        ) {
            // Items have no key, so scroll position and chip state follow list index; reordering
            // or inserting items shifts state onto different chips.
            items(items) { item ->
                com.renretix.fenix.atoms.FenixChip(
                    text = item.label,
                    type = item.type,
                    enabled = item.isEnabled,
                    selected = item.selected,
                    iconPosition = item.iconPosition,
                    icon = getRightIconCustomizable(item),
                    action = { onChipClick(item) }
                )
            }
        }
    }
}

/**
 * Picks the chip icon by precedence: checked non-group, then group, then the item's own icon,
 * which may be null for no icon.
 */
private fun getRightIconCustomizable(item: FilterChip): IconTheme.Icon? =
    when {
        // Checked non-group chips always show the filled empty-state icon, whatever icon the item
        // carries; a checked group falls through to the chevron instead.
        item.selected && !item.isDropdown -> getFenixIconTheme().icon_emptystate_filled
        // Group chips always show a chevron, so the item's own icon is only used when the chip is
        // neither a group nor checked.
        item.isDropdown -> getFenixIconTheme().icon_chevrondown_outline
        else -> item.icon
    }

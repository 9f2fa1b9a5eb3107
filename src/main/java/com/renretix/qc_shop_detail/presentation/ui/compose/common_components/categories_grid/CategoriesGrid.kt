/*
 * Shows a grid of composable items that starts collapsed to a fixed count and can expand to show
 * all of them. CategoriesGrid holds the expanded flag in remembered state and lays the visible
 * items out through GridLayout with sizing-theme spacing. When there are more items than the
 * collapsed count, it adds a CollapseButton whose click flips the flag and reports the new value
 * to onToggle. CollapseButton picks a chevron by state and wraps a FenixButton.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.common_components.categories_grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.fenix.utils.GridLayout
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

@Composable
fun CategoriesGrid(
    modifier: Modifier = Modifier,
    initialItemsCount: Int = 6,
    columnsCount: Int = 3,
    seeMore: String? = null,
    seeLess: String? = null,
    items: List<@Composable () -> Unit>,
    onToggle: (Boolean) -> Unit,
) {
    // Starts collapsed and survives recomposition through remember, but resets to collapsed if the
    // grid leaves composition.
    var isExpanded by remember { mutableStateOf(false) }
    val tokens = LocalSizingTheme.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GridLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            columns = columnsCount,
            horizontalSpacing = tokens.spacingComponentXlarge,
            verticalSpacing = tokens.spacingComponentLarge,
            aspectRatio = tokens.shapeSizeAction27,
        ) {
            // With 10 items and initialItemsCount 6, the grid shows 6 collapsed and 10 expanded.
            // With 4 items, both states show 4, because minOf keeps the indices within items.
            val itemsQuantity = if (!isExpanded) {
                minOf(items.size, initialItemsCount)
            } else {
                items.size
            }
            (0 until itemsQuantity).forEach {
                items[it]()
            }
        }

        // No toggle is shown when every item already fits in the collapsed grid.
        val collapseButtonText = when {
            // This case wins before the expanded check, and a null seeMore or seeLess also yields
            // null, so no button is drawn for that state.
            items.size <= initialItemsCount -> null
            isExpanded -> seeLess
            else -> seeMore
        }

        if (collapseButtonText != null) {
            // The flag is flipped before onToggle runs, so the callback receives the new state,
            // true meaning the grid has just expanded.
            val onCollapseClick = {
                isExpanded = !isExpanded
                onToggle(isExpanded)
            }

            CollapseButton(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = tokens.spacingComponentLarge)
                    .padding(vertical = tokens.spacingComponentXsmall),
                text = collapseButtonText,
                isExpand = isExpanded,
                onClick = onCollapseClick,
            )
        }
    }
}

@Composable
fun CollapseButton(
    modifier: Modifier = Modifier,
    text: String,
    isExpand: Boolean,
    onClick: () -> Unit = {},
) {
    // The chevron points up while expanded and down while collapsed, and follows the isExpand
    // value the caller passes.
    val icon = if (isExpand) {
        LocalIconTheme.current.icon_chevronup_outline
    } else {
        LocalIconTheme.current.icon_chevrondown_outline
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        FenixButton(
            style = ButtonStyle.buttonStyle(),
            text = text,
            anatomy = FenixButtonAnatomy.RightIcon,
            rightIcon = icon,
            onClick = onClick,
        )
    }
}

private const val ITEMS_QUANTITY = 20
private const val MAX = 3

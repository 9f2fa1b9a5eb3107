/*
 * Shows a scrollable list of pre-order options where one row at a time is highlighted, and passes
 * each tapped option's value to the caller. The starting selection is the first option whose
 * isSelected() returns true. Taps then update a local selected index. On first composition the
 * list animates to the option that starts selected. Item draws each row, taking its text and
 * background colours from the theme based on whether the row is selected.
 */
package com.renretix.shopdetailweb.view.customviews.pre_order

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

@Composable
internal fun FoodCartListOptionPicker(
    modifier: Modifier,
    options: List<PreOrderOption<*>>,
    onClick: (value: Any) -> Unit = {},
) {
    val listState = rememberLazyListState()
    // The state is keyed on the first selected index, so it resets only when that index changes; a
    // tap keeps its row highlighted until then. A result of -1 becomes null, so no row matches.
    val selectedIndex =
        remember(options.indexOfFirst { it.isSelected() }) {
            mutableStateOf(
                options.indexOfFirst { it.isSelected() }.takeIf { it != -1 }
            )
        }

    FenixTheme {
        LazyColumn(
            modifier = modifier,
            state = listState
        ) {
            // LazyColumn keys must be unique, so option values must be distinct.
            itemsIndexed(options, key = { _, item -> item.value() }) { index, item ->
                Item(
                    title = item.title(),
                    isSelected = selectedIndex.value == index
                ) {
                    // The caller is notified before the local highlight moves to the tapped row.
                    onClick(item.value())
                    selectedIndex.value = index
                }
            }
        }
    }

    // The Unit key makes this run once per entry into composition, so later changes to options do
    // not scroll the list again.
    LaunchedEffect(Unit) {
        val indexToScrollTo = options.indexOfFirst { it.isSelected() }.takeIf { it != -1 }
        indexToScrollTo?.let { listState.animateScrollToItem(it) }
    }
}

@Composable
internal fun Item(
    title: String,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
) {
    val textTypography =
        LocalTypographyTheme.current.fontBodyMidcontrastSentenceLarge

    val textColor =
        if(isSelected)
            LocalColorTheme.current.textColorActionSelectedDefault
        else
            LocalColorTheme.current.textColorActionEnabledQuiet

    val backgroundColor =
        if(isSelected)
            LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed
        else
            LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled

    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor)
            .clickable { onClick() },
        contentAlignment = Alignment.CenterStart,
    ) {
        FenixText(
            text = title,
            modifier = Modifier
                .padding(vertical = 14.dp, horizontal = 20.dp)
                .align(Alignment.CenterEnd),
            typography = textTypography,
            color = textColor
        )
    }
}

/*
 * Shows a scrollable, single-choice list of options inside the Fenix theme, drawing each option as
 * an Item row. The picker keeps its own selected row index, seeded from the first option flagged
 * isSelected. A tap reports the option's id to the caller and then highlights that row locally. On
 * first composition the list scrolls to the flagged option.
 */
package com.renretix.food_cart.view.customviews.compose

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

@Composable
fun FoodCartListOptionPicker(modifier: Modifier, options: List<OptionItem<*>>, onClick: (id: Any) -> Unit = {}) {
    val listState = rememberLazyListState()
    // Keyed on the flagged index, so the local selection resets whenever the caller's flagged
    // option moves. If options at indices 0–3 have index 2 flagged, the start value is 2. If none
    // is flagged, -1 becomes null and no row is highlighted.
    var selectedOptionPosition by remember(options.indexOfFirst { it.isSelected }) {
        mutableStateOf(options.indexOfFirst { it.isSelected }.takeIf { it != -1 })
    }
    FenixTheme {
        LazyColumn(
            modifier,
            state = listState
        ) {
            // Lazy list keys must be unique, so option ids must not repeat.
            itemsIndexed(items = options, key = { _, item -> item.id }, itemContent = { index, item ->
                Item(
                    title = item.title,
                    isSelected = selectedOptionPosition == index,
                    onClick = {
                        onClick.invoke(item.id)
                        selectedOptionPosition = index
                    }
                )
            })
        }
    }

    // Scroll the initially selected option into view
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs only on first composition; changes to options later do not
        // scroll the list again.
        val selectedIndex = options.indexOfFirst { it.isSelected }
        if (selectedIndex != -1) {
            listState.animateScrollToItem(selectedIndex)
        }
    }
}

/**
 * Draws one full-width clickable row whose text color and background come from the theme,
 * depending on isSelected.
 */
@Composable
fun Item(title: String, isSelected: Boolean = false, onClick: () -> Unit = { }) {
    val boldStyle = LocalTypographyTheme.current.fontBodyMidcontrastSentenceLarge
    val textColor =
        if (isSelected) LocalColorTheme.current.textColorActionSelectedDefault else LocalColorTheme.current.textColorActionEnabledQuiet
    val backgroundColor =
        if (isSelected) LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed else LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled
    val horizontalPadding = 20.dp
    val verticalPadding = 14.dp

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor)
            .clickable { onClick() }
    ) {
        FenixText(
            modifier = Modifier
                .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                .align(Alignment.CenterStart),
            text = title,
            style = boldStyle,
            color = textColor
        )
    }
}

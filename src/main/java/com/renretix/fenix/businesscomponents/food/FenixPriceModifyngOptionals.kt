/*
 * Lays out price-modifying optionals in a grid, picking the column count from the list size and
 * each item's style from its selected and enabled flags before rendering it with
 * FenixPriceModifyingOptional.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.renretix.fenix.utils.FenixGridLayout
import com.renretix.fenix_foundation.foundations.componentproperties.PriceModifyingOptionalsSpacing
import com.renretix.fenix_foundation.foundations.styles.PriceModifyingOptionalsStyle
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme

@Composable
fun FenixPriceModifyingOptionals(
    modifier: Modifier = Modifier,
    list: List<PriceModifyingOptionalUiModel> = listOf(),
) {
    // Up to three items get one column each, and longer lists drop to two columns: 3 items give 3
    // columns, 4 items give 2. An empty list yields zero columns.
    val columns = if(list.size <= COLUMNS_SIZE_FOR_AT_LEAST_3_ELEMENTS) list.size else COLUMNS_SIZE_FOR_MORE_THAN_3_ELEMENTS
    // Every row takes the selected style's height, whatever style its items use.
    FenixGridLayout(
        modifier = modifier,
        columns = columns,
        horizontalSpacing = PriceModifyingOptionalsSpacing.standard.horizontal,
        verticalSpacing = PriceModifyingOptionalsSpacing.standard.vertical,
        rowHeight = PriceModifyingOptionalsStyle.selected().height,
    ) {
        list.forEach { item ->
            val style = when {
                // Selection is checked first, so a selected item gets the selected style even when
                // it is not enabled.
                item.isSelected -> PriceModifyingOptionalsStyle.selected()
                item.isEnabled -> PriceModifyingOptionalsStyle.unselected()
                else -> PriceModifyingOptionalsStyle.disabled()
            }
            FenixPriceModifyingOptional(
                modifier = Modifier,
                model = item,
                style = style,
            )
        }
    }
}

@PreviewLightDark
@Composable
fun FenixPriceModifyingOptionalsPreview() {
    // Three items, so the preview grid uses three columns.
    val priceModifyingOptionals = listOf(
        ENABLED,
        WITH_DISCOUNT_AND_LARGE_TEXT,
        WITH_DISCOUNT.copy(isEnabled = true),
    )
    CurrentTheme {
        FenixPriceModifyingOptionals(
            list = priceModifyingOptionals,
            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
        )
    }
}

private const val COLUMNS_SIZE_FOR_AT_LEAST_3_ELEMENTS = 3
private const val COLUMNS_SIZE_FOR_MORE_THAN_3_ELEMENTS = 2

/*
 * Renders the cuisine filter options as a two-column grid of large food category selectors. Each
 * selector shows the option's label, image, selection state and group state. Taps reach the caller
 * only as the option's position in data.options.
 */
package com.renretix.food_discovery.presentation.fullCuisinesScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.businesscomponents.FenixCategorySelector
import com.renretix.fenix.businesscomponents.FenixCategorySelectorKindType
import com.renretix.fenix.businesscomponents.FenixCategorySelectorSize
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * The caller gets only an index from onClick and must map it back into data.options. The grid
 * takes its spacing from the current sizing theme: the Medium spacing sits between columns and the
 * Large spacing between rows.
 */
@Composable
internal fun FullCuisinesContentSuccess(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    data: CuisineFilters,
    onClick: (Int) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.fillMaxWidth(),
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentMedium),
        verticalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentLarge)
    ) {
        // Each click lambda is remembered and keyed on onClick and index, so the same instance is
        // reused across recompositions until either key changes. A null imageUrl is passed on as
        // an empty string.
        itemsIndexed(data.options) { index, item ->
            FenixCategorySelector(
                type = FenixCategorySelectorKindType.Food,
                size = FenixCategorySelectorSize.Large,
                text = item.label,
                imageUrl = item.imageUrl.orEmpty(),
                imageBackgroundColor = CategorySelectorColors.imageBackground(),
                isSelected = item.isSelected,
                isGroup = item.isGroup,
                onClick = remember(onClick, index) { { onClick(index) } }
            )
        }
    }
}

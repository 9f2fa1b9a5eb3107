/*
 * Renders one row of a lazy list of cuisine filter options. It reads the option at the given
 * index, loads that option's image URL asynchronously into a thumbnail, and shows its label beside
 * a radio button. The row keeps no selection state of its own: the radio reflects
 * option.isSelected, and a click only reports the index back through onClick, so the caller must
 * supply updated items for the selection to change.
 */
package com.renretix.food_home.presentation.screen.full_cuisines.view.content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix.system.rowinteractive.FenixRowInteractiveL
import com.renretix.fenix.system.rowinteractive.FenixRowInteractiveLTexts
import com.renretix.fenix.system.rowinteractive.Selectable
import com.renretix.fenix.system.rowinteractive.Thumbnail
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.food_home.domain.models.FilterOption

import cuisines.CuisineList

// Fila seleccionable de una cocina; tras la última fila se agrega un espacio inferior.
internal val ItemContent: @Composable LazyItemScope.(
    items: List<FilterOption>,
    onClick: (index: Int) -> Unit,
    data: CuisineList,
    sizingTheme: SizingTheme,
    index: Int
) -> Unit = { items, onClick, data, sizingTheme, index ->
    val option: FilterOption = items[index]
    val painter: Painter = rememberAsyncImagePainter(option.imageUrl ?: "")
    FenixRowInteractiveL(
        modifier = Modifier,
        texts = FenixRowInteractiveLTexts(
            label = option.label
        ),
        thumbnail = Thumbnail.Image(
            painter = painter
        ),
        selectable = Selectable.RadioButton(
            status = option.isSelected,
            onClick = { onClick(index) }
        )
    )
    if (index == data.items().size - 1) {
        // The check compares index with data.items() rather than with items, so with 5 cuisines
        // only index 4 gets this spacer of spacingLayoutLarge bottom padding.
        Spacer(
            modifier = Modifier.padding(
                bottom = sizingTheme.spacingLayoutLarge
            )
        )
    }
}

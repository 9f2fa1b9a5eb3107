/*
 * Draws one row of a lazy list of cuisine filter options. Called with the item scope and an index,
 * it takes the option at that index from items and shows an interactive row with the option's
 * label, a thumbnail loaded from its image URL and a radio button showing whether it is selected.
 * After the row whose index equals the last index of data.options, it adds a spacer with large
 * bottom padding.
 */
package com.renretix.food_home.presentation.screen.full_cuisines.content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix.system.rowinteractive.FenixRowInteractiveL
import com.renretix.fenix.system.rowinteractive.FenixRowInteractiveLTexts
import com.renretix.fenix.system.rowinteractive.Selectable
import com.renretix.fenix.system.rowinteractive.Thumbnail
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.food_home.domain.models.FilterOption

import cuisines.CuisineList

private class FullCuisinesItemContent(
    val items: List<FilterOption>,
    val onClick: (Int) -> Unit,
    val data: CuisineList,
    val sizingTheme: SizingTheme,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within items, since a List lookup outside its range throws.
        val item = items[index]
        FenixRowInteractiveL(
            modifier = Modifier,
            title = FenixRowInteractiveLTexts(
                title = item.label,
            ),
            thumbnail = Thumbnail.Image(
                painter = rememberAsyncImagePainter(
                    imageUrl = item.imageUrl.orEmpty(),
                ),
            ),
            selectable = Selectable.RadioButton(
                selected = item.isSelected,
                onClick = remember(onClick, index) {
                    OnOptionClick(
                        onClick = onClick,
                        index = index,
                    )
                },
            ),
        )
        if (index == data.options.lastIndex) {
            Spacer(modifier = Modifier.padding(bottom = sizingTheme.spacingLayoutLarge))
        }
    }
}

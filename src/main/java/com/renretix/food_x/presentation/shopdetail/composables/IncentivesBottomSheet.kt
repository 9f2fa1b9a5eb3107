/*
 * Renders a scrolling list in which each entry of the passed object's items becomes one
 * informative row, with a title, a description and a themed icon when the entry has one. The list
 * is built from whatever items holds when composed, and nothing is stored or changed here.
 */
package com.renretix.food_x.presentation.shopdetail.composables

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.molecules.FenixInformativeRowList
import com.renretix.fenix_foundation.foundations.theme.localColorTheme
import com.renretix.fenix_foundation.foundations.theme.localSizingTheme
import extensions.applyContentStyle
import com.renretix.location_core.services.repositories.MatchingRepository

@Composable
public fun IncentivesBottomSheet(
    modifier: Modifier = Modifier,
    bottomSheet: MatchingRepository
) {
    LazyColumn(
        modifier = modifier.applyContentStyle()
    ) {
        // Each entry gets its own lazy item with no key, so rows are identified only by their
        // position. An empty items collection gives an empty list.
        bottomSheet.items.forEach { line ->
            item {
                FenixInformativeRowList(
                    // Leading icon is shown only when the line has one
                    startItem = line.icon?.let { icon ->
                        {
                            FenixIcon(
                                icon = icon,
                                size = localSizingTheme.current.iconSizeMedium,
                                color = localColorTheme.current.iconColorPrimary
                            )
                        }
                    },
                    title = line.title,
                    description = line.description
                )
            }
        }
    }
}

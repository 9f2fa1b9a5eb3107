/*
 * Renders one menu section from a MenuSection: an optional heading, then one MenuRow per item,
 * with a thin inset divider between consecutive rows. Each row takes its title, icon and chevron
 * flag straight from its item. Every click passes the item unchanged to the view model's
 * onItemClick.
 */
package com.renretix.navigation_menu.views.features.menu.ui.section.group

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.navigation_menu.views.components.row.MenuRow
import com.renretix.navigation_menu.views.features.menu.ui.ProfileMenuViewModel
import com.renretix.navigation_menu.domain.models.menu.MenuSection

@Composable
internal fun MenuGroupSection(
    viewModel: ProfileMenuViewModel,
    section: MenuSection
) {
    Column(
        modifier = Modifier
            .padding(vertical = fenixSizingTheme.spacingLayoutSmall)
            .fillMaxWidth()
    ) {
        // A null title skips both the heading and the spacer under it, so the first row sits
        // directly below the column's top padding.
        section.title?.let {
            FenixText(
                text = it,
                color = fenixColorTheme.textColorPrimary,
                style = fenixTypographyTheme.fontSubtitleHighcontrastSentenceLarge,
                modifier = Modifier
                    .padding(start = fenixSizingTheme.spacing08)
            )
            Spacer(modifier = Modifier.height(fenixSizingTheme.spacingLayoutXsmall))
        }
        // An empty item list draws no rows or dividers, leaving only the heading if there is one.
        section.items.forEachIndexed { index, item ->
            MenuRow(
                title = item.title,
                icon = item.icon,
                hasDisclosureIcon = item.showChevron,
                onClick = {
                    viewModel.onItemClick(item)
                }
            )
            // Dividers go only between rows. With three items, indexes 0 and 1 each get one and
            // index 2, the lastIndex, gets none, so no line trails the section.
            if (index != section.items.lastIndex) {
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = fenixSizingTheme.spacingLayoutSmall)
                        .height(fenixSizingTheme.borderWidthThin)
                        .fillMaxWidth()
                        .background(fenixColorTheme.shapeColorSurfaceQuaternary, RectangleShape)
                )
            }
        }
    }
}

/*
 * Lays out one menu section as a single padded, left-aligned row of shortcuts, one per item in the
 * section. A tap on any shortcut goes to the view model's onItemClick with that shortcut's item.
 * The padding and alignment match the skeleton row, so the section keeps the same spacing when it
 * switches from loading to loaded.
 */
package com.renretix.navigation_menu.views.features.menu.ui.section.shortcut

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.navigation_menu.views.components.shortcut.MenuShortcut
import com.renretix.navigation_menu.views.features.menu.ui.ProfileMenuViewModel

import com.renretix.navigation_menu.domain.models.menu.MenuSection

@Composable
fun MenuShortcutSection(
    viewModel: ProfileMenuViewModel,
    section: MenuSection
) {
    Row(
        modifier = Modifier
            .padding(
                top = FenixSizingTheme.spacingLayoutMedium,
                bottom = FenixSizingTheme.spacingLayoutSmall,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Items are drawn in list order, with no limit and no scrolling. An empty list leaves an
        // empty padded row. Each click lambda captures its own item.
        section.items.forEach { shortcutModel ->
            MenuShortcut(
                title = shortcutModel.title,
                icon = shortcutModel.icon,
                onClick = { viewModel.onItemClick(shortcutModel) },
            )
        }
    }
}

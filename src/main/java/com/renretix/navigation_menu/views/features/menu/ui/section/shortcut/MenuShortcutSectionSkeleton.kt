/*
 * Draws the loading placeholder for the shortcut section: a row with the same padding and
 * alignment as the loaded shortcut row, filled with shortcut skeletons.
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
import com.renretix.navigation_menu.views.components.shortcut.MenuShortcutSkeleton

@Composable
fun MenuShortcutSectionSkeleton() {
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
        // The count is fixed at four, whatever the loaded section contains, so the row's length
        // can change when real items arrive.
        repeat(4) {
            MenuShortcutSkeleton()
        }
    }
}

/*
 * Draws a loading skeleton for a menu group: a full-width, horizontally padded box holding a
 * column of compact-body text placeholders spaced 4dp apart, one per row. When isTitle is true,
 * each placeholder is fixed at 20dp high and flagged as a title.
 */
package com.renretix.navigation_menu.views.features.menu.ui.section.group

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("FunctionNaming")
@Composable
internal fun MenuGroupSectionSkeleton(
    rows: Int, isTitle: Boolean
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
    ) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // A rows value of zero or less adds no placeholders, leaving an empty padded column.
            repeat(rows) {
                TextPlaceholder(
                    style = TextStyle.BodyCompact,
                    modifier = Modifier.thenIf(isTitle, Modifier.height(20.dp)),
                    isTitle = isTitle
                )
            }
        }
    }
}

/*
 * Draws a full-width horizontal rule whose thickness and colour come from the current sizing and
 * colour themes. The caller's modifier is applied first, so outer padding, for example, shortens
 * the line instead of being filled over.
 */
package com.renretix.fenix.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

@Composable
fun FenixDivider(modifier: Modifier = Modifier) {
    val sizingTheme = LocalSizingTheme.current
    val colorTheme = LocalColorTheme.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(sizingTheme.borderWidthThin)
            .background(colorTheme.shapeColorStrokePrimary)
    )
}

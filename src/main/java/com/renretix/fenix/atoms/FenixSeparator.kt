/*
 * Draws a full-width horizontal rule one dp tall, filled with the theme's primary stroke colour
 * from LocalColorTheme, so its colour follows whichever theme the surrounding composition
 * provides.
 */
package com.renretix.fenix.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme

@Composable
fun FenixSeparator() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalColorTheme.current.shapeColorStrokePrimary)
            .height(1.dp)
    )
}

/*
 * Draws a column whose children stack from the top and align to the start, filled with the current
 * theme's background color on square corners. When showShadow is true, the theme's shadow is added
 * to the caller's modifier before the background.
 */
package com.renretix.groceries_webview_common.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.renretix.fenix.utils.withShadow
import theme.FenixTheme

@Composable
fun InnerFooterContainer(
    modifier: Modifier = Modifier,
    showShadow: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    val theme = FenixTheme.current()
    val backgroundColor = theme.backgroundColor()

    // Adding the shadow here keeps the caller's modifier and places the shadow ahead of the
    // background in the chain.
    val modifierWithShadow = if (showShadow) modifier.withShadow(theme.shadow()) else modifier

    Column(
        modifier = modifierWithShadow.background(backgroundColor, RectangleShape),
        content = content,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    )
}

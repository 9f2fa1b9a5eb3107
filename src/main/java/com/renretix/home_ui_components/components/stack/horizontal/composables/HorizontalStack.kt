/*
 * Lays out children in a full-width row whose height wraps its content, with a fixed gap between
 * neighbours and every child aligned to the top.
 */
package com.renretix.home_ui_components.components.stack.horizontal.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * spacedBy puts the gap only between children, so three children with 8 dp spacing get two 8 dp
 * gaps and none at the edges.
 */
@Composable
fun HorizontalStack(
    modifier: Modifier = Modifier,
    spaceBetweenChildren: Dp,
    children: @Composable RowScope.() -> Unit
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight(),
    horizontalArrangement = Arrangement.spacedBy(spaceBetweenChildren),
    verticalAlignment = Alignment.Top
) {
    children()
}

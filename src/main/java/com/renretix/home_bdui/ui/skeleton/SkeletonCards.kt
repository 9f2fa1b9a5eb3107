/*
 * Draws empty outlined placeholder cards: SkeletonLargeCard supplies a fixed size and an empty
 * body, and SkeletonContainer supplies the outline and the content alignment.
 */
package com.renretix.home_bdui.ui.skeleton

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun SkeletonLargeCard() {
    SkeletonContainer(modifier = Modifier.width(288.dp).height(196.dp), {})
}

@Composable
internal fun SkeletonContainer(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier.border(1.dp, Color(0xFFDBDADE), RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart,
        content = { content() },
    )
}

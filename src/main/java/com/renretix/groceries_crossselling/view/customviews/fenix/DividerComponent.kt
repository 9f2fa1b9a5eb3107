package com.renretix.groceries_crossselling.view.customviews.fenix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A full-width band of [color], [height] tall, above a swimlane. */
@Composable
internal fun DividerComponent(height: Dp, color: Color) {
    Box(modifier = Modifier.fillMaxWidth().height(height).background(color))
}

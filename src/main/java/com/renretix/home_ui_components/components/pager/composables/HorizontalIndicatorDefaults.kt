package com.renretix.home_ui_components.components.pager.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default look of the pager's page dots: 8dp dots 4dp apart, the current page dark and the others
 * light.
 */
internal object HorizontalIndicatorDefaults {

    fun currentIndicatorColor(): Color = Color.DarkGray

    fun noCurrentIndicatorColor(): Color = Color.LightGray

    fun indicatorSize(): Dp = 8.dp

    fun indicatorSpacing(): Dp = 4.dp
}

package com.renretix.searchx_web.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The size of a screen's top bar: its height, the least a search header's bar takes. */
data class ToolbarDimensions(val height: Dp) {
    companion object {
        @Composable
        fun current(): ToolbarDimensions = ToolbarDimensions(height = TOOLBAR_HEIGHT)

        private val TOOLBAR_HEIGHT = 56.dp
    }
}

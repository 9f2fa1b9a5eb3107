package com.renretix.fenix.atoms

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * The id is optional and may stay null; content runs as a composable with ColumnScope as its receiver.
 */
data class BottomSheetContent(
    val id: String? = null,
    val content: @Composable ColumnScope.() -> Unit,
)

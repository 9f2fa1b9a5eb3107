/*
 * Holds an optional id and a composable that renders given SnackbarData.
 */
package com.renretix.fenix.atoms

import androidx.compose.runtime.Composable
import androidx.compose.material.SnackbarData

public data class SnackbarContent(
    val id: String? = null,
    val content: @Composable (SnackbarData) -> Unit
)

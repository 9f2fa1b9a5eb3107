package com.renretix.fenix.molecules

import androidx.compose.runtime.Immutable

/**
 * What a Fenix snack bar shows: its [message] and, when not null, the label of its call to action.
 */
@Immutable
data class SnackBarDescriptor(
    val message: String,
    val cta: String? = null,
)

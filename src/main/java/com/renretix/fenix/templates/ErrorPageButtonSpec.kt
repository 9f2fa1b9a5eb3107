package com.renretix.fenix.templates

import androidx.compose.runtime.Immutable

/**
 * Defines a button within the Error Page Template.
 *
 * @property text A [String] for the label of the button.
 * @property onClick A lambda function invoked when the button is clicked.
 */
@Immutable
data class ErrorPageButtonSpec(
    val text: String,
    val onClick: () -> Unit
)

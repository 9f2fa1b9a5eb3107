package com.renretix.fenix.pages

/**
 * @property [text] Button text.
 * @property [onClick] Button onClick.
 */
data class FenixFeedbackPageSimpleButtonSpec(
    val text: String,
    val onClick: () -> Unit,
)

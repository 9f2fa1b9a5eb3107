/*
 * Notes field state: label, placeholder, current input text and an enabled flag.
 */
package com.renretix.groceries_product_detail.view.uimodels

data class NotesUiModel(
    val label: String,
    val placeholder: String,
    val input: String,
    val notesEnabled: Boolean
)

/*
 * An immutable value holding a selector entry's id, label, image URL and background color; isGroup
 * defaults to false when it is omitted.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.ui.graphics.Color

public data class CategorySelectorItem(
    val id: String,
    val text: String,
    val imageUrl: String,
    val bgColor: Color,
    val isGroup: Boolean = false,
)

/*
 * Pairs an image URL with text, both defaulting to String.empty().
 */
package com.renretix.shoplist.view.uimodels

import com.renretix.models.extensions.empty

data class IconUiModel(
    val imageUrl: String = String.empty(),
    val text: String = String.empty()
)

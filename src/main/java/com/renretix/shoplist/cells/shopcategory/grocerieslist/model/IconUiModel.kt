/*
 * Holds one icon entry; every field defaults, strings via String.empty() and onlyText to false.
 */
package com.renretix.shoplist.cells.shopcategory.grocerieslist.model

import com.renretix.models.extensions.empty

data class IconUiModel(
    val imageUrl: String = String.empty(),
    val image: String = String.empty(),
    val text: String = String.empty(),
    val onlyText: Boolean = false
)

package com.renretix.fenix_bdui.v2.components.categoryselector

import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a category selector: the category shown (text and picture), the background colour
 * behind the picture ("#RRGGBB"), its size ("medium", "large"), kind ("groceries", "food") and
 * whether it starts selected.
 */
interface CategorySelectorContent : StyledContent {
    val category: Category?
    val backgroundColor: String?
    val size: String?
    val type: String?
    val isSelected: Boolean?
}

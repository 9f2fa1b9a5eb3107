package com.renretix.fenix_bdui.v2.components.categoryselector.row

import com.renretix.fenix.businesscomponents.food.CategorySelectorItem
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

/**
 * Turns the screen's selected category (the "sendSelectedCategory" state: a map with "id", "text"
 * and "imageURL", or null) into the row's item: the listed category with that id, else one built
 * from the map so a selection made elsewhere still shows.
 */
internal class CategorySelectionResolver {

    fun resolve(categories: List<CategorySelectorItem>, selected: Any?): CategorySelectorItem? {
        val selection = selected as? Map<*, *> ?: return null
        val id = selection["id"] as? String ?: return null
        return findById(id, categories) ?: CategorySelectorItem(
            id = id,
            text = selection["text"] as? String ?: "",
            imageUrl = selection["imageURL"] as? String ?: "",
            bgColor = FenixColorTheme.shapeColorSurfaceActionDefaultHover,
        )
    }

    fun findById(id: String, categories: List<CategorySelectorItem>): CategorySelectorItem? =
        categories.firstOrNull { it.id == id }
}

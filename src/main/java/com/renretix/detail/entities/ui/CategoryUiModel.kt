package com.renretix.detail.entities.ui

import com.renretix.models.extensions.empty

/**
 * A second-layer category that has child sections: they are fetched when the category is first
 * expanded and added here, and [loading] marks a fetch in flight.
 */
class CategoryUiModel(
    id: Int = 0,
    name: String = String.empty(),
    val hasChildren: Boolean = false,
    requiresAgeCheck: Boolean = false,
    totalProducts: Int = 0,
    enabled: Boolean = true
) : BaseCategoryUiModel(
    id,
    name,
    requiresAgeCheck,
    totalProducts,
    enabled
) {
    private val loadedSections = mutableListOf<BaseSectionUiModel>()

    /** The child sections loaded so far (empty until the first fetch answers). */
    val sections: List<BaseSectionUiModel>
        get() = loadedSections

    var loading: Boolean = false

    fun addSections(items: List<BaseSectionUiModel>) {
        loadedSections.addAll(items)
    }
}

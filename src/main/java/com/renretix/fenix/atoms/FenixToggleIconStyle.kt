package com.renretix.fenix.atoms

/**
 * Style of the toggle icon.
 */
enum class FenixToggleIconStyle(private val isFilledOnSelection: Boolean) {
    /**
     * Default style.
     */
    Default(isFilledOnSelection = true),

    /**
     * Brand.
     */
    Brand(isFilledOnSelection = true),

    /**
     * Rating.
     */
    Rating(isFilledOnSelection = true),

    /**
     * Outline.
     */
    Outline(isFilledOnSelection = false);

    /**
     * An icon is filled only when it is selected and the style fills on selection. Outline always
     * returns false, and Default returns false when unselected.
     */
    fun isFilled(isSelected: Boolean): Boolean {
        return isFilledOnSelection && isSelected
    }
}

package com.renretix.fenix.businesscomponents

/**
 * Defines the size of the category selectors.
 */
public enum class FenixCategorySelectorSize {
    /**
     * Medium is ordinal 0 and Large is ordinal 1.
     */
    Medium, Large
}

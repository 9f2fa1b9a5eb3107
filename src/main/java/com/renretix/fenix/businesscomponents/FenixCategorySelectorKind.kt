package com.renretix.fenix.businesscomponents

/**
 * Defines the different kind of category selectors.
 */
public enum class FenixCategorySelectorKind {
    /**
     * Each kind pairs a type with a size, such as Groceries with Medium.
     */
    GroceriesMedium,
    FoodMedium,
    FoodLarge
}

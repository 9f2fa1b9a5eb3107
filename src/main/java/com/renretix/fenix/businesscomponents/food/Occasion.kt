package com.renretix.fenix.businesscomponents.food

/**
 * @suppress
 * enum with all the possible types of occasion
 */
enum class Occasion {
    /**
     * Entries are matched by name, so renaming or reordering can affect callers.
     */
    Delivery, PickUp
}

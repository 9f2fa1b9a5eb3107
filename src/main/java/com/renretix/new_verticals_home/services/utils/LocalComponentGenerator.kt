package com.renretix.new_verticals_home.services.utils

import com.renretix.alchemist.core.component.data.Component

/**
 * Interface for generating local components related to the ShopList used by the screen
 * for its empty and error states.
 */
interface LocalComponentGenerator {
    /**
     * Generates a component representing the empty state message of the ShopList.
     */
    fun generateEmptyMessage(): Component

    /**
     * Generates a component representing the error state message of the ShopList.
     */
    fun generateErrorMessage(): Component
}

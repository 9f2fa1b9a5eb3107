/*
 * Contract for building a screen's empty-state and error-state components, implemented for
 * categories and filters.
 */
package com.renretix.shoplist.utils

import com.renretix.alchemist.core.component.data.Component

interface LocalComponentGenerator {
    fun generateEmptyMessage(): Component
    fun generateErrorMessage(): Component
}

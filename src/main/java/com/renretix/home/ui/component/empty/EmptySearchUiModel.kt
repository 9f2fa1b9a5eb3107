/*
 * Holds an empty-state title and description; isDefault is true when both are blank,
 * whitespace-only included.
 */
package com.renretix.home.ui.component.empty

import com.renretix.models.extensions.empty

data class EmptySearchUiModel(
    val title: String = String.empty(),
    val description: String = String.empty(),
    var isVariation: Boolean = false
) {
    fun isDefault() : Boolean = title.isBlank() && description.isBlank()
}

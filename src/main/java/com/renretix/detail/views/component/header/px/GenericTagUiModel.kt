/*
 * Holds the text a GenericTag shows, defaulting to String.empty().
 */
package com.renretix.detail.views.component.header.px

import com.renretix.models.extensions.empty

data class GenericTagUiModel(
    val text: String = String.empty()
)

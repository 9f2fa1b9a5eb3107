/*
 * Holds identity card and birthday text, both defaulting to empty.
 */
package com.renretix.detail.entities.ui

import com.renretix.models.extensions.empty

data class DNIValidationUiModel(
    val identityCard: String = String.empty(),
    val birthday: String = String.empty()
)

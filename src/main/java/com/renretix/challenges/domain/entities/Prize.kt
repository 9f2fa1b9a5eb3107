/*
 * Wraps a single type string whose default comes from String.empty().
 */
package com.renretix.challenges.domain.entities

import com.renretix.models.extensions.empty

data class Prize(
    val type: String = String.empty()
)

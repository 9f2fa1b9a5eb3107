/*
 * Holds an eligibility flag and text; the flag defaults to true.
 */
package com.renretix.challenges.domain.entities

import com.renretix.models.extensions.empty

data class EligibleInfo(
    val eligible: Boolean = true,
    val text : String = String.empty()
)

/*
 * Bundles optional swimlane context into one value; every field has a default, so callers set only
 * what they know.
 */
package com.renretix.home.extension

import com.renretix.models.extensions.empty
import com.renretix.home.network.Vertical

internal data class SwimlaneAdditionalData(
    val vertical: Vertical? = null,
    val featureProductNewLayout: Boolean = false,
    val currencySymbol: String = String.empty(),
    val countryCode: String = String.empty()
)

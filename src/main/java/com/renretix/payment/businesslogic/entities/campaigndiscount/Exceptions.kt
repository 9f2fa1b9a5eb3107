/*
 * Holds the excluded and included day lists of a time frame as raw strings.
 */
package com.renretix.payment.businesslogic.entities.campaigndiscount

import com.google.gson.annotations.SerializedName

/**
 * Only daysExcluded is renamed from snake_case; days_included uses its JSON key directly.
 */
data class Exceptions(@SerializedName("days_excluded") val daysExcluded: List<String>,
                      val days_included: List<String>)

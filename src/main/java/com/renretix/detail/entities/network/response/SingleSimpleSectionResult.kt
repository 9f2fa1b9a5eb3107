/*
 * Gson result for one section, extending WSResult with its id, name, product count and age-check
 * flag.
 */
package com.renretix.detail.entities.network.response

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty
import com.renretix.models.results.WSResult

class SingleSimpleSectionResult : WSResult() {
    @SerializedName("id")
    var id: Long = 0

    /**
     * With the no-arg constructor, omitted JSON fields keep these initial values, e.g.
     * requiresAgeCheck stays false.
     */
    @SerializedName("requiresAgeCheck")
    var requiresAgeCheck: Boolean = false

    @SerializedName("totalProducts")
    var totalProducts: Int = 0

    @SerializedName("name")
    var name: String = String.empty()
}

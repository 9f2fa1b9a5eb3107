/*
 * Gson fills a simple sections page, but here menuSections defaults to null, so callers must
 * handle a missing data key.
 */
package com.renretix.detail.entities.network.response

import com.google.gson.annotations.SerializedName
import com.renretix.models.results.WSResult

class GetSimpleSectionsResult : WSResult() {
    @SerializedName("data") var menuSections: ArrayList<SingleSimpleSectionResult>? = null
    @SerializedName("count") var count: Int = 0
    @SerializedName("total") var total: Int = 0
    @SerializedName("max") var max: Int = 0
}

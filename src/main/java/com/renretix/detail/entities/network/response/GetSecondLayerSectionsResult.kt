/*
 * Gson fills a page of GetSecondLayerSectionResult entries together with the count, total, max and
 * offset numbers. An absent data key leaves an empty list.
 */
package com.renretix.detail.entities.network.response

import com.google.gson.annotations.SerializedName
import com.renretix.models.results.WSResult

class GetSecondLayerSectionsResult : WSResult() {
    @SerializedName("data") var sections: ArrayList<GetSecondLayerSectionResult> = arrayListOf()
    @SerializedName("count") var count: Int = 0
    @SerializedName("total") var total: Int = 0
    @SerializedName("max") var max: Int = 0
    @SerializedName("offset") var offset: Int = 0
}

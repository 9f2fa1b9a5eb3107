/*
 * Gson fills a page of GetSecondLayerCategoryResult entries along with the count, total, max and
 * offset numbers. The list starts empty when data is missing.
 */
package com.renretix.detail.entities.network.response

import com.google.gson.annotations.SerializedName
import com.renretix.models.results.WSResult

class GetSecondLayerCategoriesResult : WSResult() {
    @SerializedName("data") var categories: ArrayList<GetSecondLayerCategoryResult> = arrayListOf()
    @SerializedName("count") var count: Int = 0
    @SerializedName("total") var total: Int = 0
    @SerializedName("max") var max: Int = 0
    @SerializedName("offset") var offset: Int = 0
}

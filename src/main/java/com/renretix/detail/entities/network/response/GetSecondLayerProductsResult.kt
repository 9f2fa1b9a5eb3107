/*
 * Gson fills a page of product entries, typed GetSecondLayerProductResult from the shopdetail
 * package, into sections beside the count, total, max and offset numbers. The sections list starts
 * empty.
 */
package com.renretix.detail.entities.network.response

import com.google.gson.annotations.SerializedName
import com.renretix.models.results.WSResult
import com.renretix.shopdetail.secondlayer.repository.network.response.GetSecondLayerProductResult

class GetSecondLayerProductsResult : WSResult() {
    @SerializedName("data") var sections: ArrayList<GetSecondLayerProductResult> = arrayListOf()
    @SerializedName("count") var count: Int = 0
    @SerializedName("total") var total: Int = 0
    @SerializedName("max") var max: Int = 0
    @SerializedName("offset") var offset: Int = 0
}

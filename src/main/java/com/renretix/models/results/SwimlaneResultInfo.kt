/*
 * Serializable swimlane metadata: the request id, config name and restaurant total, all publicly
 * settable.
 */
package com.renretix.models.results

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class SwimlaneResultInfo : BaseModel(), Serializable {

    @SerializedName("requestId")
    var requestId: String? = null

    @SerializedName("configName")
    var configName: String? = null

    @SerializedName("totalRestaurants")
    var totalRestaurants: Int = 0

}

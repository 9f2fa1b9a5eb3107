package com.renretix.models.results

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * totalRestaurants defaults to 0, and both strings default to null.
 */
class SwimlaneResultInfo : BaseModel(), Serializable {

    @SerializedName("requestId")
    private var requestId: String? = null

    @SerializedName("configName")
    private var configName: String? = null

    @SerializedName("totalRestaurants")
    private var totalRestaurants: Int = 0

}

package com.renretix.models.results

import java.io.Serializable
import kl.b_2

/**
 * totalRestaurants defaults to 0, and both strings default to null.
 */
class SwimlaneResultInfo : BaseModel(), Serializable {

    @b_2("requestId")
    private var requestId: String? = null

    @b_2("configName")
    private var configName: String? = null

    @b_2("totalRestaurants")
    private var totalRestaurants: Int = 0

}

package com.renretix.models.results

import com.google.gson.annotations.SerializedName

/** Server answer of a new Plus subscription: the plan, when it starts and when it is charged. */
class PlusSubscriptionResult : WSResult() {
    @SerializedName("planId")
    val planId: Int = 0

    @SerializedName("startDate")
    val startDate: String? = null

    @SerializedName("chargeDate")
    val chargeDate: String? = null
}

package com.renretix.models.results

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.plus.PlusPlan

/** Server answer listing the Plus plans of a country. */
class PlusPlansResult : WSResult() {
    @SerializedName("data")
    private val plans: List<PlusPlan>? = null

    fun getPlans(): List<PlusPlan> = plans.orEmpty()
}

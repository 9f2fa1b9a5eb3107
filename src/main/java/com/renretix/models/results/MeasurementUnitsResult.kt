package com.renretix.models.results

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.shopping.MeasurementUnit

/** The measurement units answered by the units endpoint. */
class MeasurementUnitsResult : WSResult() {
    @SerializedName("data")
    var data: List<MeasurementUnit>? = null
}

/*
 * Gson maps the response's JSON "ok" flag to status, false by default.
 */
package com.renretix.prescription

import com.google.gson.annotations.SerializedName
import com.renretix.models.results.WSResult

class PrescriptionResult : WSResult() {

    @SerializedName("ok")
    var status: Boolean = false

}

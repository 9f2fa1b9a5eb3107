package com.renretix.models.models.plus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A field of the Plus subscription's billing form, as the plan's configuration sends it: its key,
 * label, kind ("character", "number" or "list"), whether it is required, its maximum length and the
 * pattern its value must match. The form writes the value, the error message and the error flag.
 */
class BillingInfo(
    @SerializedName("key") val key: String = "",
    @SerializedName("displayName") val displayName: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("required") val required: Boolean = false,
    @SerializedName("length") val length: Int = 0,
    @SerializedName("validation") val validation: String = "",
    @SerializedName("value") var value: String = "",
) : Serializable {
    var errorMessage: String = ""
    var hasError: Boolean = false
}

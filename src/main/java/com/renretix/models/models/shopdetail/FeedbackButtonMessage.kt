/*
 * Holds one feedback button option that Gson fills from "text", "type" and "disable". isSelected
 * and isDisable have no JSON key annotation and start false.
 */
package com.renretix.models.models.shopdetail

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

class FeedbackButtonMessage {
    @JvmField
    @SerializedName("text")
    var text: String? = null

    @JvmField
    @SerializedName("type")
    var type: String? = null

    @JvmField
    @SerializedName("disable")
    var disable: ArrayList<String>? = null

    var isSelected = false
    var isDisable = false
}

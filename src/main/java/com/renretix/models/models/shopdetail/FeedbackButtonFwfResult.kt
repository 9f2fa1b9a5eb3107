package com.renretix.models.models.shopdetail

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Options stays null, not empty, when the JSON has no "options" key.
 */
class FeedbackButtonFwfResult {
    @JvmField
    @SerializedName("options")
    var options: ArrayList<FeedbackButtonMessage>? = null

    companion object
}

/*
 * One review prompt as read from JSON, with each property bound by @SerializedName to its key and
 * choices holding the prompt's Choice items.
 */
package com.renretix.review.businesslogic.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

/**
 * Every property has a default, so Gson or callers can build it with no arguments.
 */
data class Prompt(
    @Expose
    @SerializedName("dataType")
    var dataType: String = String.empty(),

    @Expose
    @SerializedName("id")
    var id: String = String.empty(),

    @Expose
    @SerializedName("subject")
    var subject: String = String.empty(),

    @Expose
    @SerializedName("text")
    var text: String = String.empty(),

    @Expose
    @SerializedName("choices")
    var choices: List<Choice> = ArrayList()
)

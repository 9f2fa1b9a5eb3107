package com.renretix.review.businesslogic.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Follow-up prompts of a choice
 */
data class Next (
    @Expose
    @SerializedName("prompts")
    var prompts: List<SubPrompt>? = null
    )

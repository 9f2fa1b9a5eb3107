/*
 * A review read from JSON, holding its prompts as Prompt objects and its start entries as Start
 * objects.
 */
package com.renretix.review.businesslogic.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

/**
 * templateId and revision are private vals, so only this class can read them, though Gson can
 * still set them by reflection.
 */
data class Review(
    @Expose
    @SerializedName("id")
    var id: String = String.empty(),

    @Expose
    @SerializedName("templateId")
    private val templateId: String = String.empty(),

    @Expose
    @SerializedName("revision")
    private val revision: String = String.empty(),

    @Expose
    @SerializedName("prompts")
    var prompts: List<Prompt> = ArrayList(),

    @Expose
    @SerializedName("start")
    var start: List<Start> = ArrayList()
)

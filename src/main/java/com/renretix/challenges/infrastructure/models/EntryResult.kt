/*
 * Gson model of an entry; every field defaults to String.empty(), so a key missing from the JSON
 * keeps that value rather than null.
 */
package com.renretix.challenges.infrastructure.models

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

data class EntryResult(
    @SerializedName("content")
    val content: String = String.empty(),
    @SerializedName("image")
    val image: String = String.empty(),
    @SerializedName("title")
    val title: String = String.empty()
)

package com.renretix.alchemist.ui.component.carousel

import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null in Kotlin, but Gson can still leave them null when a key is absent from
 * JSON.
 */
internal data class Carousel(
    @SerializedName("title")
    override val title: String,

    @SerializedName("subtitle")
    private val subtitle: String,

    @SerializedName("action")
    private val action: String
) : CarouselContent {

    override fun getSubtitle(): String = subtitle

    override fun getAction(): String = action
}

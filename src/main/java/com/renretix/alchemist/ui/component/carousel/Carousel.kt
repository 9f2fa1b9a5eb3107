/*
 * Maps Gson JSON keys title, subtitle and action directly onto the matching CarouselContent
 * properties.
 */
package com.renretix.alchemist.ui.component.carousel

import com.google.gson.annotations.SerializedName

internal data class Carousel(
    @SerializedName("title")
    override val title: String,

    @SerializedName("subtitle")
    override val subtitle: String,

    @SerializedName("action")
    override val action: String
) : CarouselContent

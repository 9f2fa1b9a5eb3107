/*
 * Maps Gson JSON keys "text" and "image" onto the title and image properties that
 * ImageButtonContent requires.
 */
package com.renretix.alchemist.ui.component.card.small

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist.ui.component.button.ImageButtonContent

data class NetworkImageButton(

    @SerializedName("text")
    override val title: String,

    @SerializedName("image")
    override val image: String
) : ImageButtonContent

package com.renretix.fenix_bdui.view.components.disclaimer.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 disclaimer message: its icon and the disclaimer text ([action]).
 */
data class FenixDisclaimerMessageContent(
    @SerializedName("icon")
    val icon: Icon,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent {

    /**
     * The disclaimer's icon: the Fenix icon token ([mediaId]), its style ("outline" or "filled"),
     * the colour token of the shape behind it and the text it is read out by.
     */
    data class Icon(
        @SerializedName("mediaId")
        val mediaId: String,
        @SerializedName("style")
        val style: String? = null,
        @SerializedName("shapeStyle")
        val shapeStyle: String? = null,
        @SerializedName("alternateText")
        val alternateText: String? = null,
    )
}

/*
 * Holds the data for one ad slot as parsed by Gson. The style field is read from either
 * "contentStyle" or "content_style", and the presentation style from "presentation_style".
 */
package com.renretix.ads.alchemist.component

import com.google.gson.annotations.SerializedName
import com.renretix.ads.alchemist.component.model.PresentationStyle
import com.renretix.alchemist_one.businesslogic.entities.ContentStyle
import adcontent.AdContent

data class AdImageContent(
    @SerializedName(
        value = "contentStyle",
        alternate = ["content_style"]
    )
    override val contentStyle: ContentStyle?,
    override val count: Int,
    override val types: List<String>,
    override val ext: Map<String, String>,
    @SerializedName("presentation_style")
    override val presentationStyle: PresentationStyle?
) : AdContent

/*
 * Holds an optional title, subtitle, image and style for a generic component, all deserialized by
 * Gson.
 */
package com.renretix.orderstatus.bdui.component.commons.models

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import com.google.gson.annotations.SerializedName
import uimodels.ImageValue
import uimodels.TextValue

/**
 * Its style is read from the "styles" key rather than "content_style"; the private text and image
 * values still count in equals and toString.
 */
data class GenericComponentContent(
    @SerializedName("sub_title")
    private val subTitle: TextValue?,
    @SerializedName("title")
    private val title: TextValue?,
    @SerializedName("image")
    private val image: ImageValue?,
    @SerializedName("styles")
    override val contentStyle: ComponentStyle?
) : StyledContent,
    TitledContent

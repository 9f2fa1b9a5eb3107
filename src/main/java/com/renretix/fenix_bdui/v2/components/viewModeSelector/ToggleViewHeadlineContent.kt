package com.renretix.fenix_bdui.v2.components.viewModeSelector

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/** Content of the view-mode toggle headline: its title and the server style around it. */
data class ToggleViewHeadlineContent(
    @SerializedName("title")
    val title: String,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent

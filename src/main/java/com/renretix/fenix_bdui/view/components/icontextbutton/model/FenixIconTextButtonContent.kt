package com.renretix.fenix_bdui.view.components.icontextbutton.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 icon text button: its label, the icon (token and theme, "filled" or "outline")
 * and the test id of the component.
 */
data class FenixIconTextButtonContent(
    @SerializedName("label")
    val label: String,
    @SerializedName("icon")
    val icon: Icon,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent {

    /**
     * A Fenix icon by its token name and theme ("filled" or "outline").
     */
    data class Icon(
        @SerializedName("token")
        val token: String,
        @SerializedName("theme")
        val theme: String? = null,
    )
}

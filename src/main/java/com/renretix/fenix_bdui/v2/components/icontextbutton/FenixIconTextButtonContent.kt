package com.renretix.fenix_bdui.v2.components.icontextbutton

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.fenix_bdui.common.IconToken

/**
 * Content of an icon text button: its text, its Fenix icon and the locator of the component.
 */
data class FenixIconTextButtonContent(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("icon")
    val icon: IconToken = IconToken(name = ""),
    @SerializedName("accessibilityId")
    val accessibilityId: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent

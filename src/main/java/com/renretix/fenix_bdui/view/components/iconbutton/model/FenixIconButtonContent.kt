package com.renretix.fenix_bdui.view.components.iconbutton.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.fenix_bdui.view.components.icon.model.IconModel

/**
 * Content of a v1 icon button: the Fenix icon, the size ("small", "medium", "large"; small when
 * unknown), whether it is enabled and the test tag of the component.
 */
data class FenixIconButtonContent(
    @SerializedName("icon")
    val icon: IconModel,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,
    @SerializedName("testTag")
    val testTag: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent

package com.renretix.fenix_bdui.view.components.checkbox.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 checkbox: whether it starts checked and the test id of the component.
 */
data class FenixCheckboxContent(
    @SerializedName("checked")
    val checked: Boolean = false,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent

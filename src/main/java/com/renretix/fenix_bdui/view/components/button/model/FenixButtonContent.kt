package com.renretix.fenix_bdui.view.components.button.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 button: its label, hierarchy token ("primary", "secondary", ...), size
 * ("medium" or "large"), anatomy token, optional leading icon, enabled and loading flags and the
 * test id of the component.
 */
data class FenixButtonContent(
    @SerializedName("label")
    val label: String,
    @SerializedName("hierarchy")
    val hierarchy: String? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("anatomy")
    val anatomy: String? = null,
    @SerializedName("icon")
    val icon: Icon? = null,
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,
    @SerializedName("loading")
    val loading: Boolean? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent {

    /**
     * A Fenix icon by name, in its "filled" or "outline" variant.
     */
    data class Icon(
        @SerializedName("name")
        val name: String,
        @SerializedName("variant")
        val variant: String? = null,
    )
}

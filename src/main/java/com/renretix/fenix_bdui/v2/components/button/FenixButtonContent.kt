package com.renretix.fenix_bdui.v2.components.button

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a button: its label, hierarchy token ("primary", "secondary", ...), size ("large",
 * "medium"), anatomy token, optional icon, width ("fillParent" or fixed), enabled and loading flags
 * and the locator of the component.
 */
data class FenixButtonContent(
    @SerializedName("text")
    val text: String,
    @SerializedName("hierarchy")
    val hierarchy: String? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("anatomy")
    val anatomy: String? = null,
    @SerializedName("icon")
    val icon: Icon? = null,
    @SerializedName("width")
    val width: String? = null,
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,
    @SerializedName("isLoading")
    val isLoading: Boolean? = null,
    @SerializedName("tag")
    val tag: String? = null,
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

package com.renretix.fenix_bdui.view.components.tag.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 tag: its text, state token (see TagStateMapper), the rounded corner
 * ("topLeft", "top", ..., "none"; all when unknown), an optional icon and the test id of the
 * component.
 */
data class FenixTagContent(
    @SerializedName("text")
    val text: String,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("borderRadius")
    val borderRadius: String? = null,
    @SerializedName("icon")
    val icon: Icon? = null,
    @SerializedName("testId")
    val testId: String? = null,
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

/*
 * Carries the item replacement's style, title, optional label and button text, read by Gson from
 * JSON keys named like the properties; contentStyle also fulfils StyledContent.
 */
package com.renretix.fenix_bdui.view.prerevamp.itemreplacement

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

data class FenixItemReplacement(
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle?,
    @SerializedName("title")
    val title: String,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("buttonText")
    val buttonText: String,
) : StyledContent

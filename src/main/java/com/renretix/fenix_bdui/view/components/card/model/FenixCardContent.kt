package com.renretix.fenix_bdui.view.components.card.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.Spacing
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 card: the inset of its children ([spacing], dp a side), whether it draws its
 * shadow ("none" draws none) and the test id of the component. Its children are the component's
 * children.
 */
data class FenixCardContent(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("spacing")
    val spacing: Spacing? = null,
    @SerializedName("shadowType")
    val shadowType: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent

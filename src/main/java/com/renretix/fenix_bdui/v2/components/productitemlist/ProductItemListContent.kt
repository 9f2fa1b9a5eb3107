package com.renretix.fenix_bdui.v2.components.productitemlist

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a product item list: only the style around the list; the items are its children.
 */
data class ProductItemListContent(
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent

package com.renretix.fenix_bdui.v2.components.chipcarousel

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a chip carousel: the chip category ("action", "choice", "filter"), the chips and the
 * locator of the component.
 */
data class FenixChipCarouselContent(
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("items")
    val items: List<Item> = emptyList(),
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent {

    /**
     * One chip: its label.
     */
    data class Item(
        @SerializedName("label")
        val label: String,
    )
}

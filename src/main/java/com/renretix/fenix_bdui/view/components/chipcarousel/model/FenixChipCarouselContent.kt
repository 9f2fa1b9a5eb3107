package com.renretix.fenix_bdui.view.components.chipcarousel.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 chip carousel: the chip style ("action", "choice" or "filter"), its chips and
 * the test id of the component.
 */
data class FenixChipCarouselContent(
    @SerializedName("style")
    val style: String,
    @SerializedName("chipItems")
    val chipItems: List<ChipItem> = emptyList(),
    @SerializedName("testId")
    val testId: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent {

    /** A chip of the carousel, by its text. */
    data class ChipItem(
        @SerializedName("text")
        val text: String,
    )
}

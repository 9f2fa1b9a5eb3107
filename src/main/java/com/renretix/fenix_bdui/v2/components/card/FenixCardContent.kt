package com.renretix.fenix_bdui.v2.components.card

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a card: its header title, the test tag of the card, the inset of its children and
 * the style of the wrapper.
 */
data class FenixCardContent(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("tag")
    val tag: String = "",
    @SerializedName("padding")
    val padding: Padding? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent

/**
 * Inset of a card's children in dp, one value a side; a side the server leaves out is null.
 */
data class Padding(
    @SerializedName("top")
    private val top: Int? = null,
    @SerializedName("bottom")
    private val bottom: Int? = null,
    @SerializedName("start")
    private val start: Int? = null,
    @SerializedName("end")
    private val end: Int? = null,
) {
    fun top(): Int? = top
    fun bottom(): Int? = bottom
    fun start(): Int? = start
    fun end(): Int? = end
}

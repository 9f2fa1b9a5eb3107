package com.renretix.fenix_bdui.v2.components.jokerwidgetdf.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * The joker deal widget of a food home: [title] and [description] over the deal's [tiers] (the
 * last one gives the discount of the sticky title), its vendor cards (the children), a button
 * labelled [footer] to more shops and a close button labelled [subtitle]; [timeData] is the
 * deal's countdown. [style] is the widget's own spacing inside the content style.
 */
data class JokerWidgetDFContent(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("footer")
    val footer: String? = null,
    @SerializedName("tiers")
    val tiers: List<JokerTier> = emptyList(),
    @SerializedName("timeData")
    val timeData: JokerTimeData? = null,
    @SerializedName("style")
    val style: ComponentStyle? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent

/** One tier of the deal: the order [amount] it asks for and the [discount] it gives, formatted. */
data class JokerTier(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("discount")
    val discount: String? = null,
)

/**
 * The deal's countdown as the server sends it: the [timestamp] it runs to and whether the deal
 * [isStarted].
 */
data class JokerTimeData(
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("isStarted")
    val isStarted: Boolean? = null,
)

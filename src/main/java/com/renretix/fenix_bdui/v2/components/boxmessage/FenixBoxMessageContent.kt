package com.renretix.fenix_bdui.v2.components.boxmessage

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a box message: its type ("positive", "informative", "error", "warning"), its
 * variant ("loud" or "quiet"), title, message and the label of its call to action (none: no
 * button).
 */
data class FenixBoxMessageContent(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("variant")
    val variant: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("ctaLabel")
    val ctaLabel: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent

package com.renretix.fenix_bdui.v2.components.snippet

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.fenix.businesscomponents.FenixSnippetBadge
import com.renretix.fenix.getIconOrNull
import com.renretix.fenix_bdui.common.IconToken

/**
 * What a snippet card shows: its title, an optional description, a badge (text after a Fenix icon),
 * discount text and a picture whose asset gives the size (in dp) it is drawn at.
 */
data class SnippetContent(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String? = null,
    @SerializedName("badge") val badgeContent: Badge? = null,
    @SerializedName("discount") val discount: String? = null,
    @SerializedName("image") val image: Image? = null,
    @SerializedName("contentStyle") override val contentStyle: ComponentStyle? = null,
) : StyledContent {

    /** The badge as the card draws it (an icon without variant is the filled one); none if its icon is unknown. */
    val badge: FenixSnippetBadge?
        get() = badgeContent?.let { badge ->
            getIconOrNull(badge.icon.name, badge.icon.variant ?: "filled")?.let { FenixSnippetBadge(badge.text, it) }
        }

    /** The badge's text and the icon before it. */
    data class Badge(
        @SerializedName("text") val text: String,
        @SerializedName("icon") val icon: IconToken,
    )

    /** The card's picture: where it is loaded from and its asset size. */
    data class Image(
        @SerializedName("url") val url: String,
        @SerializedName("asset") val asset: Asset,
    )

    /** Width and height of a picture in dp. */
    data class Asset(
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int,
    )
}

/** The size a picture of [width] by [height] dp is drawn at. */
internal fun resolve(width: Int, height: Int): DpSize = DpSize(width.dp, height.dp)

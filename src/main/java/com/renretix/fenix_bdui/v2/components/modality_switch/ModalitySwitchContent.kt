package com.renretix.fenix_bdui.v2.components.modality_switch

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.fenix.getIconOrNull
import com.renretix.fenix_bdui.common.IconToken
import com.renretix.fenix_foundation.foundations.theme.IconTheme

/**
 * What a modality switch shows: its id (the test locator), the left (delivery) and right (pick-up)
 * buttons, the optional action row under them and an optional tag.
 */
data class ModalitySwitchContent(
    @SerializedName("id") private val id: String,
    @SerializedName("leftButton") private val leftButton: Button,
    @SerializedName("rightButton") private val rightButton: Button,
    @SerializedName("leftActionRow") private val leftActionRow: ActionRow? = null,
    @SerializedName("rightActionRow") private val rightActionRow: ActionRow? = null,
    @SerializedName("tag") private val tag: Tag? = null,
    @SerializedName("contentStyle") override val contentStyle: ComponentStyle? = null,
) : StyledContent {
    fun id(): String = id
    fun leftButton(): Button = leftButton
    fun rightButton(): Button = rightButton
    fun leftActionRow(): ActionRow? = leftActionRow
    fun rightActionRow(): ActionRow? = rightActionRow
    fun tag(): Tag? = tag

    /**
     * A switch button: title, optional subtitle and Fenix icon (unknown or absent: the switch's
     * own icon), whether it is enabled (by default), selected and highlighted.
     */
    data class Button(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("icon") val iconToken: IconToken? = null,
        @SerializedName("enabled") private val enabledValue: Boolean? = null,
        @SerializedName("isSelected") val isSelected: Boolean = false,
        @SerializedName("highlighted") val highlighted: Boolean = false,
    ) {
        val enabled: Boolean get() = enabledValue ?: true
        val icon: IconTheme.Icon? get() = iconToken?.let { getIconOrNull(it.name, it.variant ?: "outline") }
    }

    /** An action of the row under the buttons: its text and whether it is enabled (by default). */
    data class ActionRow(
        @SerializedName("text") private val text: String,
        @SerializedName("enabled") private val enabled: Boolean? = null,
    ) {
        fun text(): String = text
        fun enabled(): Boolean = enabled ?: true
    }

    /** The tag under the switch: its text, its icon and whether it is drawn filled or outlined. */
    data class Tag(
        @SerializedName("text") private val text: String,
        @SerializedName("icon") private val icon: TagIcon,
        @SerializedName("filled") val filled: Boolean = false,
    ) {
        fun text(): String = text
        fun iconToken(): TagIcon = icon
    }

    /** A Fenix icon by name and style ("filled" or "outline"). */
    data class TagIcon(
        @SerializedName("name") private val name: String,
        @SerializedName("style") private val style: String? = null,
    ) {
        fun name(): String = name
        fun style(): String = style ?: "outline"
    }
}

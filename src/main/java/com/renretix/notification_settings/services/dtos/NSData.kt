package com.renretix.notification_settings.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The user's notification settings as the settings service answers them: the screen's title and description, its
 * sections of switches and the modal that confirms turning one off.
 */
data class NSData(
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("sections") val sections: List<NSSection> = emptyList(),
    @SerializedName("modal") val modal: NSModal = NSModal()
)

/** A group of settings; [name] is the channel the view model keys its switches by. */
data class NSSection(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("title") val title: String? = null,
    @SerializedName("settings") val settings: List<NSSetting> = emptyList()
)

/** One switch of a section. */
data class NSSetting(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String? = null,
    @SerializedName("enabled") var isEnabled: Boolean = false
)

/** The modal shown before a setting is turned off while few stay on ([switchLimit] or fewer). */
data class NSModal(
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("switch_limit") val switchLimit: Int = 0,
    @SerializedName("buttons") val buttons: List<NSAlertButton> = emptyList()
) {
    fun getButton(type: AlertButtonType): NSAlertButton = buttons.first { it.type == type }
}

data class NSAlertButton(
    @SerializedName("type") val type: AlertButtonType = AlertButtonType.PRIMARY,
    @SerializedName("text") val text: String = ""
)

enum class AlertButtonType {
    @SerializedName("primary") PRIMARY,
    @SerializedName("secondary") SECONDARY
}

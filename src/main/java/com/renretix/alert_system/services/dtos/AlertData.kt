package com.renretix.alert_system.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * What an alert shows on a view: its title and description (with the tokens of their look), its icon, the button that
 * opens a link, the close button, and the background.
 */
data class AlertData(
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "description")
    val description: String,
    @SerializedName(value = "icon_url")
    val iconUrl: String?,
    @SerializedName(value = "cta_text")
    val ctaText: String?,
    @SerializedName(value = "cta_deeplink")
    val ctaDeeplink: String?,
    @SerializedName(value = "dismissible")
    val dismissible: Boolean?,
    @SerializedName(value = "title_typography")
    val titleTypography: TypographyTitleAlertData?,
    @SerializedName(value = "background")
    val background: BackgroundData?,
    @SerializedName(value = "button")
    val button: ButtonData?,
    @SerializedName(value = "close_button")
    val closeButton: CloseButtonData?,
)

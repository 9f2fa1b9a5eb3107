package com.renretix.home_ui_components.components.informationbox.composables

/**
 * What the information box draws: the image on top, then the title and the description, each with
 * its colour token (null: the primary text colour).
 */
data class InformationBoxContent(
    val imageUrl: String,
    val title: String,
    val titleColor: String?,
    val description: String,
    val descriptionColor: String?,
)

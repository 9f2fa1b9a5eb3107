package com.renretix.fenix.businesscomponents

/**
 * UI model for a pre-search item.
 *
 * @param text The main text to display.
 * @param description Descriptive text (optional).
 * @param contextType Context type of the item (optional).
 * @param thumbnailUrl URL of the thumbnail image (optional).
 * @param ranking Ranking (optional).
 * @param accessoryType Type of accessory (optional).
 */
public data class FenixPreSearchItemUIModel(
    val text: String,
    val description: String?,
    val contextType: String?,
    val thumbnailUrl: String?,
    val ranking: String?,
    val accessoryType: String?,
)

package com.renretix.qc_vertical_home.presentation.ui.compose.alchemist.deduplication

import com.google.gson.annotations.SerializedName

/**
 * Data transfer object representing Deduplication component content.
 *
 * @property collapsedText Text displayed when the collapsible content is collapsed.
 * @property expandedText Text displayed when the collapsible content is expanded.
 */
data class DeduplicationContentDTO(
    @SerializedName("collapsedText")
    override val collapsedText: String,
    @SerializedName("expandedText")
    override val expandedText: String,
) : DeduplicationContent

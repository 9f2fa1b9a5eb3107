package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.section

import component.ComponentDto
import serialization.SerializedField

/**
 * A titled section whose nested components may be missing entirely, not just empty.
 */
data class SectionDataDto(
    val title: String,
    @SerializedField("title_image")
    val titleImage: String?,
    val components: List<ComponentDto>?
)

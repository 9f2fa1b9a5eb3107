/*
 * Gson-mapped section holding a required title, an optional title image and an optional nested
 * list of base components.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.section

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto
import com.google.gson.annotations.SerializedName

data class SectionDataDto(
    val title: String,
    @SerializedName("title_image")
    val titleImage: String?,
    val components: List<BaseComponentDto>?
)

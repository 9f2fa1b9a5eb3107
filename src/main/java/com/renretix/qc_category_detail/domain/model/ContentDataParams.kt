package com.renretix.qc_category_detail.domain.model

/** What the category page is fetched for: the shop, the category and the link's other parameters ([sectionId]). */
data class ContentDataParams(
    val storeId: Long,
    val categoryId: String,
    val sectionId: String?,
)

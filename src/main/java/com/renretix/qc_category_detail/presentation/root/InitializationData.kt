package com.renretix.qc_category_detail.presentation.root

/** What the category screen is opened for: the shop, the category and the link's other parameters. */
data class InitializationData(
    val storeId: Long,
    val categoryId: String,
    val sectionId: String?,
)

/*
 * Gson-mapped tag with a category and a label, each also accepting the alternate JSON key "type"
 * or "text".
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.common_content

import com.google.gson.annotations.SerializedName

data class TagContent(
    @SerializedName(alternate = ["type"], value = "category")
    private val category: String,

    @SerializedName(alternate = ["text"], value = "label")
    private val label: String,
)

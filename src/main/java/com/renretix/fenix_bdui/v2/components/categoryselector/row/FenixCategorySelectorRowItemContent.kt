/*
 * Gson-mapped single entry of a category selector row, with an identifier, a label, an image
 * address and a group flag.
 */
package com.renretix.fenix_bdui.v2.components.categoryselector.row

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
internal class FenixCategorySelectorRowItemContent(
    @SerializedName("id") val id: String,
    @SerializedName("text") val text: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("group") val group: Boolean,
) : ComponentContent {
    /**
     * Lets Kotlin callers build a non-group item by passing false for group.
     */
    constructor(id: String, text: String, imageUrl: String) : this(id, text, imageUrl, false)
}

/*
 * Describes a category selector: its category, background color, size, type, selection flag and
 * the style that StyledContent requires it to expose.
 */
package com.renretix.fenix_bdui.view.components.categoryselector

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

data class FenixCategorySelector(
    @SerializedName("category")
    private val _category: Category?,
    @SerializedName("bgColor")
    val backgroundColor: String?,
    override val contentStyle: ComponentStyle?,
    @SerializedName("size")
    val size: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("isSelected")
    val isSelected: Boolean?
) : StyledContent {
    fun getCategory(): Category? = _category
}

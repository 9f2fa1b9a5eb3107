/*
 * Carries a category selector's settings parsed from JSON and exposes them read-only through the
 * CategorySelectorModel getters, each returning its field unchanged.
 */
package com.renretix.fenix_bdui.view.prerevamp.categoryselector

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import fenixmodel.CategorySelectorModel
import com.google.gson.annotations.SerializedName
data class FenixCategorySelector(
    @SerializedName("category") private val _category: Category?,
    @SerializedName("bgColor")private val backgroundColor: String?,
    private val contentStyle: ComponentStyle?,
    @SerializedName("size")private val size: String?,
    @SerializedName("type") private val type: String?,
    @SerializedName("isSelected") private val isSelected: Boolean?,
): CategorySelectorModel {
    override fun getCategory() = _category
    override fun getBackgroundColor() = backgroundColor
    override fun getSize() = size
    override fun getContentStyle() = contentStyle
    override fun getType() = type
    override fun getIsSelected() = isSelected
}

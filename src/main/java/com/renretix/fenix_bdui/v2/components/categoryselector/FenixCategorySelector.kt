/*
 * Gson-deserialized selector content that fills the CategorySelectorContent contract straight from
 * JSON fields, and any property can be null when its key is absent.
 */
package com.renretix.fenix_bdui.v2.components.categoryselector

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle

internal data class FenixCategorySelector(
    @SerializedName("category")
    private val _category: Category?,
    @SerializedName("bgColor")
    override val backgroundColor: String?,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle?,
    @SerializedName("size")
    override val size: String?,
    @SerializedName("type")
    override val type: String?,
    @SerializedName("isSelected")
    override val isSelected: Boolean?,
) : CategorySelectorContent {

    /**
     * Exposes the private, Gson-filled category through the interface property without any
     * fallback value.
     */
    override val category: Category?
        get() = _category
}

package com.renretix.fenix_bdui.view.components.categoryselector

import com.renretix.alchemist_one.businesslogic.entities.ContentStyle
import json.FieldName
import selector.CategorySelectorModel

/**
 * The JSON key "bgColor" fills backgroundColor. contentStyle has no FieldName, so it does not take
 * a renamed key. All values may be null.
 */
data class FenixCategorySelector(
    @FieldName("category")
    private val _category: Category?,
    @FieldName("bgColor")
    override val backgroundColor: String?,
    override val contentStyle: ContentStyle?,
    @FieldName("size")
    override val size: String?,
    @FieldName("type")
    override val type: String?,
    @FieldName("isSelected")
    override val isSelected: Boolean?
) : CategorySelectorModel {
    /**
     * The private backing field is exposed only through this getter, which returns it unchanged,
     * null included.
     */
    override fun getCategory(): Category? = _category
}

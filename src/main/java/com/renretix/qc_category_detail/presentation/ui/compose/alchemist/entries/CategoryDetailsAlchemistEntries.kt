package com.renretix.qc_category_detail.presentation.ui.compose.alchemist.entries

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.engine.dictionary.ComponentEntry
import com.renretix.alchemist_one.engine.mapper.ClassContentMapper
import com.renretix.alchemist_one.engine.mapper.ContentMapper
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.qc_category_detail.presentation.categorieslist.CategoryListComponent
import com.renretix.qc_category_detail.presentation.categorieslist.CategoryListContent
import kotlin.reflect.KClass

/**
 * The category page's own component types, beside Fenix's: the categories list ("qcCategoryList"), whose lists and
 * rows the CATEGORIES_LIST sheet shows.
 */
enum class CategoryDetailsAlchemistEntries(
    override val type: String,
    override val contentClazz: KClass<out ComponentContent>,
    override val componentUI: ComponentRenderer<*>,
) : ComponentEntry {
    QcCategoryList(
        type = "qcCategoryList",
        contentClazz = CategoryListContent::class,
        componentUI = CategoryListComponent(),
    );

    override val contentMapper: ContentMapper
        get() = ClassContentMapper(contentClazz)
}

package com.renretix.shoplist.di.modules

import com.renretix.shoplist.utils.CategoriesComponentHelper
import com.renretix.shoplist.utils.ComponentHelper
import com.renretix.shoplist.utils.FiltersComponentHelper
import com.renretix.shoplist.utils.LocalComponentContext
import com.renretix.shoplist.utils.ShopListComponentHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Factories build a new helper on each request; the qualifier chooses which ComponentHelper
 * implementation a caller gets.
 */
internal val helpersModule = module {
    // Callers must ask with the matching LocalComponentContext qualifier, because all three
    // helpers share the ComponentHelper type.
    factory<ComponentHelper>(qualifier = named(LocalComponentContext.CATEGORIES)) {
        CategoriesComponentHelper(
            androidContext()
        )
    }
    factory<ComponentHelper>(qualifier = named(LocalComponentContext.FILTERS)) {
        FiltersComponentHelper(
            androidContext()
        )
    }
    factory<ComponentHelper>(qualifier = named(LocalComponentContext.SHOP_LIST)) {
        ShopListComponentHelper(
            androidContext()
        )
    }
}

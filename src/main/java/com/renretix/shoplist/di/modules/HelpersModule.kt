package com.renretix.shoplist.di.modules

import com.renretix.shoplist.utils.CategoriesLocalComponentGenerator
import com.renretix.shoplist.utils.FiltersLocalComponentGenerator
import com.renretix.shoplist.utils.LocalComponentContext
import com.renretix.shoplist.utils.LocalComponentGenerator
import com.renretix.shoplist.utils.ShopListLocalComponentGenerator
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Factories build a new helper on each request; the qualifier chooses which LocalComponentGenerator
 * implementation a caller gets.
 */
internal val helpersModule = module {
    // Callers must ask with the matching LocalComponentContext qualifier, because all three
    // helpers share the LocalComponentGenerator type.
    factory<LocalComponentGenerator>(qualifier = named(LocalComponentContext.CATEGORIES)) {
        CategoriesLocalComponentGenerator(
            androidContext()
        )
    }
    factory<LocalComponentGenerator>(qualifier = named(LocalComponentContext.FILTERS)) {
        FiltersLocalComponentGenerator(
            androidContext()
        )
    }
    factory<LocalComponentGenerator>(qualifier = named(LocalComponentContext.SHOP_LIST)) {
        ShopListLocalComponentGenerator(
            androidContext()
        )
    }
}

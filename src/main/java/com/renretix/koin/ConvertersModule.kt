/*
 * Registers converters in a Koin module so other code can inject them. Every entry is a factory,
 * so each injection builds a fresh instance. Each get() is resolved from the Koin graph when the
 * converter is requested, so its type must be declared in some loaded module.
 */
package com.renretix.koin

import com.renretix.converters.favorites.FavoritesConverter
import com.renretix.converters.favorites.FavoritesExtrasConverter
import com.renretix.converters.newsfeed.NewsfeedConverter
import com.renretix.converters.search.AreasConverter
import com.renretix.converters.search.CitiesConverter
import com.renretix.di.ext.androidContext
import com.renretix.listadapters.filters.viewmodels.RefineViewModelConverter
import com.renretix.paymentmethods.requiredfieldsscreen.PaymentMethodRequiredFieldStateConverter
import com.renretix.shoplist.converter.BusinessCategoriesConverter
import com.renretix.shoplist.converter.ShopConverter
import com.renretix.shoplist.converter.ShopListConverter
import com.renretix.shoplist.converter.ShopListExtrasConverter
import com.renretix.shoplist.utils.SwimlanePartnerConverter
import com.renretix.userorders.oldversion.adapter.OrdersConverter
import com.renretix.userorders.oldversion.adapter.OrdersExtrasConverter
import org.koin.core.module.Module
import org.koin.dsl.module

val convertersModule: Module = module {
    // Koin infers the type of each get() from the constructor parameter it fills, so the order of
    // get() calls must match the constructor's parameter order.
    factory { ShopListConverter(get(), get(), get()) }
    factory { ShopListExtrasConverter(androidContext(), get(), get(), get()) }
    factory { ShopConverter(get(), get()) }
    // Converters built with no arguments depend on nothing else in the graph.
    factory { FavoritesExtrasConverter() }
    factory { FavoritesConverter(get(), get()) }
    factory { BusinessCategoriesConverter(get()) }
    factory { AreasConverter() }
    factory { CitiesConverter() }
    factory { NewsfeedConverter() }
    factory { SwimlanePartnerConverter() }
    factory { OrdersConverter(get()) }
    factory { OrdersExtrasConverter() }
    // Needs the context returned by androidContext() from com.renretix.di.ext.
    factory { PaymentMethodRequiredFieldStateConverter(androidContext()) }
    factory { RefineViewModelConverter(androidContext()) }
}

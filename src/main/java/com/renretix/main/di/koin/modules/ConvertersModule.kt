/*
 * Registers the shop list, shop, header and empty converters with Koin as factories, so every
 * injection builds a new instance; getConvertersModule exposes the module for loading.
 */
package com.renretix.main.di.koin.modules

import com.renretix.main.shoplist.converter.ShopConverter
import com.renretix.main.shoplist.converter.ShopListConverter
import com.renretix.main.shoplist.converter.ShopListExtrasConverter
import headerconverters.HeaderConverter
import headerconverters.ShopWithHeaderConverter
import org.koin.core.module.Module
import org.koin.dsl.module
import emptyconverters.EmptyConverter

private val convertersModule = module {
    factory { ShopListConverter(get(), get()) }
    // Unlike the others, this converter gets its argument from config.ConfigProvider, which is
    // passed the current Koin scope, rather than from get().
    factory { ShopListExtrasConverter(config.ConfigProvider.get(this)) }
    factory { ShopConverter(get(), get()) }
    factory { HeaderConverter() }
    factory { ShopWithHeaderConverter(get(), get()) }
    factory { EmptyConverter() }
}

fun getConvertersModule(): Module = convertersModule

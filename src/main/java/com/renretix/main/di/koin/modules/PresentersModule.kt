/*
 * Koin module creating a new ShopListPresenter per lookup, with its ten arguments resolved by
 * type.
 */
package com.renretix.main.di.koin.modules

import com.renretix.main.shoplist.ui.presenter.ShopListPresenter
import org.koin.dsl.module

private val presentersModule = module {
    factory { ShopListPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}

fun getPresentersModule() = presentersModule

package com.renretix.qc_inshop_shared_components.di

import android.app.Application
import com.renretix.di.ext.getKoin
import com.renretix.qc_inshop_shared_components.cart.data.facade.CartFacade
import com.renretix.qc_inshop_shared_components.cart.data.facade.CartFacadeImpl
import org.koin.dsl.module

/**
 * The quick-commerce shop screens' shared pieces: one cart facade for all of them (on the app's groceries cart), so a
 * product put in the cart on one screen shows on the others.
 */
object QCInShopSharedComponentsDI {
    private val sharedComponentsModule = module {
        single<CartFacade> { CartFacadeImpl(get()) }
    }

    @JvmStatic
    fun init(application: Application) {
        application.getKoin().loadModules(listOf(sharedComponentsModule))
    }
}

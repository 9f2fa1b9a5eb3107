package com.renretix.cart_x.di

import android.app.Application
import com.renretix.cart_x.deeplinks.CartXDeeplinkHandler
import com.renretix.cart_x.deeplinks.CartXDeeplinkModuleLoader
import com.renretix.di.ext.getKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The cart-x screen's wiring: its data layer and view model join Koin, and its deeplink
 * (renretix://cart-x) joins the app's deeplink handlers.
 */
object CartXDI {
    /** The link's handler, which the deeplink router asks Koin for by the class its loader names. */
    private val cartXLinkModule = module { factory { CartXDeeplinkHandler() } }

    @JvmStatic
    fun init(application: Application) {
        application.getKoin().loadModules(listOf(cartXDataModule, cartXViewModelModule, cartXLinkModule))
        application.getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
            .add(CartXDeeplinkModuleLoader())
    }
}

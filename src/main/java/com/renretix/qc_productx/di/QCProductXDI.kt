package com.renretix.qc_productx.di

import android.app.Application
import com.renretix.di.ext.getKoin
import com.renretix.qc_productx.entrypoint.ProductDetailDeeplinkHandler
import com.renretix.qc_productx.entrypoint.QCProductXDeeplinkModuleLoader
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The quick-commerce product page's wiring: its deeplink (renretix://qc/productX) joins the app's deeplink handlers
 * (the screen itself is on the app's Hilt graph).
 */
object QCProductXDI {
    /** The link's handler, which the deeplink router asks Koin for by the class its loader names. */
    private val productXLinkModule = module { factory { ProductDetailDeeplinkHandler() } }

    @JvmStatic
    fun init(application: Application) {
        application.getKoin().loadModules(listOf(productXLinkModule))
        application.getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
            .add(QCProductXDeeplinkModuleLoader())
    }
}

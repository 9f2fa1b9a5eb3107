package com.renretix.product_replacement.di

import android.app.Application
import com.renretix.di.ext.getKoin
import com.renretix.product_replacement.businesslogic.handlers.ProductReplacementDeeplinkHandler
import com.renretix.product_replacement.businesslogic.handlers.ProductReplacementDeeplinkModuleLoader
import com.renretix.product_replacement.businesslogic.handlers.ProductReplacementFeedbackDeeplinkHandler
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The product-replacement links (renretix://productx/productReplacement and its feedback) join the app's deeplink
 * handlers; the screens themselves are Hilt entry points.
 */
object ProductReplacementDI {
    /** The links' handlers, which the deeplink router asks Koin for by the classes the loader names. */
    private val productReplacementLinkModule = module {
        factory { ProductReplacementDeeplinkHandler() }
        factory { ProductReplacementFeedbackDeeplinkHandler() }
    }

    @JvmStatic
    fun init(application: Application) {
        application.getKoin().loadModules(listOf(productReplacementLinkModule))
        application.getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
            .add(ProductReplacementDeeplinkModuleLoader())
    }
}

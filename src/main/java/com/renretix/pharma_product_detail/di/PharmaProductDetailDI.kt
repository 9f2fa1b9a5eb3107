package com.renretix.pharma_product_detail.di

import android.app.Application
import com.renretix.di.ext.getKoin
import com.renretix.pharma_product_detail.businesslogic.handlers.BottomSheetProductDetailDeeplinkHandler
import com.renretix.pharma_product_detail.businesslogic.handlers.PharmaProductDetailDeeplinkHandler
import com.renretix.pharma_product_detail.businesslogic.handlers.PharmaProductDetailDeeplinkModuleLoader
import com.renretix.pharma_product_detail.businesslogic.handlers.ProductDetailCampaignsDeeplinkHandler
import com.renretix.pharma_product_detail.businesslogic.handlers.QCProductDetailDeeplinkHandler
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The pharmacy product and campaign pages' wiring: their links join the app's deeplink handlers (the screens themselves are on
 * the app's Hilt graph).
 */
object PharmaProductDetailDI {
    /** The links' handlers, which the deeplink router asks Koin for by the class its loader names. */
    private val linkModule = module {
        factory { PharmaProductDetailDeeplinkHandler() }
        factory { QCProductDetailDeeplinkHandler() }
        factory { BottomSheetProductDetailDeeplinkHandler() }
        factory { ProductDetailCampaignsDeeplinkHandler() }
    }

    @JvmStatic
    fun init(application: Application) {
        application.getKoin().loadModules(listOf(linkModule))
        application.getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
            .add(PharmaProductDetailDeeplinkModuleLoader())
    }
}

package com.renretix.qc_category_detail.di

import android.app.Application
import com.renretix.di.ext.getKoin
import com.renretix.groceries_cart_client.businesslogic.managers.SuspendFlagChecker
import com.renretix.qc_category_detail.domain.usecases.RedesignEnabledUseCase
import com.renretix.qc_category_detail.entrypoint.CategoryDetailDeeplinkHandler
import com.renretix.qc_category_detail.entrypoint.CategoryDetailDeeplinkModuleLoader
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The quick-commerce category page's wiring: its deeplink (renretix://qc/categoryDetail) joins the app's deeplink
 * handlers, its handler reading the redesign's flag (the screen itself is on the app's Hilt graph).
 */
object QCCategoryDetailDI {
    /** The link's handler, which the deeplink router asks Koin for by the class its loader names. */
    private val categoryDetailLinkModule = module {
        factory { CategoryDetailDeeplinkHandler(RedesignEnabledUseCase(SuspendFlagChecker(get()))) }
    }

    @JvmStatic
    fun init(application: Application) {
        application.getKoin().loadModules(listOf(categoryDetailLinkModule))
        application.getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
            .add(CategoryDetailDeeplinkModuleLoader())
    }
}

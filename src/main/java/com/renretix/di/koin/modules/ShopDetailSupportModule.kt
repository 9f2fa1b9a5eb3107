/*
 * Registers shop-detail tracking and deeplink handler types in Koin, each built on request from
 * dependencies that Koin must resolve from other modules. The three handlers all take a
 * ShopDataRepository and differ only in whether they also need FwfManagerInterface or
 * ReportHandlerInterface.
 */
package com.renretix.di.koin.modules

import com.renretix.detail.businesslogic.manager.interfaces.LegacyShopDetailTrackingDataSolver
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.shopdetail.adapter.LegacyPurchaseDataSolverServiceDeeplinkHandler
import com.renretix.shopdetail.adapter.ShopDataByLinkServiceDeeplinkHandler
import com.renretix.shopdetail.adapter.ShopDataServiceDeeplinkHandler
import com.renretix.shopdetail.tracking.LegacyShopDetailTrackingDataSolverImpl
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager
import org.koin.dsl.module

val shopDetailSupportModule = module {
    // Binds the interface to its Impl and passes an InitialDataManager; if no module registers
    // that type, Koin throws when this definition is resolved, not at startup.
    factory<LegacyShopDetailTrackingDataSolver> {
        LegacyShopDetailTrackingDataSolverImpl(get<InitialDataManager>())
    }
    factory<ShopDataServiceDeeplinkHandler> {
        ShopDataServiceDeeplinkHandler(get<ShopDataRepository>())
    }
    factory<LegacyPurchaseDataSolverServiceDeeplinkHandler> {
        LegacyPurchaseDataSolverServiceDeeplinkHandler(
            get<ShopDataRepository>(),
            get<FwfManagerInterface>(),
        )
    }
    // As with the other factories here, each get call constructs a new handler rather than reusing
    // an earlier one.
    factory<ShopDataByLinkServiceDeeplinkHandler> {
        ShopDataByLinkServiceDeeplinkHandler(
            get<ShopDataRepository>(),
            get<ReportHandlerInterface>(),
        )
    }
}

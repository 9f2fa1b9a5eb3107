/*
 * Registers the shop list feature when the app starts. `init` adds the shop list types to the
 * shared component type provider and adds a deep link loader to the shared named handler list. It
 * then loads the feature's modules through `startKoinPeya`. The provider and the handler list come
 * from `get()`, which reads a Koin context that must already be running before these modules load.
 */
package com.renretix.shoplist.di

import android.app.Application
import com.renretix.alchemist.core.manager.ComponentTypeProvider
import com.renretix.di.startKoinPeya
import com.renretix.shoplist.di.modules.getServiceCoreModule
import com.renretix.shoplist.di.modules.getShopListApiClient
import com.renretix.shoplist.di.modules.getShopListDataSource
import com.renretix.shoplist.di.modules.getShopListRepositoriesModule
import com.renretix.shoplist.di.modules.getShopListUseCasesModule
import com.renretix.shoplist.di.modules.getViewModelModule
import com.renretix.shoplist.di.modules.helpersModule
import com.renretix.shoplist.di.modules.shopListComponentsModule
import com.renretix.shoplist.navigation.ShopListDeepLinkModuleLoader
import com.renretix.shoplist.services.dtos.shoplist.component.ShopListTypes
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

class ShopListDI {

    companion object : KoinComponent {

        /**
         * Resolved on first use without locking, so the first read should happen on one thread.
         */
        private val componentTypeProvider: Lazy<ComponentTypeProvider> = lazy(LazyThreadSafetyMode.NONE) { get() }

        private val shopListModules = listOf(
            getServiceCoreModule(),
            getShopListApiClient(),
            getShopListDataSource(),
            getShopListRepositoriesModule(),
            getShopListUseCasesModule(),
            getViewModelModule(),
            shopListComponentsModule
        )

        /**
         * Loaded in the same `modules` call as `shopListModules`, after them in the combined list.
         */
        private val internalModule = listOf(
            helpersModule,
            getLinkHandlersModule(),
            getFlagsModule(),
            getChannelsModule(),
            getDiscountBannerModule(),
            getDiscountBannerTrackingModule(),
            getDiscountBannerViewModelModule(),
            getUndecidedCustomerBannerTrackingModule(),
            getUndecidedCustomerBannerModule(),
            getUndecidedCustomersModule(),
            getFavoriteModule(),
            getPickUpModule(),
            getPickUpPointsModule(),
            getSearchBarModule(),
            getPickUpMapModule(),
        )

        /**
         * Each call adds the types and another loader again, so it should run once per process.
         */
        fun init(app: Application) {
            componentTypeProvider.value.addComponentTypes(ShopListTypes.values().toList())
            // The shop list's links (search, categories, pick-up map, shop detail) join the shared
            // list the router searches, as the other features register theirs.
            get<MutableList<Any>>(named("deeplinkHandlers")).add(ShopListDeepLinkModuleLoader())

            startKoinPeya {
                androidContext(app)
                modules(shopListModules + internalModule)
            }
        }
    }
}

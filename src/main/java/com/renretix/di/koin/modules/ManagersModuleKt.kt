/*
 * Declares a Koin module that tells the container how to build the app's manager, data-manager and
 * repository objects. Each factory block builds a new instance on every request, while each single
 * block builds one instance on first request and reuses it afterwards. Every get() resolves the
 * type of the constructor parameter it fills, so a definition for that type must be loaded, or
 * resolution fails at runtime. Two singletons are fetched from Hilt through an entry point instead
 * of being constructed here.
 */
package com.renretix.di.koin.modules

import com.renretix.campaign.core.networking.managers.CampaignManager
import com.renretix.cart.CartCheckoutButtonClickManager
import com.renretix.cart.CartStampsManager
import com.renretix.cart.UpSellingManager
import com.renretix.channels.ChannelsRepository
import com.renretix.customercomms.BannersManager
import com.renretix.customercomms.channels.ChannelManager
import com.renretix.customercomms.channels.UserFavoriteManager
import com.renretix.di.ext.androidContext
import com.renretix.di.hilt.HiltProviderToKoin
import com.renretix.homerefactor.LegacyHomeStateHandler
import com.renretix.managers.NotificationToastManger
import com.renretix.managers.RestaurantHoursAndScheduleManager
import com.renretix.managers.UserNotificationManager
import com.renretix.prescription.PrescriptionDataManager
import com.renretix.services.onlinehelp.managers.HelpCenterApiManager
import com.renretix.services.onlinehelp.managers.HelpCenterApiManagerImpl
import com.renretix.shopdetail.api.ShopMenuPagingManager
import com.renretix.shopdetail.presenter.MenuDataManager
import com.renretix.shopdetail.presenter.ProductDataManager
import com.renretix.shopdetail.presenter.ShopDetailSearchDataManager
import com.renretix.shoplist.ui.presenter.managers.ActivityResultManager
import com.renretix.shoplist.ui.presenter.managers.ShopListFwfManager
import com.renretix.shoplist.ui.presenter.managers.ShopListRxEventsManager
import com.renretix.shoplist.ui.presenter.managers.SwimlaneClickManager
import com.renretix.shoplist.ui.presenter.swimlanesManager.SwimlanesManager
import com.renretix.userorders.view.adapter.data.OrdersPagingManager
import dagger.hilt.EntryPoints
import org.koin.core.module.Module
import org.koin.dsl.module

val managersModule: Module = module {
    factory {
        // The two get() calls are resolved independently, one per constructor parameter, by that
        // parameter's type.
        UserNotificationManager(
            get(),
            get()
        )
    }
    factory { RestaurantHoursAndScheduleManager(get()) }
    factory { NotificationToastManger(get()) }
    // Instances owned by Hilt are bridged into Koin through the entry point
    single {
        // The Hilt lookup runs only on the first Koin request, and later Koin injections reuse the
        // returned object.
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getVerticalTextManager()
    }
    factory { CampaignManager(get()) }
    factory { UserFavoriteManager(get()) }
    factory {
        ChannelsRepository(
            get(),
            get(),
            get()
        )
    }
    factory { ChannelManager(get(), get()) }
    // Declared as single, so all consumers receive the same BannersManager instance.
    single { BannersManager(get()) }
    single {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getInitialDataManager()
    }
    factory {
        ShopDetailSearchDataManager(
            get(),
            get(),
            get()
        )
    }
    factory {
        ShopListFwfManager(
            get(),
            get(),
            get()
        )
    }
    factory { ActivityResultManager() }
    factory { SwimlanesManager() }
    factory { SwimlaneClickManager() }
    factory { ShopListRxEventsManager() }
    factory { OrdersPagingManager() }

    // Declared as single, so every cart consumer receives one shared CartStampsManager.
    single { CartStampsManager() }
    factory {
        CartCheckoutButtonClickManager(
            get()
        )
    }
    factory { UpSellingManager() }
    factory { ProductDataManager() }
    factory {
        PrescriptionDataManager(
            get(),
            get()
        )
    }
    factory {
        ShopMenuPagingManager()
    }
    factory {
        MenuDataManager(
            get()
        )
    }
    // Bound under the interface type, so callers must request HelpCenterApiManager, because asking
    // for HelpCenterApiManagerImpl does not match this definition.
    factory<HelpCenterApiManager> {
        HelpCenterApiManagerImpl(
            get()
        )
    }
    // Declared as single, so every request returns the same handler instance.
    single { LegacyHomeStateHandler() }
}

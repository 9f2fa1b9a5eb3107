/*
 * Registers Koin definitions, all as factories, so each injection builds a new instance. Several
 * delegate to a ServiceLocator resolved from the same container, and constructor arguments are
 * filled by type through get().
 */
package com.renretix.main.di.koin.modules

import com.renretix.main.channels.ChannelsRepository
import com.renretix.main.customercomms.channels.ChannelManager
import com.renretix.main.customercomms.channels.CustomerCommsRepository
import com.renretix.main.shoplist.ui.presenter.managers.ActivityResultManager
import com.renretix.main.shoplist.ui.presenter.managers.ShopListScrollManager
import com.renretix.main.shoplist.ui.presenter.managers.ShopListViewManager
import ba1.IsEnabledResponse
import l91.ChannelsDataSource
import l91.ChannelsRemoteApi
import n81.ServiceLocator
import org.koin.dsl.module

val managersModule = module {
    factory {
        (get<ServiceLocator>()).provideShopListManager()
    }

    factory { ChannelsDataSource(get()) }
    factory { ChannelsRemoteApi(get()) }

    factory {
        (get<ServiceLocator>()).provideChannelsConfig()
    }

    factory { CustomerCommsRepository(get()) }
    // Each get() resolves a constructor parameter by type, so every parameter type needs a
    // definition in a loaded module or injection fails.
    factory { ChannelsRepository(get(), get(), get()) }
    factory { ChannelManager(get(), get()) }

    factory {
        (get<ServiceLocator>()).provideShopListFilterManager()
    }

    // No-argument factories: each consumer receives its own unshared instance.
    factory { ActivityResultManager() }
    factory { ShopListViewManager() }
    factory { ShopListScrollManager() }
    factory { IsEnabledResponse() }
    factory {
        (get<ServiceLocator>()).provideHomeRefactorDependencies()
    }
}

/*
 * Registers every task class with Koin as a factory, so each injection of one of these types
 * builds a new instance instead of sharing a singleton. The values passed to the constructors come
 * from definitions in the other modules loaded alongside this one. If a required type is declared
 * nowhere, Koin throws when the task is first requested, not when the module loads.
 */
package com.renretix.main.di.koin.modules

import com.renretix.main.presenters.common.GetRepeatableOrderDetailsTask
import com.renretix.main.presenters.repeatorderdetail.RepeatOrderCreateCartTask
import com.renretix.main.presenters.repeatorderdetail.RepeatOrderCreateViewTask
import com.renretix.main.presenters.repeatorderdetail.RepeatOrderRestaurantTask
import com.renretix.main.presenters.useraddresses.UserAddressesCitiesTask
import com.renretix.main.presenters.useraddresses.UserAddressesLocationsTask
import com.renretix.main.productdetail.GetProductByIdTask
import com.renretix.main.services.initialdata.IsEnabledResponse
import com.renretix.main.shoplist.api.GetBrandedSectionsTask
import com.renretix.main.shoplist.api.GetSectionsPaginatedTask
import com.renretix.main.shoplist.ui.presenter.tasks.GetLocationTask
import com.renretix.main.shoplist.ui.presenter.tasks.GetRepeatableOrdersTask
import com.renretix.main.shoplist.ui.presenter.tasks.GetRestaurantTask
import com.renretix.main.shoplist.ui.presenter.tasks.GetSwimlaneTask
import com.renretix.main.shoplist.ui.presenter.tasks.GroupTask
import com.renretix.main.shoplist.ui.presenter.tasks.LauncherTask
import com.renretix.main.shoplist.ui.presenter.tasks.ShopListFilteredTask
import com.renretix.main.shoplist.ui.presenter.tasks.ShopListTask
import com.renretix.main.shoplist.ui.presenter.tasks.UpdateFavoriteTask

import tasks.BasicTask

import org.koin.dsl.module

// Factory definitions for the tasks; each get() resolves the constructor's dependency by type.
val tasksModule = module {
    // Takes no constructor arguments, so it needs nothing else from the container; the same holds
    // for the last two entries.
    factory { BasicTask() }
    factory { GetRepeatableOrderDetailsTask(get()) }
    factory { UpdateFavoriteTask(get()) }
    factory { RepeatOrderRestaurantTask(get()) }
    factory { UserAddressesCitiesTask(get()) }
    factory { UserAddressesLocationsTask(get()) }
    factory { GetBrandedSectionsTask(get()) }
    factory { GetSectionsPaginatedTask(get()) }
    factory { GetProductByIdTask(get()) }
    factory { GetRepeatableOrdersTask(get()) }
    // Each get() is inferred from its own parameter type; two parameters of the same type would
    // resolve against one definition.
    factory { GetRestaurantTask(get(), get()) }
    factory { GetSwimlaneTask(get()) }
    factory { GroupTask(get()) }
    // Also a factory, so each request yields a separate object.
    factory { IsEnabledResponse(get()) }
    // Needs two resolvable dependencies, like GetRestaurantTask above.
    factory { LauncherTask(get(), get()) }
    factory { ShopListFilteredTask(get()) }
    factory { ShopListTask(get()) }
    factory { GetLocationTask(get()) }
    factory { RepeatOrderCreateViewTask() }
    factory { RepeatOrderCreateCartTask() }
}

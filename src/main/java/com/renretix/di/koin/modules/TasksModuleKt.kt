/*
 * Registers forty-two task, validator and connection-manager classes with Koin so callers can
 * obtain them by type. Every entry is a factory, so each request builds a fresh instance and no
 * instance is shared between callers. Each get() is resolved by the declared type of the matching
 * constructor parameter, from whatever modules are loaded alongside this one. A type with no
 * definition makes that lookup fail when the task is requested, not when the module is built.
 */
package com.renretix.di.koin.modules

import com.renretix.loyalties.tasks.UploadUserPhotoTask
import com.renretix.prescription.PrescriptionTask
import com.renretix.presenters.billing.task.PutUpdateUserTask
import com.renretix.presenters.checkout.recentlyordered.RecentlyOrderedValidator
import com.renretix.presenters.common.GetLocateAddressTask
import com.renretix.presenters.common.GetRepeatableOrderDetailsTask
import com.renretix.presenters.common.GetServerDateTask
import com.renretix.presenters.common.SaveValidatedAddressTask
import com.renretix.presenters.ontimeorfree.OntimeOrFreeTask
import com.renretix.presenters.orderstatus.confirmation.OrderStatusConfirmationTask
import com.renretix.presenters.orderstatus.confirmation.OrderStatusSavePollTask
import com.renretix.presenters.orderstatus.receipt.OrderStatusReceiptTask
import com.renretix.presenters.orderstatus.tracking.OrderStatusTrackingTask
import com.renretix.presenters.repeatorderdetail.RepeatOrderCreateCartTask
import com.renretix.presenters.repeatorderdetail.RepeatOrderCreateViewTask
import com.renretix.presenters.repeatorderdetail.RepeatOrderRestaurantTask
import com.renretix.presenters.search.GetUserAddressesTask
import com.renretix.presenters.search.selectarea.GetAreasTask
import com.renretix.presenters.search.selectcity.GetCitiesTask
import com.renretix.presenters.terms.api.GetTermsAndConditionsTask
import com.renretix.presenters.terms.api.PostTermsAndConditionsTask
import com.renretix.presenters.useraddresses.UserAddressesCitiesTask
import com.renretix.presenters.useraddresses.UserAddressesLocationsTask
import com.renretix.services.initialdata.InitialDataConnectionManager
import com.renretix.shopdetail.api.GetBrandedSectionsTask
import com.renretix.shopdetail.api.GetSectionsPaginatedTask
import com.renretix.shopdetail.api.bestsellers.MenuBestSellersTask
import com.renretix.shopdetail.api.product.GetProductByIdTask
import com.renretix.shoplist.ui.presenter.tasks.GetLocationTask
import com.renretix.shoplist.ui.presenter.tasks.GetRepeatableOrdersTask
import com.renretix.shoplist.ui.presenter.tasks.GetRestaurantTask
import com.renretix.shoplist.ui.presenter.tasks.GetSwimlaneTask
import com.renretix.shoplist.ui.presenter.tasks.GroupTask
import com.renretix.shoplist.ui.presenter.tasks.LauncherTask
import com.renretix.shoplist.ui.presenter.tasks.SearchFilteredTask
import com.renretix.shoplist.ui.presenter.tasks.ShopListFilteredTask
import com.renretix.shoplist.ui.presenter.tasks.ShopListTask
import com.renretix.shoplist.ui.presenter.tasks.UpdateFavoriteTask
import com.renretix.userorders.oldversion.tasks.GetOrdersTask
import com.renretix.userorders.tasks.GetPushReviewTask

import org.koin.dsl.module

/**
 * Internal, so only code in the same Kotlin module can call it; each call builds a new Module
 * describing the definitions below.
 */
internal fun tasksModule() = module {
    // The tasks take their connection provider (and location or country repositories) from the
    // Koin graph; the order of the lines does not matter.
    factory { GetOrdersTask(get()) }
    factory { UploadUserPhotoTask(get()) }
    factory { PutUpdateUserTask(get(), get()) }
    factory { PrescriptionTask(get()) }
    factory { GetRepeatableOrderDetailsTask(get()) }
    // Takes no dependencies, so it resolves even when no other module is loaded; the same holds
    // for the other no-argument entries further down.
    factory { GetPushReviewTask() }
    factory { UpdateFavoriteTask(get()) }
    factory { RecentlyOrderedValidator() }
    factory { GetLocateAddressTask(get()) }
    factory { GetServerDateTask(get()) }
    factory { SaveValidatedAddressTask(get(), get()) }
    factory { OntimeOrFreeTask(get()) }
    factory { OrderStatusConfirmationTask(get()) }
    factory { OrderStatusSavePollTask(get()) }
    factory { OrderStatusReceiptTask(get()) }
    factory { OrderStatusTrackingTask(get()) }
    factory { RepeatOrderRestaurantTask(get()) }
    // Two classes share the simple name GetUserAddressesTask, and the import binds it to the
    // search package, so the shop-list variant on the next line must be fully qualified. Koin keys
    // definitions by class, so both register without overriding each other.
    factory { GetUserAddressesTask(get(), get()) }
    factory { com.renretix.shoplist.ui.presenter.tasks.GetUserAddressesTask() }
    factory { GetAreasTask(get()) }
    // The three arguments are resolved by type; two parameters of the same type would get the same
    // definition.
    factory { GetCitiesTask(get(), get(), get()) }
    factory { GetTermsAndConditionsTask(get()) }
    factory { PostTermsAndConditionsTask(get()) }
    factory { UserAddressesCitiesTask(get(), get(), get()) }
    factory { UserAddressesLocationsTask(get()) }
    factory { GetBrandedSectionsTask(get()) }
    factory { GetSectionsPaginatedTask(get()) }
    factory { GetProductByIdTask(get()) }
    factory { GetRepeatableOrdersTask(get()) }
    factory { GetRestaurantTask(get(), get()) }
    factory { GetSwimlaneTask(get()) }
    factory { GroupTask() }
    // Registered as a factory like the tasks, so each consumer gets its own manager rather than a
    // shared one.
    factory { InitialDataConnectionManager() }
    factory { LauncherTask() }
    factory { SearchFilteredTask() }
    factory { ShopListFilteredTask(get()) }
    factory { ShopListTask(get()) }
    factory { GetLocationTask(get()) }
    // The same name clash as the address tasks: the imported GetPushReviewTask takes no arguments,
    // while this one needs a dependency.
    factory { com.renretix.userorders.oldversion.tasks.GetPushReviewTask(get()) }
    factory { RepeatOrderCreateViewTask() }
    factory { RepeatOrderCreateCartTask() }
    factory { MenuBestSellersTask(get()) }
}

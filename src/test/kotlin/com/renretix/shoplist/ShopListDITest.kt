@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.shoplist

import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.koin.namedComponent
import com.renretix.alchemist.core.manager.ComponentTypeManager
import com.renretix.alchemist.core.manager.ComponentTypeProvider
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.commons.flows.shopping.pickup.PickUpFlow
import com.renretix.commons.flows.shopping.pickup.PickUpView
import com.renretix.commons.properties.AppProperties
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.shoplist.businesslogic.managers.PickupManager
import com.renretix.shoplist.businesslogic.managers.impl.PickupManagerImp
import com.renretix.shoplist.commons.PickUpInternalFlow
import com.renretix.shoplist.commons.PickUpViewImpl
import com.renretix.shoplist.di.ShopListDI
import com.renretix.shoplist.navigation.CategoryListDeepLinkHandler
import com.renretix.shoplist.navigation.ShopListDeepLinkModuleLoader
import com.renretix.shoplist.navigation.controller.ShopListNavController
import com.renretix.shoplist.navigation.controller.ShopListNavControllerImpl
import com.renretix.shoplist.services.client.ShopListApiClient
import com.renretix.shoplist.services.client.ShopListCategoriesApiClient
import com.renretix.shoplist.services.client.impl.ShopListApiClientImpl
import com.renretix.shoplist.services.client.impl.ShopListCategoriesApiClientImpl
import com.renretix.shoplist.services.dtos.shoplist.component.ShopListTypes
import com.renretix.shoplist.utils.CategoriesLocalComponentGenerator
import com.renretix.shoplist.utils.LocalComponentContext
import com.renretix.shoplist.utils.LocalComponentGenerator
import com.renretix.shoplist.view.component.empty.EmptyComponent
import com.renretix.shoplist.view.component.pickup.PickUpComponent
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shop list's Koin object as the app's Koin root starts it: it registers the list's
 * component types with the alchemist, adds its link loader to the router's list and loads its
 * modules, whose API clients, local component helpers and server-driven components resolve from
 * the running graph.
 */
@RunWith(RobolectricTestRunner::class)
class ShopListDITest {

    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @After
    fun stop() {
        PeyaGlobalContext.stop()
        stopKoin()
    }

    @Test
    fun `init registers the list's component types and its modules build the clients, helpers, components and pickup manager`() {
        val app = RuntimeEnvironment.getApplication()
        // The service core and the alchemist are started before the feature modules, as in the app.
        startKoinPeya {
            androidContext(app)
            modules(
                module {
                    single<ComponentTypeProvider> { ComponentTypeManager }
                    single<ApiClient> { proxy() }
                    single<ApiManager> { proxy() }
                    single<ServiceErrorManager> { proxy() }
                    single<FwfExecutor> { proxy() }
                    single<AppProperties> { proxy() }
                    single<LocationDataRepository> { proxy() }
                    // The shop detail flows (the app's flows module) and the router (routing's
                    // module) the nav controller opens screens through.
                    single<ShopDetailFlows> { proxy() }
                    single<DeeplinkRouter> { proxy() }
                    // The router's shared list of link loaders, as routing's module gives it.
                    single<MutableList<Any>>(named("deeplinkHandlers")) { mutableListOf() }
                }
            )
        }

        ShopListDI.init(app)

        val koin = PeyaGlobalContext.get().koin
        assertEquals(ShopListTypes.EMPTY, ComponentTypeManager.getTypeName("empty2"))
        assertEquals(ShopListTypes.PICKUP, ComponentTypeManager.getTypeName("pickup"))
        assertTrue(koin.get<ShopListApiClient>() is ShopListApiClientImpl)
        assertTrue(koin.get<ShopListCategoriesApiClient>() is ShopListCategoriesApiClientImpl)
        assertTrue(
            koin.get<LocalComponentGenerator>(named(LocalComponentContext.CATEGORIES)) is CategoriesLocalComponentGenerator
        )
        assertTrue(koin.get<BaseComponent<ComponentData>>(namedComponent(ShopListTypes.PICKUP)) is PickUpComponent)
        assertTrue(koin.get<BaseComponent<ComponentData>>(namedComponent(ShopListTypes.EMPTY)) is EmptyComponent)
        // The list's link loader joins the router's list, and the router builds the handler of a
        // matched entry from Koin by its class.
        val loader = koin.get<MutableList<Any>>(named("deeplinkHandlers")).single { it is ShopListDeepLinkModuleLoader }
        val entry = (loader as ShopListDeepLinkModuleLoader).parseUri("https://www.delivery.example/shoplist/categories")
        assertEquals(CategoryListDeepLinkHandler::class.java, entry!!.activityClass)
        assertTrue(PeyaKoinJavaComponent.get(entry.activityClass) is CategoryListDeepLinkHandler)
        // One pickup manager for the process, so its cached flag is shared by the list's banner
        // and card.
        assertTrue(koin.get<PickupManager>() is PickupManagerImp)
        assertTrue(koin.get<PickupManager>() === koin.get<PickupManager>())
        // The nav controller that the launcher, the home state handler and the pick-up and shop
        // detail link handlers ask for resolves, on the one flow instance that opens the map.
        assertTrue(koin.get<ShopListNavController>() is ShopListNavControllerImpl)
        assertTrue(koin.get<PickUpInternalFlow>() === koin.get<PickUpFlow>())
        // The pick-up payment dialogs that the checkout screen injects.
        assertTrue(koin.get<PickUpView>() is PickUpViewImpl)
    }
}

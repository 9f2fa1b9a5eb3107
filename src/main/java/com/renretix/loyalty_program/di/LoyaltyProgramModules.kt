/*
 * Registers the loyalty program feature's objects with Koin, from the Retrofit clients up through
 * services, use cases, managers, navigation and view models. Each layer's constructors call get(),
 * which Koin resolves by type when the object is first requested, so a view model pulls in use
 * cases, which pull in services, which pull in clients. Definitions are either single (one shared
 * instance) or factory (a new instance on each request). Nothing is resolved until all modules are
 * loaded and something asks for an object.
 */
package com.renretix.loyalty_program.di

import com.renretix.commons.flows.loyaltyprogram.LoyaltyProgramFlows
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.loyalty_program.delivery.plusfixedbanner.PlusFixedBannerViewModel
import com.renretix.loyalty_program.delivery.userstatus.ProgramStatusViewModel
import com.renretix.loyalty_program.delivery.webview.loaderinterface.LoaderInterface
import com.renretix.loyalty_program.delivery.webview.loaderinterface.LoaderInterfaceImpl
import com.renretix.loyalty_program.domain.actions.CloseFixedBannerUseCase
import com.renretix.loyalty_program.domain.actions.GetFixedBannerUseCase
import com.renretix.loyalty_program.domain.actions.GetLatestSubscription
import com.renretix.loyalty_program.domain.actions.GetPlans
import com.renretix.loyalty_program.domain.fwf.LoyaltyProgramFWFManager
import com.renretix.loyalty_program.domain.fwf.LoyaltyProgramFWFManagerImpl
import com.renretix.loyalty_program.domain.navigation.deeplinks.LoyaltyProgramDeeplinkHandler
import com.renretix.loyalty_program.domain.navigation.flows.LoyaltyProgramFlowsImpl
import com.renretix.loyalty_program.domain.utils.DeeplinkOriginManager
import com.renretix.loyalty_program.domain.utils.LoyaltyProgramUrlBuilder
import com.renretix.loyalty_program.domain.utils.UrlBuilderImpl
import com.renretix.loyalty_program.services.entrypoint.EntryPointDeeplinkServiceHandler
import com.renretix.loyalty_program.services.plans.LoyaltyProgramPlansService
import com.renretix.loyalty_program.services.plans.LoyaltyProgramPlansServiceImpl
import com.renretix.loyalty_program.services.subscriptions.LoyaltyProgramSubscriptionsService
import com.renretix.loyalty_program.services.subscriptions.LoyaltyProgramSubscriptionsServiceImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import com.renretix.loyalty_program.domain.actions.GetEntryPointAvailable
import com.renretix.loyalty_program.services.entrypoint.EntryPointAvailableClient
import com.renretix.loyalty_program.services.entrypoint.EntryPointAvailableService
import com.renretix.loyalty_program.services.entrypoint.EntryPointAvailableServiceImpl
import com.renretix.loyalty_program.services.plans.LoyaltyProgramPlansClient
import com.renretix.loyalty_program.services.plusfixedbanner.PlusFixedBannerClient
import com.renretix.loyalty_program.services.plusfixedbanner.PlusFixedBannerService
import com.renretix.loyalty_program.services.plusfixedbanner.PlusFixedBannerServiceImpl
import com.renretix.loyalty_program.services.subscriptions.LoyaltyProgramSubscriptionsClient
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import org.koin.dsl.module

object LoyaltyProgramModules {
    /**
     * View model definitions are kept per ViewModelStoreOwner, so they survive configuration
     * changes; their get() arguments come from the other modules in this object.
     */
    val deliveryModule = module {
        viewModel {
            ProgramStatusViewModel(
                get(),
            )
        }
        viewModel {
            // The third argument is fixed to DispatcherType.IO rather than resolved, so the banner
            // view model always receives that dispatcher type; the other three arguments are
            // looked up by type.
            PlusFixedBannerViewModel(get(), get(), DispatcherType.IO, get())
        }
    }

    val entitiesModule = module {
        // Use cases are factories: every injection builds a fresh instance, so callers never share
        // a use case object.
        factory {
            GetLatestSubscription(get())
        }
        factory {
            GetPlans(get())
        }
        factory {
            GetEntryPointAvailable(get(), get(), get())
        }
        factory { GetFixedBannerUseCase(get(), get()) }
        factory { CloseFixedBannerUseCase(get()) }
    }

    val utilsModule = module {
        // The type parameter binds UrlBuilderImpl under the LoyaltyProgramUrlBuilder type, so
        // consumers must request the interface to receive it.
        single<LoyaltyProgramUrlBuilder> {
            UrlBuilderImpl(
                appProperties = get(),
                locationDataRepository = get(),
            )
        }
        // As a single, every consumer gets the same DeeplinkOriginManager instance.
        single {
            DeeplinkOriginManager()
        }
    }

    val servicesModule = module {
        // The services' Retrofit clients, built by the app's ApiClient (nothing else defines them).
        factory { get<ApiClient>().create(LoyaltyProgramSubscriptionsClient::class, LoyaltyProgramSubscriptionsClient::getLatestSubscription) }
        factory { get<ApiClient>().create(LoyaltyProgramPlansClient::class, LoyaltyProgramPlansClient::getPlans) }
        factory { get<ApiClient>().create(EntryPointAvailableClient::class, EntryPointAvailableClient::getEntryPointAvailable) }
        // This client comes from RetrofitGenerator with the Java class, unlike the three
        // ApiClient-built clients above.
        factory { get<RetrofitGenerator>().createRetrofit(PlusFixedBannerClient::class.java) }
        // Each service is bound to its interface, and its get() resolves the matching client
        // factory above, so each new service gets a newly created client.
        factory<PlusFixedBannerService> { PlusFixedBannerServiceImpl(get()) }
        factory<EntryPointAvailableService> {
            EntryPointAvailableServiceImpl(get())
        }
        factory<LoyaltyProgramSubscriptionsService> {
            LoyaltyProgramSubscriptionsServiceImpl(get())
        }
        factory<LoyaltyProgramPlansService> {
            LoyaltyProgramPlansServiceImpl(get())
        }
        factory {
            EntryPointDeeplinkServiceHandler(
                get(),
            )
        }
    }

    val managersModule = module {
        // One shared instance is created on first request, with its six dependencies resolved by
        // type at that moment.
        single<LoyaltyProgramFWFManager> {
            LoyaltyProgramFWFManagerImpl(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
    }

    val navigationModule = module {
        // A single, so every consumer uses the same deeplink handler instance.
        single {
            LoyaltyProgramDeeplinkHandler(
                get(),
                get()
            )
        }
        // Bound to the LoyaltyProgramFlows type from the commons package, so callers depend on
        // that type rather than this implementation; a new instance is built per request.
        factory<LoyaltyProgramFlows> {
            LoyaltyProgramFlowsImpl(
                get(),
                get(),
                get(),
            )
        }
    }

    val webViewInterfacesModule = module {
        // Takes no dependencies; each injection receives its own LoaderInterfaceImpl.
        factory<LoaderInterface> { LoaderInterfaceImpl() }
    }

    /**
     * Gathers all seven modules so they can be loaded together; because get() runs lazily, the
     * order of this list does not affect cross-module resolution.
     */
    val all = listOf(
        deliveryModule,
        entitiesModule,
        utilsModule,
        servicesModule,
        managersModule,
        navigationModule,
        webViewInterfacesModule,
    )
}

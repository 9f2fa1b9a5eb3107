/*
 * Declares the Koin modules for the fintech checkout and gathers them into one list that callers
 * get from getAll. Each module groups the bindings for one area: navigation and deeplinks, payment
 * method use cases, tracing, tracking, view models, the summary render chain, the API actions and
 * the legacy billing service. A binding declared with factory builds a new instance on every
 * lookup, while one declared with single is kept once per Koin container. Each get() resolves its
 * dependency by type from any loaded module when the lookup happens, so a module can use a binding
 * that another module declares.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import com.renretix.commons.flows.checkout.FintechCheckoutFlows
import com.renretix.fintech_checkout.summary.domain.StartCheckoutDataSource
import com.renretix.fintech_checkout.summary.domain.actions.StartCheckout
import com.renretix.fintech_checkout.summary.domain.tracing.CheckoutTracer
import com.renretix.fintech_checkout.summary.domain.tracing.PaymentMethodTracer
import com.renretix.fintech_checkout.summary.domain.tracing.SummaryTracer
import com.renretix.fintech_checkout.summary.presentation.deeplinks.FintechCheckoutDeeplinkHandler
import com.renretix.fintech_checkout.summary.presentation.payment.domain.usecase.HandleViewSelectionsUseCase
import com.renretix.fintech_checkout.summary.presentation.payment.domain.usecase.SelectPaymentMethodsUseCase
import com.renretix.fintech_checkout.summary.presentation.payment.domain.usecase.SelectedPartialPaymentMethod
import com.renretix.fintech_checkout.summary.presentation.payment.ui.presentation.utils.PaymentMethodResourceProvider
import com.renretix.fintech_checkout.summary.data.ApiClient
import com.renretix.fintech_checkout.summary.data.mapper.render.ComponentMapper
import com.renretix.fintech_checkout.summary.data.mapper.render_v2.BaseComponentDtoToDomainMapper
import com.renretix.fintech_checkout.summary.data.mapper.render_v2.BaseSubComponentDtoDomainMapper
import com.renretix.fintech_checkout.summary.data.mapper.render_v2.RenderDtoToDomainMapper
import com.renretix.fintech_checkout.summary.domain.SummaryRenderRepository
import com.renretix.fintech_checkout.summary.domain.actions.CheckIfInstrumentFlowIsEnabled
import com.renretix.fintech_checkout.summary.domain.actions.GetDemandCapacityPreOrderTimes
import com.renretix.fintech_checkout.summary.domain.actions.GetPreOrderTimes
import com.renretix.fintech_checkout.summary.domain.actions.GetSummaryScreen
import com.renretix.fintech_checkout.summary.domain.actions.GetSummaryScreenV2
import com.renretix.fintech_checkout.summary.domain.actions.MapInstrumentSelectedWithBffResult
import com.renretix.fintech_checkout.summary.domain.actions.SelectDefaultPaymentMethodCheckout
import com.renretix.fintech_checkout.summary.presentation.view.prioritydelivery.SetPriorityDelivery
import com.renretix.fintech_checkout.legacy.data.repositories.CheckoutDynamicRepositoryImpl
import com.renretix.fintech_checkout.legacy.data.service.BillingApiClientImpl
import com.renretix.fintech_checkout.summary.data.repository.CheckoutBffRepository
import com.renretix.fintech_checkout.summary.data.repository.SummaryRenderRepositoryImpl
import com.renretix.fintech_checkout.summary.domain.actions.GetAvailableCountries
import com.renretix.fintech_checkout.summary.domain.actions.PutBillingInfo
import com.renretix.fintech_checkout.summary.presentation.checkout.summary.SummaryReportHandler
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each module val below is built when the object is first initialized, in the order the vals are
 * declared.
 */
object FintechCheckoutModules {

    /** this module contains dependencies for navigation **/
    internal val navigation: Module = module {
        // The data source, the checkout start and the flows are the definitions of this folder
        // (StartCheckoutDataSourceDefinition, FintechCheckoutFlowsDefinition); each lookup of the
        // factories builds a new instance, the flows are one for the app's lifetime.
        factory<StartCheckoutDataSource>(definition = StartCheckoutDataSourceDefinition)

        // Each lookup builds a new StartCheckout, with its single argument resolved by the
        // constructor's parameter type.
        factory { StartCheckout(get()) }

        single<FintechCheckoutFlows>(definition = FintechCheckoutFlowsDefinition)

        single {
            // The handler is created on its first lookup, and its arguments are resolved once at
            // that moment. Any factory-bound dependency it receives therefore stays the same
            // instance for as long as the handler lives.
            FintechCheckoutDeeplinkHandler(
                fwfExecutor = get(),
                fintechCheckoutFlows = get(),
                paymentState = get(),
                checkoutState = get(),
                locationRepo = get(),
                selectDefaultPaymentMethod = get(),
                checkoutTracer = get(),
                complianceStateRepository = get(),
                startCheckout = get(),
            )
        }
    }

    /** this module contains the payment method use cases and resources **/
    internal val payments: Module = module {
        factory {
            // Both named arguments are resolved by type on every lookup, because this binding is a
            // factory.
            SelectPaymentMethodsUseCase(
                paymentState = get(),
                checkoutStateRepository = get(),
            )
        }

        factory {
            SelectedPartialPaymentMethod(paymentState = get())
        }

        factory {
            HandleViewSelectionsUseCase()
        }

        factory {
            // The context is resolved from the container, so a matching binding must exist before
            // this provider is requested; otherwise Koin fails the lookup with an error.
            PaymentMethodResourceProvider(
                context = get(),
            )
        }
    }

    /** this module contains the checkout tracers **/
    internal val tracing: Module = module {
        // The tracers are factories, so each injection point gets its own instance and none share
        // state (FintechCheckoutModulesTracing).
        FintechCheckoutModulesTracing(this)
    }

    /** this module contains the checkout tracking **/
    internal val tracking: Module = module {
        // Takes the module under construction as its argument, so whatever it declares belongs to
        // this module.
        FintechCheckoutModulesTracking(this)
    }

    /** this module contains the checkout screens' view models **/
    internal val viewModels: Module = module {
        FintechCheckoutModulesViewModels(this)
    }

    /** this module contains the summary screen's render chain **/
    internal val getBffScreenUseCase: Module = module {
        factory<ComponentMapper>(definition = ComponentMapperFactory)
        // Each of the three arguments is resolved separately by its constructor parameter type.
        factory { GetSummaryScreen(get(), get(), get()) }
        factory { CheckIfInstrumentFlowIsEnabled() }
        // Registered under the repository type, which the CheckoutBffRepository binding in the
        // actions module looks up and casts to SummaryRenderRepositoryImpl.
        factory<SummaryRenderRepository>(definition = SummaryRenderRepositoryFactory)
        // The ApiClient registered here is what SelectDefaultPaymentMethodCheckout,
        // GetPreOrderTimes, GetDemandCapacityPreOrderTimes and SetPriorityDelivery receive in the
        // actions module.
        factory<ApiClient>(definition = ApiClientFactory)
        factory<BaseSubComponentDtoDomainMapper>(definition = BaseSubComponentDtoDomainMapperFactory)
        factory<GetSummaryScreenV2>(definition = GetSummaryScreenV2Definition)
        factory<RenderDtoToDomainMapper>(definition = RenderDtoToDomainMapperDefinition)
        factory<BaseComponentDtoToDomainMapper>(definition = BaseComponentDtoToDomainMapperDefinition)
        factory<MapInstrumentSelectedWithBffResult>(definition = MapInstrumentSelectedWithBffResultDefinition)
    }

    /** this module contains the summary's actions on the checkout API **/
    internal val actions: Module = module {
        // The explicit type names the ApiClient binding from the render-chain module, and Koin
        // resolves it at lookup time whatever the module order.
        factory { SelectDefaultPaymentMethodCheckout(get<ApiClient>()) }
        factory { GetPreOrderTimes(get<ApiClient>()) }
        factory { GetDemandCapacityPreOrderTimes(get<ApiClient>()) }
        factory { SetPriorityDelivery(get<ApiClient>()) }
        factory { GetAvailableCountries(get()) }
        // The billing form is saved on the cart through the BFF's carts service, which the summary's
        // render repository calls.
        factory<CheckoutBffRepository> { get<SummaryRenderRepository>() as SummaryRenderRepositoryImpl }
        factory { PutBillingInfo(get()) }
        factory { SummaryReportHandler(get()) }
    }

    /** this module contains the billing screen's form service (legacy CheckoutBillingActivity) **/
    internal val legacy: Module = module {
        // Both arguments are resolved by constructor parameter type, and a new client is built on
        // each lookup.
        factory { BillingApiClientImpl(get(), get()) }
        factory { CheckoutDynamicRepositoryImpl(get()) }
    }

    /**
     * The object's vals are initialized in declaration order, so this list must stay below the
     * module vals it names from this object. Otherwise it would capture them before they are
     * assigned.
     */
    internal val all: List<Module> =
        listOf(
            getBffScreenUseCase,
            viewModels,
            actions,
            navigation,
            tracking,
            tracing,
            payments,
            fintechCheckoutSummary,
            legacy,
        )

    /**
     * Returns the same list instance on every call. No modules are rebuilt.
     */
    fun getAll() = all
}

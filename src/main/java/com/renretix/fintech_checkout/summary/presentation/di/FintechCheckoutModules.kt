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
import org.koin.core.module.Module
import org.koin.dsl.module

object FintechCheckoutModules {

    /** this module contains dependencies for navigation **/
    internal val navigation: Module = module {
        // The caller must pass a StartCheckoutRequest as a parameter at every resolution, since
        // the factory builds a new data source bound to that request each time.
        factory<StartCheckoutDataSource> { (request: StartCheckoutRequest) ->
            StartCheckoutDataSourceImp(
                tracer = get(),
                fintechDataSource = get(),
                deeplinkFactory = get(),
                request = request
            )
        }

        // A new StartCheckout is built on every lookup with the parentKey passed by the caller.
        // Resolving it without a String parameter fails.
        factory { (parentKey: String) ->
            StartCheckout(
                fwfScope = get(),
                parentKey = parentKey
            )
        }

        // Koin creates a single only once, so the request passed on the first resolution is kept
        // and later parameters are ignored. The first lookup must supply a StartCheckoutRequest,
        // or construction fails on the missing parameter.
        single<FintechCheckoutFlows> { (request: StartCheckoutRequest) ->
            FintechCheckoutFlowsImp(request = request)
        }

        // One handler is shared for the app's lifetime. It resolves FintechCheckoutFlows without
        // parameters, so that single must already exist or construction fails.
        single {
            FintechCheckoutDeeplinkHandler(
                executor = get(),
                fintechCheckoutFlows = get(),
                paymentState = get(),
                checkoutStateRepository = get(),
                locationDataRepository = get(),
                selectDefaultPaymentMethodCheckout = get(),
                checkoutTracer = get(),
                complianceStateRepository = get(),
                startFintechCheckout = get(),
            )
        }
    }

    /** this module contains the payment method use cases and resources **/
    internal val payments: Module = module {
        factory {
            SelectPaymentMethodsUseCase(
                paymentState = get(),
                checkoutStatesRepository = get(),
            )
        }

        factory {
            SelectedPartialPaymentMethod(paymentState = get())
        }

        factory {
            HandleViewSelectionsUseCase()
        }

        factory {
            PaymentMethodResourceProvider(
                context = get(),
            )
        }
    }

    /** this module contains the checkout tracers **/
    internal val tracing: Module = module {
        // The tracers are factories, so each injection point gets its own instance and none share
        // state.
        factory {
            CheckoutTracer()
        }

        factory {
            SummaryTracer()
        }

        factory {
            PaymentMethodTracer()
        }
    }
}

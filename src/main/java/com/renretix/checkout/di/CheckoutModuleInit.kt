/*
 * Registers the checkout feature's definitions in a Koin module when invoked with it, so a module
 * builder can call this object like a function. Each entry binds a type either as a view model,
 * whose instance Koin ties to the Android owner that requests it, or as a factory, which yields a
 * new instance on every lookup. No construction logic lives here: every entry hands the resolving
 * scope and the caller's definition parameters to a matching Definition object, which builds the
 * instance. Resolving any type listed here only works after this has run on a module that Koin has
 * loaded.
 */
package com.renretix.checkout.di

import com.renretix.checkout.businesslogic.handlers.CheckoutNavigationHelper
import com.renretix.checkout.businesslogic.handlers.webnavigation.CheckoutWebFormNavigation
import com.renretix.checkout.businesslogic.handlers.webtracking.CheckoutWebFormInterface
import com.renretix.checkout.businesslogic.presenters.CheckOutPresenter
import com.renretix.checkout.businesslogic.presenters.RegisterOrderResponsePresenter
import com.renretix.checkout.businesslogic.presenters.SendOrderStepsPresenter
import com.renretix.checkout.businesslogic.tracking.CheckOutTracking
import com.renretix.checkout.businesslogic.tracking.MWebTrackingHandler
import com.renretix.checkout.businesslogic.tracking.RegisterOrderResponseTrackingManager
import com.renretix.checkout.businesslogic.viewmodels.CartOrderViewModel
import com.renretix.checkout.businesslogic.viewmodels.CheckOutViewModel
import com.renretix.checkout.businesslogic.viewmodels.CheckoutWebFormViewModel
import com.renretix.checkout.businesslogic.viewmodels.ContactLessWidgetViewModel
import com.renretix.checkout.businesslogic.viewmodels.DeliveryTimeViewModel
import com.renretix.checkout.businesslogic.viewmodels.GreenWidgetViewModel
import com.renretix.checkout.businesslogic.viewmodels.InputNotesViewModel
import com.renretix.checkout.businesslogic.viewmodels.TermsAndConditionsViewModel
import com.renretix.checkout.deeplinks.BillingDeeplinkHandler
import com.renretix.checkout.deeplinks.OrderConfirmedDeeplinkHandler
import com.renretix.checkout.services.repositories.CheckoutSupportFwfManager
import com.renretix.checkout.view.customviews.dynamic.BillingViews
import com.renretix.checkout.view.extensions.CheckoutContextWrapper
import com.renretix.checkout.viewmodels.CheckoutBillingViewModel
import com.renretix.commons.flows.checkout.CheckoutBillingFlow
import com.renretix.commons.flows.checkout.CheckoutFlows
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Registers the checkout view models and factory definitions in the given Koin module.
 */
internal object CheckoutModuleInit : (Module) -> Unit {

    /**
     * Works on an existing module rather than creating one, so whoever builds the module decides
     * when these definitions join it.
     */
    override fun invoke(module: Module) {
        // apply makes the module the receiver, so the viewModel and factory calls below register
        // into it; the module that apply returns is discarded.
        module.apply {
            // Inside each lambda, this is the Koin Scope doing the resolution and it holds the
            // parameters passed at lookup, so a Definition can pull in its dependencies and any
            // runtime arguments.
            viewModel<CheckOutViewModel> { CheckOutViewModelDefinition(this, it) }
            // Factory entries like this one are rebuilt on each resolution, so callers never share
            // an instance.
            factory<CheckoutContextWrapper> { CheckoutContextWrapperDefinition(this, it) }
            viewModel<ContactLessWidgetViewModel> { ContactLessWidgetViewModelDefinition(this, it) }
            viewModel<InputNotesViewModel> { InputNotesViewModelDefinition(this, it) }
            viewModel<TermsAndConditionsViewModel> { TermsAndConditionsViewModelDefinition(this, it) }
            factory<CheckOutTracking> { CheckOutTrackingDefinition(this, it) }
            factory<CheckoutSupportFwfManager> { CheckoutSupportFwfManagerDefinition(this, it) }
            viewModel<GreenWidgetViewModel> { GreenWidgetViewModelDefinition(this, it) }
            factory<OrderConfirmedDeeplinkHandler> { OrderConfirmedDeeplinkHandlerDefinition(this, it) }
            factory<BillingDeeplinkHandler> { BillingDeeplinkHandlerDefinition(this, it) }
            viewModel<DeliveryTimeViewModel> { DeliveryTimeViewModelDefinition(this, it) }
            factory<CheckoutNavigationHelper> { CheckoutNavigationHelperDefinition(this, it) }
            factory<CheckOutPresenter> { CheckOutPresenterDefinition(this, it) }
            factory<SendOrderStepsPresenter> { SendOrderStepsPresenterDefinition(this, it) }
            factory<RegisterOrderResponsePresenter> { RegisterOrderResponsePresenterDefinition(this, it) }
            viewModel<CheckoutWebFormViewModel> { CheckoutWebFormViewModelDefinition(this, it) }
            // These flow types are registered under the commons types they are imported from, so a
            // lookup must ask for CheckoutFlows and CheckoutBillingFlow exactly.
            factory<CheckoutFlows> { CheckoutFlowsDefinition(this, it) }
            factory<CheckoutBillingFlow> { CheckoutBillingFlowDefinition(this, it) }
            factory<CheckoutWebFormNavigation> { CheckoutWebFormNavigationDefinition(this, it) }
            factory<MWebTrackingHandler> { MWebTrackingHandlerDefinition(this, it) }
            factory<CheckoutWebFormInterface> { CheckoutWebFormInterfaceDefinition(this, it) }
            factory<RegisterOrderResponseTrackingManager> { RegisterOrderResponseTrackingManagerDefinition(this, it) }
            viewModel<CheckoutBillingViewModel> { CheckoutBillingViewModelDefinition(this, it) }
            factory<BillingViews> { BillingViewsDefinition(this, it) }
            viewModel<CartOrderViewModel> { CartOrderViewModelDefinition(this, it) }
        }
    }
}

/*
 * Registers the checkout screens' view models on a caller-supplied Koin module, so that each is
 * created and retained through the Android ViewModel lifecycle rather than as a plain factory or
 * singleton.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import com.renretix.fintech_checkout.legacy.presentation.CheckoutBillingViewModel
import com.renretix.fintech_checkout.summary.presentation.checkout.CVVRequestViewModel
import com.renretix.fintech_checkout.summary.presentation.checkout.CheckoutDetailsViewModel
import com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingViewModel
import com.renretix.fintech_checkout.summary.presentation.view.prioritydelivery.PriorityDeliveryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object FintechCheckoutModulesViewModels : (Module) -> Unit {

    override operator fun invoke(module: Module): Unit = module.run {
        viewModel<CVVRequestViewModel> { CVVRequestViewModel() }
        // Each get() resolves one constructor argument by its inferred parameter type from the
        // loaded modules, and creation fails if no definition for that type is registered.
        viewModel<ShippingViewModel> { ShippingViewModel(get(), get()) }
        viewModel<CheckoutDetailsViewModel> { CheckoutDetailsViewModel(get(), get()) }
        viewModel<PriorityDeliveryViewModel> { PriorityDeliveryViewModel(get()) }
        viewModel<CheckoutBillingViewModel> { CheckoutBillingViewModel(get(), get(), get(), get(), get()) }
    }
}

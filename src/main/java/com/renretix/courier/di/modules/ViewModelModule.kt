/*
 * Registers CourierWebFormViewModel with Koin's viewModel DSL, so each Android owner gets its own
 * instance rather than an app-wide singleton. None of its seven dependencies are declared here or
 * in appModule, so creation fails unless other loaded modules provide them.
 */
package com.renretix.courier.di.modules

import com.renretix.commons.flows.checkout.FintechCheckoutFlows
import com.renretix.courier.businesslogic.viewmodels.CourierWebFormViewModel
import com.renretix.courier.services.repositories.DraftAddressInterface
import com.renretix.models.cart.CartRepository
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.servicecore.internal.providers.MWebUrlProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel<CourierWebFormViewModel> {
        // The arguments are passed by position, so their order must match the constructor's
        // parameters.
        CourierWebFormViewModel(
            get<LocationDataRepository>(),
            get<DraftAddressInterface>(),
            get<MWebUrlProvider>(),
            get<FintechCheckoutFlows>(),
            get<CheckoutStateRepository>(),
            get<CartRepository>(),
            get<ShopDataRepository>(),
        )
    }
}

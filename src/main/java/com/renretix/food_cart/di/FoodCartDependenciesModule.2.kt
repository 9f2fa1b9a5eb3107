/*
 * Registers three view models in a Koin module, so each one is built with constructor arguments
 * taken from the Koin container when a screen asks for it.
 */
package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.tracking.GreenComponentTrackingManager
import com.renretix.food_cart.businesslogic.viewmodels.FoodOneClickToAddViewModel
import com.renretix.food_cart.businesslogic.viewmodels.GreenComponentViewModel
import com.renretix.food_cart.businesslogic.viewmodels.UpsellingCartViewModel
import com.renretix.models.cart.CartRepository
import com.renretix.models.checkout.CheckoutStateRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { UpsellingCartViewModel(get(), get()) }
    viewModel { FoodOneClickToAddViewModel(get(), get()) }
    // Explicit type arguments make Koin resolve checkout state, cart and tracking by exact type,
    // while the entries above infer their two arguments from the constructors.
    viewModel { GreenComponentViewModel(get<CheckoutStateRepository>(), get<CartRepository>(), get<GreenComponentTrackingManager>()) }
}

/*
 * Registers the cart feature's Koin definitions. The first module builds CartListViewModel,
 * IdentityCardValidationViewModel, SeeOrderViewModel and GroceriesCrossSellingViewModel, and fills
 * every constructor argument except the IO dispatcher through get(). The second module binds the
 * see-cart button provider interface to its implementation. Both modules must be loaded into the
 * Koin application before any of these types is requested, or resolution fails.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.groceries_and_shops_commons.view.customviews.SeeCartButtonProvider
import com.renretix.groceries_shops_cart.businesslogic.flags.GroceriesCrossSellingFlagManager
import com.renretix.groceries_shops_cart.businesslogic.tracking.backend.DecorateAndTrackEvents
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetRecommendedProducts
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.CartListViewModel
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.GroceriesCrossSellingViewModel
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.IdentityCardValidationViewModel
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.SeeOrderViewModel
import com.renretix.groceries_shops_cart.view.customviews.SeeCartButtonProviderImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    // viewModel definitions are held by the AndroidX ViewModel store of their owner, so they
    // survive configuration changes. Each get() resolves by the parameter's type, so every
    // dependency listed here must be declared in some loaded module.
    viewModel {
        CartListViewModel(
            dispatcherIO = DispatcherType.IO,
            getCart = get(),
            removeProductsFromCart = get(),
            getCurrentSessionCart = get(),
            mapCartDataToCartList = get(),
            hasSaleProducts = get(),
            cartListState = get(),
            storeCartOnLocal = get(),
            getChange = get(),
            fetchChange = get(),
            removeChange = get(),
            isSessionGroceries = get(),
            tracking = get(),
            saveSubstitutePreference = get(),
            cartInputDataDelegate = get(),
            saveCartInputDataDelegate = get(),
            checkoutValidationDelegate = get(),
            resetSessionUC = get(),
            getIsOrderingAvailabilityScheduled = get(),
            getAwakeService = get(),
            updateProductOnCartUseCase = get(),
            orderingCartFlagManager = get()
        )
    }
    viewModel {
        IdentityCardValidationViewModel(
            tracking = get(),
            criticalProductValidationDelegate = get()
        )
    }
    viewModel {
        SeeOrderViewModel(
            dispatcherIO = DispatcherType.IO,
            getOrder = get(),
            fileDownloader = get(),
            getUserData = get(),
            tracking = get()
        )
    }
    // Declared with factory instead of viewModel, so every request builds a new instance that is
    // not kept in a ViewModel store. The explicit type arguments fix which definitions get()
    // resolves.
    factory {
        GroceriesCrossSellingViewModel(
            dispatcherIO = DispatcherType.IO,
            getRecommendedProducts = get<GetRecommendedProducts>(),
            groceriesCrossSellingFlagManager = get<GroceriesCrossSellingFlagManager>(),
            decorateAndTrackEvents = get<DecorateAndTrackEvents>()
        )
    }
}

val viewProvider = module {
    // Callers must ask for the SeeCartButtonProvider interface type, and each request gets a new
    // SeeCartButtonProviderImpl.
    factory<SeeCartButtonProvider> { SeeCartButtonProviderImpl() }
}

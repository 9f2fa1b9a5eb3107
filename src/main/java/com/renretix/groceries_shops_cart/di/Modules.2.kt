package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_shops_cart.businesslogic.usecases.GetBrandCampaign
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartEventFlow
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartItemGroceriesPricing
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartItems
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartProduct
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartSummary
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCurrency
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCurrentShop
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetRecommendedProducts
import com.renretix.groceries_shops_cart.businesslogic.usecases.IsCartEmpty
import com.renretix.groceries_shops_cart.businesslogic.usecases.RemoveCartItem
import com.renretix.groceries_shops_cart.businesslogic.usecases.RemoveCartItemWithGroceriesCart
import com.renretix.groceries_shops_cart.businesslogic.usecases.UpdateCartItem
import com.renretix.groceries_shops_cart.businesslogic.usecases.UpdateCartItemWithGroceriesCart
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.CartListViewModel
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.IdentityCardValidationViewModel
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.SeeOrderViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.experimental.builder.factory

/**
 * Each use case is registered with Koin's experimental reflective factory builder: a new instance
 * per injection, with every constructor argument resolved by type through get(). Each argument
 * type must therefore be bound in some loaded module, or resolution fails when the use case is
 * first requested.
 */
internal val useCases = module {
    factory<GetCartEventFlow>()
    factory<GetCartItems>()
    factory<GetCurrency>()
    factory<GetCurrentShop>()
    factory<RemoveCartItem>()
    factory<GetCartSummary>()
    factory<GetCartProduct>()
    factory<UpdateCartItem>()
    factory<UpdateCartItemWithGroceriesCart>()
    factory<GetCartItemGroceriesPricing>()
    factory<RemoveCartItemWithGroceriesCart>()
    factory<GetBrandCampaign>()
    factory<IsCartEmpty>()
    factory<GetRecommendedProducts>()
}

/**
 * These view models take use cases from useCases plus repositories, managers and an executor bound
 * in other modules. Both sets must be loaded together before any of these screens resolves its
 * view model.
 */
internal val viewModelModule = module {
    viewModel {
        // The arguments are named, so adding a constructor parameter only needs one more get()
        // line here. Every get() is resolved by type, so each type needs exactly one binding, or
        // the qualifier must be passed.
        CartListViewModel(
            getCartItems = get(),
            getCurrency = get(),
            getCurrentShop = get(),
            removeCartItem = get(),
            removeCartItemWithGroceriesCart = get(),
            updateCartItem = get(),
            updateCartItemWithGroceriesCart = get(),
            getCartItemGroceriesPricing = get(),
            getCartSummary = get(),
            getCartProduct = get(),
            identityCardValidationRepository = get(),
            ageValidationDataSource = get(),
            executor = get(),
            fwfManager = get(),
            imageUrlProvider = get(),
            trackingManager = get(),
            cartUpdateStateHandler = get(),
            getBrandCampaign = get(),
            isCartEmpty = get(),
        )
    }
    // The identity card validation repository is injected here and into CartListViewModel. Whether
    // they share one instance depends on how that repository is bound.
    viewModel {
        IdentityCardValidationViewModel(
            identityCardValidationApiClient = get(),
            userDataRepository = get(),
            identityCardValidationRepository = get(),
            trackingManager = get(),
        )
    }
    viewModel {
        SeeOrderViewModel(
            cartRepository = get(),
            seeOrderInformationRepository = get(),
            trackingManager = get(),
            checkoutStateRepository = get(),
            shopDataRepository = get(),
            freeDeliveryBarTrackingManager = get(),
            deeplinkServiceRouter = get(),
        )
    }
}

package com.renretix.shopdetailweb.di

import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.CartHasProductsUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.ClearDataOfJoker
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.DeleteCartUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.FoodWebViewUseCases
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetBusinessTypeUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetMyOrderInformationUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetUrlUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.InitCartUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.InitShopUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.IsJokerAvailableUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.IsNewJokerVersionUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.ListenCartItemChange
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.UpdateDeliveryTypeFromCartUseCase

import org.koin.core.module.Module

/**
 * Every use case is a factory, so each get() builds a fresh instance and nothing here holds state
 * between injections.
 */
internal fun useCasesModuleDeclaration(module: Module): Unit = with(module) {
    factory { GetUrlUseCase(get()) }
    factory {
        // Arguments are positional, so their order must match the constructor; Koin resolves each
        // by its parameter type.
        InitShopUseCase(
            get(),
            get(), get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factory { ListenCartItemChange(get(), get()) }
    factory { InitCartUseCase(get(), get()) }
    factory { GetMyOrderInformationUseCase(get()) }
    factory { CartHasProductsUseCase(get()) }
    factory { DeleteCartUseCase(get()) }
    factory { UpdateDeliveryTypeFromCartUseCase(get()) }
    factory { GetBusinessTypeUseCase(get()) }
    factory {
        // Named arguments keep this aggregate independent of constructor order; each use case
        // comes from the factories above, so each resolves as a new instance.
        FoodWebViewUseCases(
            getUrlUseCase = get(),
            initShopUseCase = get(),
            listenCartItemChange = get(),
            initCartUseCase = get(),
            getMyOrderInformationUseCase = get(),
            cartHasProductsUseCase = get(),
            deleteCartUseCase = get(),
            updateDeliveryTypeFromCartUseCase = get(),
            getBusinessTypeUseCase = get(),
        )
    }
    factory {
        // Shares the two use case types with the aggregate but gets its own instances, because
        // both are factories.
        IsJokerAvailableUseCase(
            getMyOrderInformationUseCase = get(),
            getBusinessTypeUseCase = get()
        )
    }
    factory { IsNewJokerVersionUseCase(get()) }
    factory { ClearDataOfJoker(get()) }
}

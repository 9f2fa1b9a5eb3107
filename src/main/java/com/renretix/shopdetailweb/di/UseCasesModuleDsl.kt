/*
 * Registers the shop-detail use cases in a Koin module passed in by the caller, so this set can be
 * combined with other declarations in one module. Every entry is a factory, so each resolution
 * builds a fresh instance and nothing is shared between consumers. Dependencies are looked up when
 * an entry is requested, not when it is declared, so the order of entries here does not matter.
 * Each requested type must still be declared somewhere in the started Koin graph, or resolution
 * fails.
 */
package com.renretix.shopdetailweb.di

import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.CartHasProductsUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.ClearDataOfJoker
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.DeleteCartUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetBusinessTypeUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetMyOrderInformationUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetUrlUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.InitCartUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.InitShopUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.ListenCartItemChange
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.UpdateDeliveryTypeFromCartUseCase

import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.CartHasProductsUseCaseImpl
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.ClearDataOfJokerImpl
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.DeleteCartUseCaseImpl
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetBusinessTypeUseCaseImpl
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetMyOrderInformationUseCaseImpl
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetUrlUseCaseImpl
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.InitCartUseCaseImpl
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.InitShopUseCaseImpl
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.ListenCartItemChangeImpl
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.UpdateDeliveryTypeFromCartUseCaseImpl
import com.renretix.logger.businesslogic.report.ReportHandler
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

internal fun useCasesModuleDeclaration(module: Module): Unit = with(module) {
    // Each use case is bound to its interface and built by its implementation, whose constructor
    // Koin fills by type.
    factory<GetUrlUseCase> { GetUrlUseCaseImpl(get(), get()) }
    factory<InitShopUseCase> { InitShopUseCaseImpl(get(), get()) }
    factory<ListenCartItemChange> { ListenCartItemChangeImpl(get()) }
    factory<InitCartUseCase> { InitCartUseCaseImpl(get()) }
    // androidContext() reads the Context registered when Koin was started; without that
    // registration, resolving this use case fails.
    factory<GetMyOrderInformationUseCase> { GetMyOrderInformationUseCaseImpl(get(), get(), androidContext()) }
    factory<CartHasProductsUseCase> { CartHasProductsUseCaseImpl(get()) }
    // The six get() calls resolve by the constructor's parameter types, so two parameters of the
    // same type receive two separately resolved instances, each fresh if that type is itself a
    // factory.
    factory<DeleteCartUseCase> { DeleteCartUseCaseImpl(get(), get(), get(), get(), get(), get()) }
    factory<UpdateDeliveryTypeFromCartUseCase> { UpdateDeliveryTypeFromCartUseCaseImpl(get()) }
    factory<GetBusinessTypeUseCase> { GetBusinessTypeUseCaseImpl(get()) }
    // The aggregate takes the ten use cases above and below, each a new instance (all factories).
    factory { FoodWebViewUseCasesFactory(this, it) }
    // it forwards the caller's DefinitionParameters unchanged to the factory lambda, so values
    // passed at injection reach it; without a type argument, these entries are registered under
    // the lambdas' return types.
    factory { IsJokerAvailableUseCaseFactory(this, it) }
    factory { IsNewJokerVersionUseCaseFactory(this, it) }
    // ReportHandler is the logger's object (Koin binds only its interface), as the food cart passes it.
    factory<ClearDataOfJoker> { ClearDataOfJokerImpl(get(), ReportHandler) }
}

package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.managers.FwfCartManager
import com.renretix.food_cart.businesslogic.managers.OrganicUpSellingManager
import com.renretix.food_cart.businesslogic.tracking.FoodCartTrackingManager
import com.renretix.food_cart.businesslogic.tracking.FoodCartTrackingManagerImpl
import com.renretix.food_cart.businesslogic.tracking.GreenComponentTrackingManager
import com.renretix.food_cart.businesslogic.tracking.GreenComponentTrackingManagerImpl
import com.renretix.food_cart.businesslogic.tracking.manager.CrossSellingSwimlaneTrackingManger
import com.renretix.food_cart.businesslogic.tracking.manager.OneClickToAddTrackingManger
import com.renretix.food_cart.businesslogic.usecases.upselling.GetUpsellingFlag
import com.renretix.food_cart.businesslogic.usecases.upselling.GetUpsellingFlagImpl
import com.renretix.food_cart.services.apiservice.CrossSellingService
import com.renretix.food_cart.services.apiservice.UpsellingService
import com.renretix.food_cart.services.repositories.CartFoodRepositoryImpl
import com.renretix.food_cart.services.repositories.UpsellingRepository
import com.renretix.food_cart.services.repositories.UpsellingRepositoryImpl
import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import org.koin.dsl.module

/**
 * Every binding in these modules is a Koin factory, so each injection builds a new instance; none
 * of these managers or services is shared, and any state they keep lives only as long as the
 * object that asked for it.
 */
val managerModule = module {
    factory { OrganicUpSellingManager() }
    factory { FwfCartManager() }
    factory { CrossSellingSwimlaneTrackingManger() }
    factory { OneClickToAddTrackingManger() }
}

val repositoryModule = module {
    factory<UpsellingRepository> { UpsellingRepositoryImpl(get()) }
    // The three get() calls are resolved by constructor parameter type; reordering those
    // parameters needs no change here, but every type must have a binding.
    factory<CartFoodRepository> { CartFoodRepositoryImpl(get(), get(), get()) }
}

val serviceModule = module {
    // Each resolution asks the RetrofitGenerator for a fresh service proxy, so a RetrofitGenerator
    // must already be bound in another loaded module or this lookup fails at runtime.
    factory<UpsellingService> { get<RetrofitGenerator>().createRetrofit(UpsellingService::class.java) }
    factory<CrossSellingService> { get<RetrofitGenerator>().createRetrofit(CrossSellingService::class.java) }
}

val tracking = module {
    factory<FoodCartTrackingManager> { FoodCartTrackingManagerImpl(get(), get()) }
    factory<GreenComponentTrackingManager> { GreenComponentTrackingManagerImpl() }
}

val useCaseModule = module {
    // Callers must depend on the GetUpsellingFlag interface; asking for GetUpsellingFlagImpl
    // directly finds no binding.
    factory<GetUpsellingFlag> { GetUpsellingFlagImpl(get()) }
}

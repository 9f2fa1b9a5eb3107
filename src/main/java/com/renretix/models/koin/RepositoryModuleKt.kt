package com.renretix.models.koin

import com.renretix.cart.service.repository.CheckoutStateRepositoryImpl
import com.renretix.cart.service.repository.models.CheckOutState
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.session.SessionDataRepositoryImpl
import com.renretix.models.session.UserDataRepositoryImpl
import com.renretix.models.session.datasource.SessionDataSource
import com.renretix.models.session.datasource.SessionDataSourceImpl
import com.renretix.models.session.interfaces.SessionDataRepository
import com.renretix.models.session.interfaces.UserDataRepository
import org.koin.dsl.module

/**
 * Each factory resolves the models' Hilt entry point on every lookup and is keyed by its member's
 * type, so these types must stay distinct.
 */
val repositoryModule = module {

    factory { modelsHilt().locationDataRepository }

    factory { modelsHilt().locationChangeNotifier }

    // The session's user, over the session data source below.
    factory<UserDataRepository> { UserDataRepositoryImpl(get()) }

    factory<SessionDataRepository> { SessionDataRepositoryImpl(get()) }

    // The checkout flow's state (cart's repository over one CheckOutState): one instance, so every holder sees the
    // same selections; the Hilt graph reads it from here (food_cross_selling's providesCheckoutStateRepository).
    single<CheckoutStateRepository> { CheckoutStateRepositoryImpl(CheckOutState()) }
}

/**
 * Nothing is cached here; whether lookups share instances depends on what Hilt returns.
 */
val dataSourceModule = module {

    factory { modelsHilt().locationDataLocalDataSource }

    factory<SessionDataSource> { SessionDataSourceImpl(get()) }
}

package com.renretix.detail.di

import com.renretix.detail.services.apiclient.ShopApiClient
import com.renretix.detail.services.apiclient.ShopApiClientImpl
import com.renretix.detail.services.datasource.ShopLocalDataSource
import com.renretix.detail.services.datasource.ShopRemoteDataSource
import com.renretix.detail.services.datasource.ShopWithPlusLocalDataSource
import com.renretix.detail.services.datasource.ShopWithPlusRemoteDataSource
import com.renretix.detail.services.datasource.impl.ShopLocalDataSourceImpl
import com.renretix.detail.services.datasource.impl.ShopRemoteDataSourceImpl
import com.renretix.detail.services.datasource.impl.ShopWithPlusLocalDataSourceImpl
import com.renretix.detail.services.datasource.impl.ShopWithPlusRemoteDataSourceImpl
import com.renretix.detail.services.repositories.ShopDataRepositoryImpl
import com.renretix.detail.views.cell.branded.BannerCarouselRender
import com.renretix.detail.views.cell.secondlayer.collapse.CollapseCategoryRender
import com.renretix.detail.views.cell.secondlayer.simple.SingleCategoryRender
import com.renretix.detail.views.component.bestsellercarousel.BestSellerCarouselItemRenderer
import com.renretix.detail.views.component.bestsellercarousel.BestSellerCarouselRenderer
import com.renretix.detail.views.component.demand.ShopDemandRenderer
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.payments.repositories.PaymentMethodsRepository
import com.renretix.models.shop.repository.ShopDataRepository
import org.koin.dsl.module

/**
 * Koin bindings for the shop detail data layer. Each factory builds a new instance on every
 * lookup, and each single is created once and then shared by everyone who asks for it.
 */
val sharedRepositoryModule = module {
    factory<ShopDataRepository> {
        // Arguments are resolved by type in constructor order. The two explicit type parameters
        // pin those positions.
        ShopDataRepositoryImpl(
            get(),
            get(),
            get<LocationDataRepository>(),
            get<PaymentMethodsRepository>(),
            get(),
            get(),
            get()
        )
    }

    // Held as a single so every repository instance reads and writes the same local shop data. A
    // factory here would give each caller its own empty store.
    single<ShopLocalDataSource> {
        ShopLocalDataSourceImpl(get())
    }

    factory<ShopApiClient> { ShopApiClientImpl(get(), get(), get()) }

    factory<ShopRemoteDataSource> {
        ShopRemoteDataSourceImpl(get())
    }

    factory<ShopWithPlusRemoteDataSource> {
        ShopWithPlusRemoteDataSourceImpl(get())
    }

    // Single for the same reason as the other local source, so shop-with-plus data stays shared
    // across repository instances.
    single<ShopWithPlusLocalDataSource> {
        ShopWithPlusLocalDataSourceImpl()
    }
}

/**
 * Renderers are factories, so each screen or cell gets its own instance and shares no state with
 * others.
 */
val uiComponentModule = module {
    factory { CollapseCategoryRender() }

    factory { SingleCategoryRender() }

    factory { BannerCarouselRender() }

    factory { ShopDemandRenderer() }

    factory { BestSellerCarouselRenderer() }

    factory { BestSellerCarouselItemRenderer() }
}

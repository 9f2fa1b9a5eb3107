package com.renretix.ncr_banners.di

import android.app.Application
import com.renretix.commons.flows.ncr.BrandedBannerFlows
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.groceries_and_shops_commons.view.providers.BrandedBannerCarouselComponentProvider
import com.renretix.ncr_banners.businesslogic.customviews.SearchViewHelper
import com.renretix.ncr_banners.businesslogic.handlers.SearchHandler
import com.renretix.ncr_banners.businesslogic.repositories.BrandedBannerRepository
import com.renretix.ncr_banners.businesslogic.repositories.BrandedBannerRepositoryImpl
import com.renretix.ncr_banners.businesslogic.repositories.LocalMeasurementUnitRepository
import com.renretix.ncr_banners.businesslogic.repositories.LocalMeasurementUnitRepositoryImp
import com.renretix.ncr_banners.businesslogic.repositories.ProductRepositoryImpl
import com.renretix.ncr_banners.businesslogic.repositories.ProductRepositoryInterface
import com.renretix.ncr_banners.businesslogic.tracking.BrandedBannerTracking
import com.renretix.ncr_banners.businesslogic.tracking.BrandedBannerTrackingImpl
import com.renretix.ncr_banners.businesslogic.tracking.TaggedProductLoadedTrackingManager
import com.renretix.ncr_banners.businesslogic.tracking.TaggedProductLoadedTrackingManagerImp
import com.renretix.ncr_banners.businesslogic.viewmodels.BrandedBannerViewModel
import com.renretix.ncr_banners.businesslogic.viewmodels.BrandedBannersCarouselViewModel
import com.renretix.ncr_banners.commons.FlowImpl
import com.renretix.ncr_banners.deeplinks.BrandedBannersDeeplinkModuleLoader
import com.renretix.ncr_banners.deeplinks.BrandedSectionByLocationDeeplinkHandler
import com.renretix.ncr_banners.deeplinks.BrandedSectionDeeplinkHandler
import com.renretix.ncr_banners.services.apiclient.BrandedBannerApiClientI
import com.renretix.ncr_banners.services.apiclient.BrandedBannerApiClientImpl
import com.renretix.ncr_banners.services.fwf.BrandedBannersFwfManager
import com.renretix.ncr_banners.services.fwf.BrandedBannersFwfManagerImpl
import com.renretix.ncr_banners.view.provider.BrandedBannerCarouselComponentProviderImpl
import com.renretix.ncr_banners.view.renderers.BrandedBannerCarruselRenderer
import com.renretix.ncr_banners.view.renderers.BrandedBannerGridRenderer
import com.renretix.ncr_banners.view.renderers.BrandedBannerRenderer
import com.renretix.ncr_banners.view.renderers.BrandedBannersCarouselRenderer
import com.renretix.ncr_banners.view.wrappers.BrandedBannerWrapper
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The branded banners' wiring: their deeplinks join the app's deeplink handlers, and their
 * screens, renderers and repositories are defined in the app's Koin graph.
 */
class BrandedBannerDI {
    companion object {
        @JvmStatic
        fun init(application: Application) {
            application.getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
                .add(BrandedBannersDeeplinkModuleLoader())
            startKoinPeya {
                androidContext(application)
                modules(modules)
            }
        }

        internal val modules: List<Module> get() = listOf(brandedBannerModule)
    }
}

internal val brandedBannerModule = module {
    factory<BrandedBannerFlows> { FlowImpl() }
    // The handlers of the branded section's links (BrandedBannersDeeplinkModuleLoader), as the router builds them.
    factory { BrandedSectionDeeplinkHandler() }
    factory { BrandedSectionByLocationDeeplinkHandler() }
    factory<BrandedBannerApiClientI> { BrandedBannerApiClientImpl(get(), get()) }
    // One repository for the app: it keeps each shop's banners once fetched.
    single<BrandedBannerRepository> { BrandedBannerRepositoryImpl(get()) }
    factory<ProductRepositoryInterface> { ProductRepositoryImpl(get(), get()) }
    factory<LocalMeasurementUnitRepository> { LocalMeasurementUnitRepositoryImp(get()) }
    factory<BrandedBannerTracking> { BrandedBannerTrackingImpl() }
    factory<TaggedProductLoadedTrackingManager> { TaggedProductLoadedTrackingManagerImp(get()) }
    factory<BrandedBannersFwfManager> { BrandedBannersFwfManagerImpl(get()) }
    factory<BrandedBannerCarouselComponentProvider> { BrandedBannerCarouselComponentProviderImpl() }
    factory { SearchHandler() }
    factory { SearchViewHelper() }
    factory { BrandedBannerRenderer(get(), get()) }
    factory { BrandedBannerCarruselRenderer(get(), get()) }
    factory { BrandedBannerGridRenderer() }
    factory { BrandedBannersCarouselRenderer() }
    factory { BrandedBannerWrapper(get(), get(), get(), get()) }
    viewModel {
        BrandedBannerViewModel(
            androidContext(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel { BrandedBannersCarouselViewModel(get(), get(), get(), get()) }
}

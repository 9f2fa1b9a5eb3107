/*
 * Declares the Koin dependency-injection modules for the home feature and gathers them into
 * homeModule, the list to load at startup. Each definition pulls its constructor arguments with
 * get() from whichever loaded module binds that type. The tracking manager feeds the tracking
 * wrapper, which in turn feeds the verticals view model together with the location repository.
 */
package com.renretix.home

import com.renretix.baseui.utils.image.ImageHelper
import com.renretix.home.helper.SuggestionSearchText
import com.renretix.home.helper.SuggestionSearchTextImpl
import com.renretix.home.helper.SwimLaneDataManager
import com.renretix.home.helper.SwimLaneDataManagerImpl
import com.renretix.home.tracking.LauncherTrackingManager
import com.renretix.home.tracking.LauncherTrackingManagerImpl
import com.renretix.home.ui.component.featureproduct.item.big.BigFeatureProductItemRenderer
import com.renretix.home.ui.component.featureproduct.ncr.FeaturedProductRender
import com.renretix.home.ui.component.featureproduct.ncr.SwimlaneProductRender
import com.renretix.home.ui.viewmodels.VerticalsOldViewModel
import com.renretix.home.wrapper.LauncherTrackingWrapper
import com.renretix.home.wrapper.LauncherTrackingWrapperImpl
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val trackingModule = module {
    // A factory builds a new LauncherTrackingManagerImpl on every request, so callers never share
    // one instance.
    factory<LauncherTrackingManager> {
        LauncherTrackingManagerImpl()
    }
}

val wrapperModule = module {
    // get() resolves trackingManager from the LauncherTrackingManager binding in trackingModule,
    // so both modules must be loaded together.
    factory<LauncherTrackingWrapper> {
        LauncherTrackingWrapperImpl(
            trackingManager = get()
        )
    }
}

val navigationModule = module {
    // A single gives one HomeNavigation shared by every injector for the life of the Koin context.
    single {
        HomeNavigation()
    }
}

val exposeComponentModule = module {
    // The type arguments on get make each parameter resolve by type, so ImageUrlProvider and
    // ImageHelper must be bound in a loaded module.
    single<SwimLaneDataManager> { SwimLaneDataManagerImpl(get<ImageUrlProvider>(), get<ImageHelper>()) }
}

val homeViewModels = module {
    factory {
        VerticalsOldViewModel(
            launcherTrackingWrapper = get<LauncherTrackingWrapper>(),
            locationDataRepository = get<LocationDataRepository>()
        )
    }
}

val ncrRendererModule = module {
    factory { FeaturedProductRender() }
    factory { SwimlaneProductRender() }
}

val helpersModule = module {
    factory<SuggestionSearchText> {
        // androidContext() only works when Koin was started with an Android context; otherwise
        // resolution throws.
        SuggestionSearchTextImpl(androidContext(), get<LocationDataRepository>())
    }
}

/**
 * Koin creates instances lazily when they are requested, so the order of this list does not decide
 * creation order.
 */
val homeModule = listOf(
    rendererModule,
    ncrRendererModule,
    exposeComponentModule,
    navigationModule,
    repositoryModule,
    shopperViewModelModule,
    wrapperModule,
    trackingModule,
    shopperFwfModule,
    helpersModule,
    homeViewModels
)

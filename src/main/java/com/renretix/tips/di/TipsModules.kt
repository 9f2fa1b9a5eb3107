package com.renretix.tips.di

import com.renretix.commons.flows.tips.TipCheckoutHelper
import com.renretix.commons.flows.tips.TipOrderRepository
import com.renretix.commons.flows.tips.TipViews
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.tips.businesslogic.handlers.TipsCheckoutHelperImpl
import com.renretix.tips.businesslogic.managers.TrackingMapper
import com.renretix.tips.businesslogic.tracking.TipsTracking
import com.renretix.tips.businesslogic.tracking.TipsTrackingImpl
import com.renretix.tips.businesslogic.viewmodels.CustomTipGenericViewModel
import com.renretix.tips.businesslogic.viewmodels.CustomTipViewModel
import com.renretix.tips.businesslogic.viewmodels.TipCheckOutViewModel
import com.renretix.tips.businesslogic.viewmodels.TipCheckoutTotalAmountViewModel
import com.renretix.tips.businesslogic.viewmodels.TipConfigurationGenericViewModel
import com.renretix.tips.businesslogic.viewmodels.TipRiderReviewViewModel
import com.renretix.tips.commons.TipViewsImpl
import com.renretix.tips.utils.AmountUtils
import org.koin.androidx.viewmodel.dsl.viewModel
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.tips.businesslogic.managers.DataConverter
import com.renretix.tips.services.apiclient.ConfigServiceApi
import com.renretix.tips.services.apiclient.ConsentService
import com.renretix.tips.services.apiclient.TipsServiceApi
import com.renretix.tips.services.apiclient.v2.TipConfigurationApi
import com.renretix.tips.services.datasources.ConfigDataSource
import com.renretix.tips.services.datasources.TipsDataSource
import com.renretix.tips.services.repositories.TipConfigRepository
import com.renretix.tips.services.repositories.TipConfigRepositoryImpl
import com.renretix.tips.services.repositories.TipOrderRepositoryImpl
import org.koin.dsl.module

/**
 * The tips' Retrofit services, each built by servicecore's generator from its own annotations.
 */
val networkModule = module {
    single { get<RetrofitGenerator>().createRetrofit(TipsServiceApi::class.java) }
    single { get<RetrofitGenerator>().createRetrofit(ConfigServiceApi::class.java) }
    single { get<RetrofitGenerator>().createRetrofit(TipConfigurationApi::class.java) }
    single { get<RetrofitGenerator>().createRetrofit(ConsentService::class.java) }
}

/**
 * The tips' data sources and repositories. The configuration repository is one for the app: the
 * checkout widgets, the custom tip screen and the checkout summary read the same amount from it.
 */
val tipsModule = module {
    factory { TipsDataSource(get()) }
    factory { ConfigDataSource(get(), get(), get()) }
    factory { DataConverter() }
    factory<TipOrderRepository> { TipOrderRepositoryImpl(get()) }
    single<TipConfigRepository> {
        TipConfigRepositoryImpl(
            configDataSource = get(),
            locationRepository = get(),
            converter = get(),
            checkoutRepository = get(),
            userRepository = get(),
            paymentRepository = get(),
        )
    }
    factory { TrackingMapper() }
    factory { AmountUtils() }
    factory<TipsTracking> { TipsTrackingImpl(get(), get(), get()) }
    factory<TipCheckoutHelper> { TipsCheckoutHelperImpl(get(), get(), get(), get()) }
    factory<TipViews> { TipViewsImpl() }

    viewModel {
        TipCheckOutViewModel(
            resourceHelper = get(),
            tracking = get(),
            locationRepository = get(),
            fwfExecutor = get(),
            converter = get(),
            tipConfigRepository = get(),
            checkoutRepository = get(),
            userRepository = get(),
            paymentRepository = get(),
            reportHandlerInterface = ReportHandler,
        )
    }
    viewModel {
        TipConfigurationGenericViewModel(
            tracking = get(),
            tipConfigRepository = get(),
            checkoutRepository = get(),
            userRepository = get(),
            tipConfigMapper = get(),
            amountUtils = get(),
        )
    }
    viewModel {
        TipRiderReviewViewModel(
            resourceHelper = get(),
            tracking = get(),
            locationRepository = get(),
            converter = get(),
            tipConfigRepository = get(),
            userProperties = get(),
            tipsRepository = get(),
        )
    }
    viewModel { TipCheckoutTotalAmountViewModel(get(), get(), get()) }
    viewModel { CustomTipViewModel(get(), get()) }
    viewModel { CustomTipGenericViewModel(get(), get()) }
}

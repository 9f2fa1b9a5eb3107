/*
 * Groups the fintech payments Koin definitions into three private modules: networking and logging,
 * navigation, and instrument selection. It exposes them, together with two modules defined
 * elsewhere, as one list for the app to load. Koin resolves each dependency by type only when an
 * instance is requested, so a definition may rely on one registered in another module of the list.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.commons.FintechPaymentsFlow
import com.renretix.fintech_payments.commons.FintechPaymentsFlowImpl
import com.renretix.fintech_payments.completechallenge.challengesWeb
import com.renretix.fintech_payments.completechallenge.presentation.deeplink.FintechPaymentsChallengesWebDeeplinkHandler
import com.renretix.fintech_payments.core.logger.PaymentReportLogger
import com.renretix.fintech_payments.core.network.FintechPaymentsApiClient
import com.renretix.fintech_payments.core.network.FintechPaymentsApiClientImpl
import com.renretix.fintech_payments.selectinstruments.presentation.deeplink.FintechInstrumentsScreenDeeplinkHandler
import com.renretix.fintech_payments.webview.addInstrument
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

@Suppress("TooManyFunctions", "LongMethod")
object FintechPaymentsModule {
    /**
     * factory gives each caller a new instance. Each get() argument is resolved from the
     * constructor's parameter type, so that type must be registered in a loaded module or
     * resolution fails at runtime.
     */
    private val core = module {
        factory<FintechPaymentsApiClient> {
            FintechPaymentsApiClientImpl(get())
        }

        factory<PaymentReportLogger> {
            PaymentReportLogger(get())
        }
    }

    /**
     * Each definition here is a named function object, not a lambda. Koin takes the registered
     * type from its declared return type, so GetScreenDataSourceFactory registers
     * GetScreenDataSource rather than GetScreenRemoteDataSource.
     */
    private val selectInstruments: Module = module {
        factory(definition = GetScreenDataSourceFactory)
        factory(definition = BarDtoToDomainMapperFactory)
        factory(definition = OnAppearDtoToDomainMapperFactory)
        factory(definition = SectionDtoToDomainMapperFactory)
        factory(definition = ActionDtoToDomainMapperFactory)
        factory(definition = RenderDtoToDomainMapperDefinition)
        factory(definition = SelectInstrumentsFooterDtoToDomainMapperDefinition)
        factory(definition = SelectInstrumentsBaseComponentCommandFactoryDefinition)
        factory(definition = SelectInstrumentsActionDtoToDomainCommandFactoryDefinition)
        factory(definition = SelectInstrumentsActionCommandFactoryDefinition)
        factory(definition = TrackingInfoDtoToDomainMapperDefinition)
        factory(definition = ButtonDtoToDomainMapperDefinition)
        factory(definition = PromoDtoToDomainMapperDefinition)
        factory(definition = BannerDtoToDomainMapperDefinition)
        factory(definition = OnCloseDtoToDomainMapperDefinition)
        factory(definition = OnAppearBannerDtoToDomainMapperDefinition)
        factory(definition = SelectInstrumentsBannerInfoDataSourceDefinition)
        factory(definition = SelectInstrumentsShouldShowBannerDefinition)
        factory(definition = SelectInstrumentsDeleteInstrumentRemoteDataSourceDefinition)
        factory(definition = SelectInstrumentsDeleteInstrumentDefinition)
        factory(definition = FilterInstrumentFromBffDefinition)
        factory(definition = GetInstrumentDataSourceDefinition)
        factory(definition = SelectStrategyFactoryDefinition)
        factory(definition = PresenterFactoryDefinition)
        factory(definition = SelectInstrumentRunActionsDefinition)
        // viewModel definitions follow the Android ViewModel lifecycle, so one instance survives
        // configuration changes of its owner instead of being rebuilt on each request.
        viewModel(definition = SelectInstrumentViewModelDefinition)
        viewModel(definition = CashAmountViewModelDefinition)
    }

    private val navigation = module {
        // single keeps one shared instance per Koin container, so every caller receives the same
        // FintechPaymentsFlowImpl object.
        single<FintechPaymentsFlow> {
            FintechPaymentsFlowImpl()
        }

        single {
            FintechInstrumentsScreenDeeplinkHandler(
                get<CheckoutStateRepository>(),
                get<LocationDataRepository>(),
            )
        }

        single { FintechPaymentsChallengesWebDeeplinkHandler() }
    }

    /**
     * Only this list is public. The app must load it for the private modules' definitions to
     * become resolvable.
     */
    val all: List<Module> = listOf(
        core,
        navigation,
        selectInstruments,
        addInstrument,
        challengesWeb,
    )
}

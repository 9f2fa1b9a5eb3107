/*
 * Registers, as a Koin module, how the select-instruments feature builds its data sources,
 * DTO-to-domain mappers, use cases, command, presenter and strategy factories, and two view
 * models. Every entry except the two view models is a factory, so each resolution constructs a new
 * object and nothing is shared between consumers. Each entry hands construction to a function
 * named after its type and fills the arguments with get(). Koin resolves get() by expected type
 * only when the object is requested, so the order of entries inside the block does not matter.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.data.datasource.DeleteInstrumentRemoteDataSource
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.BannerDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.BarDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.ButtonDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.FooterDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.OnAppearBannerDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.OnAppearDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.OnCloseDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.PromoDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.RenderDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.SectionDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.ActionDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.factory.ActionDtoToDomainCommandFactory
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.factory.BaseComponentDtoToDomainCommandFactory
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.tracking.TrackingInfoDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.domain.BannerInfoDataSource
import com.renretix.fintech_payments.selectinstruments.domain.GetInstrumentDataSource
import com.renretix.fintech_payments.selectinstruments.domain.GetScreenDataSource
import com.renretix.fintech_payments.selectinstruments.domain.actions.base.ActionCommandFactory
import com.renretix.fintech_payments.selectinstruments.domain.select.SelectStrategyFactory
import com.renretix.fintech_payments.selectinstruments.domain.usecase.DeleteInstrument
import com.renretix.fintech_payments.selectinstruments.domain.usecase.FilterInstrumentFromBff
import com.renretix.fintech_payments.selectinstruments.domain.usecase.SelectInstrumentRunActions
import com.renretix.fintech_payments.selectinstruments.domain.usecase.ShouldShowBanner
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.factory.PresenterFactory
import com.renretix.fintech_payments.selectinstruments.presentation.viewmodel.CashAmountViewModel
import com.renretix.fintech_payments.selectinstruments.presentation.viewmodel.SelectInstrumentViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Keeps the module in a singleton object, so the Module is built once, on first access to the
 * object, and that same instance is reused wherever it is loaded.
 */
object FintechPaymentsModule {

    /**
     * The module lambda runs once to record the definitions. Each inner factory or viewModel
     * lambda runs only when its type is requested.
     */
    val selectInstruments = module {

        // Each of the eight get() calls resolves by the parameter type of the definition function.
        // A type with no registered definition fails only when this data source is first
        // requested, not when the module loads.
        factory<GetScreenDataSource> { getScreenDataSourceDefinition( get(), get(), get(), get(), get(), get(), get(), get()) }

        factory<FilterInstrumentFromBff> { filterInstrumentFromBffDefinition( get()) }

        factory<DeleteInstrument> { deleteInstrumentDefinition( get()) }

        factory<DeleteInstrumentRemoteDataSource> { deleteInstrumentRemoteDataSourceDefinition( get(), get()) }

        factory<BannerInfoDataSource> { bannerInfoDataSourceDefinition( get()) }

        factory<ShouldShowBanner> { shouldShowBannerDefinition( get(),get()) }

        factory<ActionDtoToDomainCommandFactory> { actionDtoToDomainCommandFactoryDefinition(get(), get()) }

        // named() matches only a definition registered under that exact qualifier, so an
        // InjectionQualifier value with nothing registered under it throws when this factory is
        // resolved. The named arguments pin each qualified dependency to its parameter regardless
        // of order.
        factory<BaseComponentDtoToDomainCommandFactory> {
            baseComponentDtoToDomainCommandFactoryDefinition(
                default = get(named(InjectionQualifier.FACTORY_DEFAULT)),
                button = get(named(InjectionQualifier.FACTORY_BUTTON)),
                promo = get(named(InjectionQualifier.FACTORY_PROMO)),
                divider = get(named(InjectionQualifier.FACTORY_DIVIDER)),
                tip = get(named(InjectionQualifier.FACTORY_TIP)),
                selectInstrument = get(named(InjectionQualifier.FACTORY_SELECT_INSTRUMENT))
            )
        }

        factory<FooterDtoToDomainMapper> { footerDtoToDomainMapperDefinition(get()) }

        factory<BarDtoToDomainMapper> { barDtoToDomainMapperDefinition(get()) }

        factory<OnAppearDtoToDomainMapper> { onAppearDtoToDomainMapperDefinition(get()) }

        // Uses the same six qualifiers as the component factory above, but the FACTORY_DEFAULT
        // dependency goes to the parameter called component instead of default.
        factory<SectionDtoToDomainMapper> {
            sectionDtoToDomainMapperDefinition(
                component = get(named(InjectionQualifier.FACTORY_DEFAULT)),
                button = get(named(InjectionQualifier.FACTORY_BUTTON)),
                promo = get(named(InjectionQualifier.FACTORY_PROMO)),
                divider = get(named(InjectionQualifier.FACTORY_DIVIDER)),
                tip = get(named(InjectionQualifier.FACTORY_TIP)),
                selectInstrument = get(named(InjectionQualifier.FACTORY_SELECT_INSTRUMENT))
            )
        }

        // The four unqualified get() calls are filled by type, so two parameters of the same type
        // would receive the same definition.
        factory<ActionDtoToDomainMapper> { actionDtoToDomainMapperDefinition(get(), get(), get(), get()) }

        factory<ButtonDtoToDomainMapper> { buttonDtoToDomainMapperDefinition(get()) }

        factory<PromoDtoToDomainMapper> { promoDtoToDomainMapperDefinition(get()) }

        factory<OnCloseDtoToDomainMapper> { onCloseDtoToDomainMapperDefinition(get()) }

        factory<OnAppearBannerDtoToDomainMapper> { onAppearBannerDtoToDomainMapperDefinition(get()) }

        factory<BannerDtoToDomainMapper> { bannerDtoToDomainMapperDefinition(get()) }

        factory<RenderDtoToDomainMapper> { renderDtoToDomainMapperDefinition(get()) }

        factory<TrackingInfoDtoToDomainMapper> { trackingInfoDtoToDomainMapperDefinition(get()) }

        // Being a factory, the presenter factory is rebuilt each time it is injected. Anything it
        // caches lasts only for that consumer.
        factory<PresenterFactory> { presenterFactoryDefinition(get(), get()) }

        factory<GetInstrumentDataSource> { getInstrumentDataSourceDefinition(get(), get(), get(), get()) }

        factory<SelectStrategyFactory> { selectStrategyFactoryDefinition(get()) }

        // viewModel ties the instance to the requesting ViewModelStoreOwner, so it survives
        // configuration changes, unlike the factory entries around it.
        viewModel<SelectInstrumentViewModel> {  selectInstrumentViewModelDefinition(get(),get(),get(),get(), get()) }

        // Same lifetime rule as the view model above: one instance per owner, and its four
        // dependencies are resolved when the owner first creates it.
        viewModel<CashAmountViewModel> { cashAmountViewModelDefinition(get(),get(),get(),get()) }

        // Each resolution yields a separate use-case object, so two view models never share its
        // state.
        factory<SelectInstrumentRunActions> { selectInstrumentRunActionsDefinition(get(), get(), get()) }

        // A fresh command factory per request, like every other factory entry. State held inside
        // it is not visible to other consumers.
        factory<ActionCommandFactory> { actionCommandFactoryDefinition(get(), get(), get(), get()) }
    }
}

/*
 * Assembles SelectInstrumentViewModel from eight dependencies taken from the calling Koin scope:
 * data sources for the screen, instruments and banner info, plus factories and use cases. Nothing
 * is built until every get has succeeded.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.domain.BannerInfoDataSource
import com.renretix.fintech_payments.selectinstruments.domain.GetInstrumentDataSource
import com.renretix.fintech_payments.selectinstruments.domain.GetScreenDataSource
import com.renretix.fintech_payments.selectinstruments.domain.select.SelectStrategyFactory
import com.renretix.fintech_payments.selectinstruments.domain.usecase.DeleteInstrument
import com.renretix.fintech_payments.selectinstruments.domain.usecase.FilterInstrumentFromBff
import com.renretix.fintech_payments.selectinstruments.domain.usecase.SelectInstrumentRunActions
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.factory.PresenterFactory
import com.renretix.fintech_payments.selectinstruments.presentation.viewmodel.SelectInstrumentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Several arguments come from sibling definitions. GetInstrumentDataSourceDefinition maps
 * GetInstrumentDataSource to its local implementation, and FilterInstrumentFromBff,
 * PresenterFactory, SelectStrategyFactory and SelectInstrumentRunActions each have their own
 * definition. The gets run in argument order, and the first type with no registration throws
 * before the view model is constructed.
 */
val SelectInstrumentViewModelDefinition: Function2<
        @ParameterName(name = "\$this\$viewModel") Scope,
        @ParameterName(name = "parameters") DefinitionParameters,
        SelectInstrumentViewModel
        > =
    { scope: Scope, parameters: DefinitionParameters ->
        SelectInstrumentViewModel(
            scope.get<GetScreenDataSource>(),
            scope.get<GetInstrumentDataSource>(),
            scope.get<FilterInstrumentFromBff>(),
            scope.get<BannerInfoDataSource>(),
            scope.get<PresenterFactory>(),
            scope.get<SelectStrategyFactory>(),
            scope.get<DeleteInstrument>(),
            scope.get<SelectInstrumentRunActions>()
        )
    }

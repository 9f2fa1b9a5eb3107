/*
 * Registers the summary screen's use cases, mappers, repository and API client as Koin factories
 * on whichever module the object is invoked with. Each factory builds a new instance per request.
 * Every get() resolves its type from the constructor parameter when the instance is built, so the
 * order of registrations here does not affect resolution.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import com.renretix.fintech_checkout.summary.data.ApiClient
import com.renretix.fintech_checkout.summary.data.mapper.render.ComponentMapper
import com.renretix.fintech_checkout.summary.data.mapper.render_v2.BaseComponentDtoToDomainMapper
import com.renretix.fintech_checkout.summary.data.mapper.render_v2.BaseSubComponentDtoDomainMapper
import com.renretix.fintech_checkout.summary.data.mapper.render_v2.RenderDtoToDomainMapper
import com.renretix.fintech_checkout.summary.domain.SummaryRenderRepository
import com.renretix.fintech_checkout.summary.domain.actions.CheckIfInstrumentFlowIsEnabled
import com.renretix.fintech_checkout.summary.domain.actions.GetSummaryScreen
import com.renretix.fintech_checkout.summary.domain.actions.GetSummaryScreenV2
import com.renretix.fintech_checkout.summary.domain.actions.MapInstrumentSelectedWithBffResult
import kotlin.Unit
import org.koin.core.module.Module

internal object GetBffScreenUseCaseModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory { ComponentMapper() }
        // GetSummaryScreen uses the ComponentMapper registered above, plus cart-value,
        // payment-state and payment-state-id setters that must be bound elsewhere in the graph.
        module.factory { GetSummaryScreen(summaryRepository = get(), componentMapper = get(), setNewCartValue = get(), setInstrumentSelectedToPaymentState = get(), setDefaultPaymentStateIdOCPFlowUseCase = get()) }
        module.factory { CheckIfInstrumentFlowIsEnabled(fintechCheckoutConfigurationGetter = get()) }
        // The repository shares the ComponentMapper binding and relies on the instrument-flow
        // check registered just above; its remote data source and expandable-text check come from
        // other bindings.
        module.factory { SummaryRenderRepository(summaryRemoteDataSource = get(), componentMapper = get(), checkIfExpandableText = get(), checkIfInstrumentFlowIsEnabled = get()) }
        module.factory { ApiClient(ls = get(), configs = get(), retrofitV2 = get()) }
        module.factory { GetSummaryScreenV2(summaryRenderRepository = get(), setNewCartValue = get(), setInstrumentSelectedToPaymentState = get()) }
        module.factory { RenderDtoToDomainMapper(baseComponentDtoToDomainMapper = get()) }
        module.factory { MapInstrumentSelectedWithBffResult() }
        // Provides the mapper that RenderDtoToDomainMapper requests; its three commands must be
        // registered outside this module.
        module.factory { BaseComponentDtoToDomainMapper(priceBoxDtoToDomainCommand = get(), billingInfoDtoToDomainCommand = get(), paymentInstrumentsDtoToDomainCommand = get()) }
        module.factory { BaseSubComponentDtoDomainMapper() }
    }
}

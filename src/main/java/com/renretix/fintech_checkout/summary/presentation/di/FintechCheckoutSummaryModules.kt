/*
 * Registers Koin factory definitions for the checkout summary's actions, repository, DTO-to-domain
 * commands and mappers, and a challenge flow. Each constructor argument comes from get(), which
 * Koin resolves by the parameter's type when an instance is requested, not when the module loads.
 * A type with no matching definition therefore fails only on its first request. Every definition
 * here is a factory, so each request builds a new object graph and consumers share no instances.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import com.renretix.fintech_checkout.summary.data.mapper.SummaryCheckoutResponseMapper
import com.renretix.fintech_checkout.summary.data.mapper.SummaryCheckoutResponseV2Mapper
import com.renretix.fintech_checkout.summary.data.mapper.setinstrument.LegacyDataDTOToDomainMapper
import com.renretix.fintech_checkout.summary.data.mapper.setinstrument.PaymentDTOToDomainMapper
import com.renretix.fintech_checkout.summary.data.mapper.setinstrument.PaymentDetailsDTOToDomainMapper
import com.renretix.fintech_checkout.summary.data.mapper.setinstrument.PeyaWalletDTOToDomainMapper
import com.renretix.fintech_checkout.summary.data.mapper.setinstrument.SelectedCardDTOToDomainMapper
import com.renretix.fintech_checkout.summary.data.mapper.setinstrument.SelectedPaymentMethodDTOToDomainMapper
import com.renretix.fintech_checkout.summary.data.model.command.actions.ActionDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.model.command.base_component.BillingInfoDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.model.command.base_component.PaymentInstrumentsDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.model.command.base_component.PriceBoxDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.model.command.subcomponent.PaymentInstrumentsSubComponentDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.model.command.subcomponent.PriceBoxSectionSubComponentDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.repository.SetInstrumentSelectedToCartRepositoryImpl
import com.renretix.fintech_checkout.summary.domain.actions.SetInstrumentSelectedToCart
import com.renretix.fintech_checkout.summary.domain.actions.SetInstrumentSelectedToCartV2
import com.renretix.fintech_checkout.summary.domain.actions.SetInstrumentSelectedToPaymentState
import com.renretix.fintech_checkout.summary.domain.actions.SetNewCartValue
import com.renretix.fintech_checkout.summary.domain.SetInstrumentSelectedToCartRepository
import com.renretix.fintech_checkout.summary.presentation.view.flow.ChallengeFlow
import org.koin.dsl.module

/**
 * This module must be passed to startKoin or loadKoinModules before any of these types is
 * injected; until then, get() calls for them fail.
 */
val fintechCheckoutSummary = module {
    // Unlike single, factory creates a new instance on every resolution, so two injections of this
    // action get distinct objects.
    factory {
        SetInstrumentSelectedToPaymentState(
            get()
        )
    }
    factory {
        SetNewCartValue(
            get(),
            get(),
            get()
        )
    }
    factory {
        SetInstrumentSelectedToCart(
            get(),
            get(),
            get()
        )
    }
    factory {
        SetInstrumentSelectedToCartV2(
            get(),
            get(),
            get()
        )
    }
    // The explicit type parameter registers the implementation under the repository interface, so
    // callers must request SetInstrumentSelectedToCartRepository; requesting the Impl type does
    // not match this definition.
    factory<SetInstrumentSelectedToCartRepository> { SetInstrumentSelectedToCartRepositoryImpl(get(), get(), get(), get()) }
    factory { PriceBoxDtoToDomainCommand(get()) }
    factory { BillingInfoDtoToDomainCommand(get()) }
    factory { PaymentInstrumentsDtoToDomainCommand(get()) }
    factory { PaymentInstrumentsSubComponentDtoToDomainCommand(get()) }
    // It takes no dependencies, so Koin only calls its constructor each time.
    factory { PriceBoxSectionSubComponentDtoToDomainCommand() }
    factory { PaymentDTOToDomainMapper() }
    factory { PaymentDetailsDTOToDomainMapper() }
    factory { ActionDtoToDomainCommand() }
    factory { SelectedCardDTOToDomainMapper() }
    factory { SelectedPaymentMethodDTOToDomainMapper() }
    factory { PeyaWalletDTOToDomainMapper() }
    // Each get() is matched to the declared type of the constructor parameter in that position.
    factory {
        LegacyDataDTOToDomainMapper(
            get(),
            get(),
            get()
        )
    }
    factory {
        SummaryCheckoutResponseMapper(
            get(),
            get(),
            get(),
            get()
        )
    }
    // The V2 mapper has its own definition, so it and the first mapper can be injected side by
    // side.
    factory {
        SummaryCheckoutResponseV2Mapper(
            get(),
            get(),
            get(),
            get()
        )
    }
    // Because this is a factory, each injection site receives a separate ChallengeFlow instance.
    factory {
        ChallengeFlow(
            get()
        )
    }
}

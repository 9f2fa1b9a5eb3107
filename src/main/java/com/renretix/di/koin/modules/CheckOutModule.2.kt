package com.renretix.di.koin.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every call returns the same module instance, so loading it twice registers the same definitions
 * twice.
 */
fun getCheckOutModule(): Module = checkOutModule

private val checkOutModule = module {

    // Singles are built once per Koin container and shared; factories build a fresh instance on
    // every resolution.
    single(definition = CartServiceEnablerDefinition)

    factory(definition = CheckoutDeeplinkHandlerDefinition)

    single(definition = PaymentMethodsEventsDefinition)

    // Registered through the viewModel DSL so Android lifecycle owners can retain it across
    // configuration changes.
    viewModel(definition = WalletCheckOutViewModelDefinition)

    factory(definition = CheckOutHeaderModelDefinition)

    factory(definition = CheckOutHeaderMakerDefinition)

    single(definition = WalletCheckOutManagerDefinition)

    factory(definition = CheckOutTipsUIModelDefinition)

    factory(definition = GenericTipsUIModelDefinition)

    factory(definition = CheckOutPhoneViewModelDefinition)

    single(definition = DemandCapacityRepositoryDefinition)

    factory(definition = CheckOutDonationsUIModelDefinition)

    single(definition = WalletWidgetInteractorDefinition)

    single(definition = PlusCheckOutManagerDefinition)
}

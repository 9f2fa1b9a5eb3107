/*
 * Builds a Koin module in which each definition looks up the HiltProviderToKoin entry point on the
 * context from androidContext() and returns one of its payment properties. This lets code that
 * resolves through Koin receive objects built by Hilt. Each lambda runs when Koin resolves that
 * type, so the Hilt component must already be available at that point.
 */
package com.renretix.payment.di.koin

import com.renretix.di.ext.androidContext
import com.renretix.models.payments.repositories.BinCampaignRepository
import com.renretix.models.payments.repositories.InstrumentsRepository
import com.renretix.models.payments.repositories.OnlinePaymentTokenRepository
import com.renretix.models.payments.repositories.PaymentDataRepository
import com.renretix.models.payments.repositories.PaymentMethodsRepository
import com.renretix.models.payments.repositories.WebPayOneClickWrapper
import com.renretix.payment.businesslogic.managers.paymentproviders.ingenico.IngenicoTokenize
import com.renretix.payment.businesslogic.managers.paymentproviders.ingenico.TokenizeManagerIngenico
import com.renretix.payment.di.hilt.HiltProviderToKoin
import com.renretix.payment.services.apiclient.PaymentsApi
import com.renretix.payment.services.dtos.BinCampaign
import dagger.hilt.EntryPoints
import org.koin.core.module.Module
import org.koin.dsl.module

// Exposes Hilt-provided payment dependencies to Koin through the HiltProviderToKoin entry point.
val paymentModule: Module = module {
    // As a single, Koin keeps the first instance it gets and returns it on every later request,
    // whatever scope Hilt gives the binding.
    single<PaymentDataRepository> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).paymentDataRepository }
    // Factory definitions call the entry point again on each resolution, so whether a fresh object
    // comes back depends on Hilt's binding.
    factory<PaymentMethodsRepository> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).paymentMethodsRepository }
    factory<TokenizeManagerIngenico> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).tokenizeManagerIngenico }
    factory<IngenicoTokenize> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).ingenicoTokenize }
    factory<WebPayOneClickWrapper> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).webPayOneClickWrapper }
    factory<InstrumentsRepository> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).instrumentsRepository }
    // Koin keys definitions by class, so the BinCampaign type argument does not take part in the
    // lookup.
    factory<BinCampaignRepository<BinCampaign>> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).binCampaignRepository }
    factory<PaymentsApi> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).paymentsApi }
    // Cached by Koin after the first resolution, the same as the single for PaymentDataRepository.
    single<OnlinePaymentTokenRepository> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).onlinePaymentTokenRepository }
}

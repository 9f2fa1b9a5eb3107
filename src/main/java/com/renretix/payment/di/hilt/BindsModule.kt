/*
 * Maps each payment interface to a concrete class in Hilt's application-wide component, so asking
 * for the interface yields the bound implementation. Because the methods are abstract @Binds
 * declarations, Dagger only delegates. Each implementation must therefore be constructible by Hilt
 * itself, through an @Inject constructor or a provider such as ProvidesModule. HiltProviderToKoin
 * exposes several of these bindings to code outside Hilt injection.
 */
package com.renretix.payment.di.hilt

import com.renretix.models.payments.repositories.BinCampaignRepository
import com.renretix.models.payments.repositories.InstrumentsRepository
import com.renretix.models.payments.repositories.OnlinePaymentTokenRepository
import com.renretix.models.payments.repositories.PaymentDataRepository
import com.renretix.models.payments.repositories.PaymentMethodsRepository
import com.renretix.models.payments.repositories.WebPayOneClickWrapper
import com.renretix.payment.businesslogic.managers.paymentproviders.TokenizeManager
import com.renretix.payment.businesslogic.managers.paymentproviders.decidir.DecidirTokenize
import com.renretix.payment.businesslogic.managers.paymentproviders.decidir.DecidirTokenizeImpl
import com.renretix.payment.businesslogic.managers.paymentproviders.ingenico.IngenicoTokenCallback
import com.renretix.payment.businesslogic.managers.paymentproviders.ingenico.IngenicoTokenize
import com.renretix.payment.businesslogic.managers.paymentproviders.webpay.WebPayOneClickWrapperImpl
import com.renretix.payment.commons.SampleFlows
import com.renretix.payment.commons.SampleFlowsImpl
import com.renretix.payment.services.apiclient.PaymentProvidersApi
import com.renretix.payment.services.dtos.BinCampaign
import com.renretix.payment.services.repositories.BinCampaignRepositoryImpl
import com.renretix.payment.services.repositories.InstrumentsRepositoryImpl
import com.renretix.payment.services.repositories.PaymentDataRepositoryImpl
import com.renretix.payment.services.repositories.PaymentMethodsRepositoryImpl
import com.renretix.payment.utils.pspFlowTestHelper.PspFlowTestHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BindsModule {
    @Binds
    abstract fun providesSampleFlows(sampleFlows: SampleFlowsImpl): SampleFlows

    @Binds
    abstract fun providesPaymentMethodsRepository(paymentMethodsRepository: PaymentMethodsRepositoryImpl): PaymentMethodsRepository

    /**
     * The type argument is part of the binding key, so consumers must request
     * BinCampaignRepository<BinCampaign> exactly.
     */
    @Binds
    abstract fun providesBinCampaignRepositoryBinCampaign(binCampaignRepositoryBinCampaign: BinCampaignRepositoryImpl): BinCampaignRepository<BinCampaign>

    @Binds
    abstract fun providesWebPayOneClickWrapper(webPayOneClickWrapper: WebPayOneClickWrapperImpl): WebPayOneClickWrapper

    @Binds
    abstract fun providesOnlinePaymentTokenRepository(onlinePaymentTokenRepository: TokenizeManager): OnlinePaymentTokenRepository

    /**
     * Requires PaymentProvidersApi to implement IngenicoTokenize; WebPayOneClickWrapperImpl also
     * depends on this API class.
     */
    @Binds
    abstract fun providesIngenicoTokenize(ingenicoTokenize: PaymentProvidersApi): IngenicoTokenize

    /**
     * Routes IngenicoTokenCallback to PspFlowTestHelper wherever the callback interface is
     * injected.
     */
    @Binds
    abstract fun providesIngenicoTokenCallback(ingenicoTokenCallback: PspFlowTestHelper): IngenicoTokenCallback

    @Binds
    abstract fun providesDecidirTokenize(decidirTokenize: DecidirTokenizeImpl): DecidirTokenize

    @Binds
    abstract fun providesPaymentDataRepository(paymentDataRepository: PaymentDataRepositoryImpl): PaymentDataRepository

    @Binds
    abstract fun providesInstrumentsRepository(instrumentsRepository: InstrumentsRepositoryImpl): InstrumentsRepository
}

/*
 * Hilt entry point on the singleton component. It lets code that Hilt does not inject fetch these
 * objects through EntryPoints. Hilt generates each property as a getter that resolves its binding
 * when read. Every listed type must therefore have a binding in the SingletonComponent graph, or
 * the build fails.
 */
package com.renretix.payment.di.hilt

import com.renretix.models.payments.repositories.BinCampaignRepository
import com.renretix.models.payments.repositories.InstrumentsRepository
import com.renretix.models.payments.repositories.OnlinePaymentTokenRepository
import com.renretix.models.payments.repositories.PaymentDataRepository
import com.renretix.models.payments.repositories.PaymentMethodsRepository
import com.renretix.models.payments.repositories.WebPayOneClickWrapper
import com.renretix.payment.businesslogic.managers.paymentproviders.ingenico.IngenicoTokenize
import com.renretix.payment.businesslogic.managers.paymentproviders.ingenico.TokenizeManagerIngenico
import com.renretix.payment.services.apiclient.PaymentsApi
import com.renretix.payment.services.dtos.BinCampaign
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltProviderToKoin {
    val paymentsApi: PaymentsApi
    val ingenicoTokenize: IngenicoTokenize
    val webPayOneClickWrapper: WebPayOneClickWrapper
    /**
     * Must repeat the BinCampaign type argument to match the binding key declared in BindsModule.
     */
    val binCampaignRepository: BinCampaignRepository<BinCampaign>
    val paymentMethodsRepository: PaymentMethodsRepository
    val onlinePaymentTokenRepository: OnlinePaymentTokenRepository
    val tokenizeManagerIngenico: TokenizeManagerIngenico
    val instrumentsRepository: InstrumentsRepository
    val paymentDataRepository: PaymentDataRepository
}

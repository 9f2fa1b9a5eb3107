/*
 * Wraps the WebPay one-click and Ingenico client-session endpoints of PaymentProvidersData behind
 * suspend functions that take nullable arguments and return plain values. Each field is made once,
 * at construction, by apiClient.create from that interface and one method reference. Each function
 * builds a request, calls one field, and reduces the nullable response chain to a String or a
 * WebpayData.
 */
package com.renretix.payment.services.apiclient

import com.renretix.models.models.payment.WebpayData
import com.renretix.payment.businesslogic.managers.paymentproviders.ingenico.IngenicoTokenize
import com.renretix.payment.services.dtos.FinishOneClickRequest
import com.renretix.payment.services.dtos.InitOneClickRequest
import com.renretix.servicecore.internal.core.ApiClient

import javax.inject.Inject

class PaymentProvidersApi @Inject constructor(apiClient: ApiClient) : IngenicoTokenize {

    /**
     * Each of the three instances is made for a single interface method, and each function below
     * calls only the method its instance was made for.
     */
    private val ingenicoTokenSession = apiClient.create(PaymentProvidersData::class, PaymentProvidersData::getIngenicoTokenSession)
    private val webPayOneClickInit = apiClient.create(PaymentProvidersData::class, PaymentProvidersData::initInscriptionOneClick)
    private val webPayOneClickFinish = apiClient.create(PaymentProvidersData::class, PaymentProvidersData::finishInscriptionOneClick)

    suspend fun finishWebPayOneClick(
        token: String?,
        userId: Long?,
        userName: String?
    ): String {
        // All three arguments pass into the request unchanged, nulls included.
        val requestObject =
            FinishOneClickRequest(
                token = token,
                userId = userId,
                userName = userName
            )
        return webPayOneClickFinish.finishInscriptionOneClick(requestObject)?.oneClickData?.status.toString()
    }

    override suspend fun getTokenSession(country: String?): String {
        // Returns an empty string when either the response or its token is null, so callers
        // through IngenicoTokenize always get a non-null String.
        return ingenicoTokenSession.getIngenicoTokenSession(country)?.token ?: ""
    }

    suspend fun initWebPayOneClick(
        userId:Long?, email: String? = null
    ) : WebpayData {
        val requestObject =
            InitOneClickRequest(
                userId = userId, email = email
            )
        // The response is declared non-null, but data and result may be null. In that case each
        // WebpayData field falls back to an empty string through orEmpty.
        val data = webPayOneClickInit.initInscriptionOneClick(requestObject).data?.result
        return WebpayData(
            initCallback =  data?.initCallback.orEmpty(),
            initUrl =  data?.initUrl.orEmpty(),
            token =  data?.token.orEmpty(),
            baseInitUrl =  data?.baseInitUrl.orEmpty(),
            userName =  data?.userName.orEmpty()
        )

    }
}

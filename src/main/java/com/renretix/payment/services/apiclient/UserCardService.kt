/*
 * Declares Retrofit endpoints that list and delete a user's stored credit cards, each returning an
 * RxJava Single. Only the delete call sets a URL type in ServiceInfo.
 */
package com.renretix.payment.services.apiclient

import com.renretix.models.results.DeleteCreditCardResult
import com.renretix.models.results.GetCreditCardsResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Interface containing all the endpoints for the user cards services.
 */

interface UserCardService {

    /**
     * shopId is sent as the partnerId query parameter, and Retrofit leaves that parameter out when
     * it is null.
     */
    @ParseVersion
    @ServiceInfo
    @CacheInfo
    @GET("users/creditCards")
    fun getCreditCards(@Query("partnerId") shopId: Long?): Single<GetCreditCardsResult>

    /**
     * A null cardId makes Retrofit throw, because path values must not be null.
     */
    @ParseVersion
    @DELETE("users/creditCards/{creditCardId}")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    fun deleteCreditCard(@Path("creditCardId") cardId: String?): Single<DeleteCreditCardResult>

}

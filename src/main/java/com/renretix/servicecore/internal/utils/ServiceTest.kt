/*
 * Declares a Retrofit interface whose GET endpoints under test/ each return a Single of
 * unspecified type and carry different mixes of the module's CacheInfo, ParseVersion, ServiceInfo
 * and Errors annotations. The other methods have no HTTP annotation and return RxJava Observable,
 * Single, Maybe and Completable types.
 */
package com.renretix.servicecore.internal.utils

import com.renretix.models.results.ApplicationInitResult
import com.renretix.models.results.TokenRefreshResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.core.errors.SupportedErrors

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.GET

internal interface ServiceTest {

    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS2)
    @GET("test/success")
    fun getTest(): Single<*>

    /**
     * Same annotations as getTest except ParseVersion.
     */
    @ServiceInfo(UrlProvider.Type.WS2)
    @CacheInfo
    @GET("test/parse")
    fun getParse(): Single<*>

    /**
     * The only endpoint that declares Errors, listing SupportedErrors.BAD_OTHER.
     */
    @ParseVersion
    @Errors(SupportedErrors.BAD_OTHER)
    @ServiceInfo(UrlProvider.Type.WS2)
    @CacheInfo
    @GET("test/errors")
    fun getErrors(): Single<*>

    /**
     * The only GET endpoint without ServiceInfo, so it names no UrlProvider type.
     */
    @ParseVersion
    @CacheInfo
    @GET("test/url")
    fun getUrl(): Single<*>

    fun observable1(): Observable<TokenRefreshResult>

    fun observable2(): Observable<ApplicationInitResult>

    fun single(): Single<TokenRefreshResult>

    fun maybe(): Maybe<TokenRefreshResult>

    fun completable(): Completable

    /**
     * Lacks CacheInfo, unlike every other GET endpoint here.
     */
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS2)
    @GET("test/cache")
    fun getCache(): Single<*>

}

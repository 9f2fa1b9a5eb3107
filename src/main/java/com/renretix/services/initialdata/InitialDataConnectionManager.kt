package com.renretix.services.initialdata

import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.home.network.InitialDataResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.services.AppInitClient

import io.reactivex.Observable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxObservable

import java.io.IOException

/**
 * The country's initial data (channels, food and business categories, verticals) for the launcher's
 * first search, as an Observable the launcher task zips with the shop list request. A failed call
 * ends the Observable with an [IOException] carrying the error's message.
 */
class InitialDataConnectionManager(private val appInitClient: AppInitClient) {

    /** The task module builds it without arguments: the client comes from the app's graph. */
    constructor() : this(PeyaKoinJavaComponent.get(AppInitClient::class.java))

    fun getObservable(countryId: Long): Observable<InitialDataResult> = rxObservable(Dispatchers.IO) {
        when (val result = appInitClient.getInitialNewData(countryId)) {
            is ApiResult.Success -> send(result.value)
            is ApiResult.Failure -> throw IOException(result.error.message, result.error.cause)
        }
    }
}

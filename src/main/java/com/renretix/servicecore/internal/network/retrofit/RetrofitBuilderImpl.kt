/*
 * Produces Retrofit builders that carry call adapters for coroutines, LiveData, RxJava2 and
 * ApiResult, a Gson converter, and an OkHttp client taken from OkHttpBuilder. No base URL is set
 * here, so callers must supply one before build().
 */
package com.renretix.servicecore.internal.network.retrofit

import androidx.annotation.RestrictTo
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.renretix.servicecore.apiclients.manager.ApiResultAdapterFactory
import com.renretix.servicecore.internal.adapters.LiveDataCallAdapter
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class RetrofitBuilderImpl @Inject constructor(
    private val okHttpBuilder: OkHttpBuilder,
    private val gsonBuilder: GsonBuilder
) : RetrofitBuilder {

    /**
     * Retrofit tries call adapter factories in the order they were added, and the first one that
     * accepts a return type is used. Each call creates a new Gson from the shared GsonBuilder.
     */
    override fun getBaseBuilder(): Retrofit.Builder =
        Retrofit.Builder()
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addCallAdapterFactory(LiveDataCallAdapter.LiveDataCallAdapterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(ApiResultAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
            .client(okHttpBuilder.getBaseBuilder().build())

    /**
     * client() replaces the base client already set by getBaseBuilder with one that also has the
     * refresh-token interceptor, and keeps the same adapters and converter.
     */
    override fun getFullBuilder(): Retrofit.Builder =
        getBaseBuilder().client(okHttpBuilder.getFullBuilder().build())
}

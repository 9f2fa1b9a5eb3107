/*
 * Library-internal contract that hands out OkHttp client builders, in a base and a full
 * configuration.
 */
package com.renretix.servicecore.internal.network.okhttp

import androidx.annotation.RestrictTo
import okhttp3.OkHttpClient

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface OkHttpBuilder {
    public fun getBaseBuilder(): OkHttpClient.Builder
    public fun getFullBuilder(): OkHttpClient.Builder
}

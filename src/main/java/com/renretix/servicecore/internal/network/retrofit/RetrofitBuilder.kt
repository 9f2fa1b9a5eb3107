/*
 * Library-internal contract that hands out Retrofit builders, in a base and a full configuration.
 */
package com.renretix.servicecore.internal.network.retrofit

import androidx.annotation.RestrictTo
import retrofit2.Retrofit

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface RetrofitBuilder {
    public fun getBaseBuilder(): Retrofit.Builder
    public fun getFullBuilder(): Retrofit.Builder
}

/*
 * Library-internal contract for getting the Retrofit instance aimed at tracking validation.
 */
package com.renretix.servicecore.internal.network.retrofit

import androidx.annotation.RestrictTo
import retrofit2.Retrofit

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface TrackingRetrofitClient {
    public fun getRetrofitClient(): Retrofit
}

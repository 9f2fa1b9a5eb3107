/*
 * Holds only string constants in its companion object. They name two Retrofit generators, a
 * tracking Retrofit, a cache, two schedulers and a cache directory, and the class has no other
 * members.
 */
package com.renretix.servicecore.koin

class NetworkModule {
    companion object {
        const val TOKEN_API_CLIENT_RETROFIT_GENERATOR = "TokenApiClientRetrofitGenerator"
        const val API_CLIENT_RETROFIT_GENERATOR = "ApiClientRetrofitGenerator"
        const val TRACKING_RETROFIT = "trackingRetrofit"
        const val NAMED_CACHE = "dagger_cache"
        const val NAMED_THREAD = "threadScheduler"
        const val NAMED_IO = "ioScheduler"
        const val CACHE_DIR = "http-cache"
    }
}

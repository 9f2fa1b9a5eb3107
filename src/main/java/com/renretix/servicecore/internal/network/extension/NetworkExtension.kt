/*
 * Builder extensions that add a converter factory or interceptor after first removing every
 * existing entry of the same concrete class, so the given instance ends up as the only one of its
 * class, placed last.
 */
package com.renretix.servicecore.internal.network.extension

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

internal fun Retrofit.Builder.addUniqueInstanceConverterFactory(converter: Converter.Factory) =
        apply {
            converterFactories().iterator().apply {
                while (hasNext()) {
                    // Matching is by exact runtime class, so a subclass or a different type is
                    // kept, while an earlier instance of the same class with other settings is
                    // dropped.
                    if (next()::class.java == converter::class.java) {
                        remove()
                    }
                }
            }
            // Appended after the removals, so it goes to the end of the list.
            addConverterFactory(converter)
        }

internal fun OkHttpClient.Builder.addUniqueInstanceInterceptor(interceptor: Interceptor) =
        apply {
            interceptors().iterator().apply {
                while (hasNext()) {
                    if (next()::class.java == interceptor::class.java) {
                        remove()
                    }
                }
            }
            addInterceptor(interceptor)
        }

/*
 * Registers the chat networking stack with Koin: a token interceptor built from
 * ChatConfigurations, Gson, a converter factory, a coroutine call adapter and a Retrofit assembled
 * from them. Each is a singleton under a string qualifier. The Retrofit binding resolves its parts
 * by those qualifiers, so names here and at lookup must match.
 */
package com.renretix.chat.di.modules

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.renretix.chat.businesslogic.handlers.ChatConfigurations
import com.renretix.chat.services.apiclient.ChatApiManager
import com.renretix.chat.services.apiclient.ChatApiManagerImpl
import com.renretix.chat.services.network.ApiModule
import com.renretix.chat.services.network.TokenInterceptor
import com.renretix.servicecore.internal.core.ApiClient
import okhttp3.Interceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * The qualifiers keep these chat bindings apart from other bindings of the same types in the
 * graph.
 */
internal const val NAMED_CHAT_INTERCEPTOR = "chat-interceptor"
internal const val NAMED_CHAT_GSON = "chat-gson"
internal const val NAMED_CHAT_CONVERTER = "chat-converter"
internal const val NAMED_CHAT_CALL_ADAPTER = "chat-calladapter"
internal const val NAMED_CHAT_RETROFIT = "chat-retrofit"

val apiModuleProvider = ApiModule()

internal val apiModule = module {

    single<Interceptor>(named(NAMED_CHAT_INTERCEPTOR)) {
        TokenInterceptor(configurations = get<ChatConfigurations>())
    }

    single(named(NAMED_CHAT_GSON)) {
        apiModuleProvider.provideGson()
    }

    single<CallAdapter.Factory>(named(NAMED_CHAT_CALL_ADAPTER)) {
        CoroutineCallAdapterFactory.create()
    }

    single<Converter.Factory>(named(NAMED_CHAT_CONVERTER)) {
        apiModuleProvider.provideConverterFactory(
            gson = get(named(NAMED_CHAT_GSON))
        )
    }

    // Koin creates this lazily on first request. A missing or misnamed qualified dependency fails
    // at that point, not at module load.
    single(named(NAMED_CHAT_RETROFIT)) {
        apiModuleProvider.provideRetrofit(
            converterFactory = get(named(NAMED_CHAT_CONVERTER)),
            interceptor = get(named(NAMED_CHAT_INTERCEPTOR)),
            callAdapterFactory = get(named(NAMED_CHAT_CALL_ADAPTER)),
            configurations = get<ChatConfigurations>()
        )
    }

    // A factory, so each injection gets a new manager, unlike the singletons above.
    factory<ChatApiManager> { ChatApiManagerImpl(get<ApiClient>()) }
}

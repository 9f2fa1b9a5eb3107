/*
 * Provides channel bindings. ChannelApi comes from the chat-qualified Retrofit, so apiModule must
 * be loaded alongside.
 */
package com.renretix.chat.di.modules

import com.renretix.chat.data.remote.channel.ChannelApi
import com.renretix.chat.data.remote.channel.ChannelService
import com.renretix.chat.data.remote.channel.ChannelServiceImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

internal val serviceModule = module {
    factory<ChannelService> { ChannelServiceImpl(get()) }
    // The named lookup is required because Retrofit is registered only under this qualifier.
    factory<ChannelApi> { get<Retrofit>(named(NAMED_CHAT_RETROFIT)).create(ChannelApi::class.java) }
}

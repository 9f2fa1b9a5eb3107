package com.renretix.chat.di.modules

import com.renretix.chat.businesslogic.usecases.GetCountryCodeUseCase
import com.renretix.chat.data.manager.ChatController
import com.renretix.chat.data.manager.ChatControllerImpl
import com.renretix.chat.data.manager.ChatDHInitializer
import com.renretix.chat.data.manager.chat.ChatManager
import com.renretix.chat.data.manager.chat.ChatManagerImpl
import com.renretix.chat.deeplinks.ChatDeeplinkHandler
import com.renretix.chat.services.apiclient.OrderApi
import com.renretix.chat.services.repositories.location.UserLocationDataRepositoryImpl
import com.renretix.commons.dispatchers.CoroutineDispatcherProviderImpl
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The customer chat's connection: the chat SDK's initializer, the manager that connects the user
 * and registers its pushes (one for the app, so a connect waits for a pending disconnect), and the
 * order service that the chat repository asks for the chat's info and the order's status; the
 * chat controller that opens the chat screen and the rider card, and the rider chat link's handler
 * (the deep link router builds it from here) with the use case that reads the location's country.
 */
val chatModule: Module = module {
    single { ChatDHInitializer(get(), get(), get(), get()) }
    single<ChatManager> { ChatManagerImpl(get(), CoroutineDispatcherProviderImpl()) }
    factory<OrderApi> { get<RetrofitGenerator>().createRetrofit(OrderApi::class) }
    single { ChatControllerImpl(get(), get()) }
    single<ChatController> { get<ChatControllerImpl>() }
    factory { UserLocationDataRepositoryImpl(get()) }
    factory { GetCountryCodeUseCase(get()) }
    factory { ChatDeeplinkHandler(get(), get(), androidApplication()) }
}

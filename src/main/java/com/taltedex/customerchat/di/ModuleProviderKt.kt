/*
 * Wires the chat feature's dependency graph with Koin in four private modules: the chat SDK and
 * its repository, image loading and selection, UI state and view models, and the service layer.
 * They are exported together as `modules`. A `single` gives one shared instance per Koin context,
 * a `factory` gives a new instance on every lookup, and a `viewModel` ties its instance to the
 * requesting owner's lifecycle. Constructor arguments are resolved by type through `get()` when
 * first requested, so each new constructor parameter needs a matching definition in one of the
 * loaded modules.
 */
package com.taltedex.customerchat.di

import android.content.Context
import android.net.ConnectivityManager
import androidx.activity.result.ActivityResultRegistry
import bd.CustomerChatViewModel
import com.taltedex.chatui.domain.ImageSendUseCase
import com.taltedex.chatui.view.chatroom.ChatViewModel
import com.taltedex.chatui.view.chatroom.ConnectivityMonitor
import com.taltedex.chatui.view.chatroom.mapper.ChatMessageViewModelMapperImp
import com.taltedex.chatui.view.chatroom.navigator.ImageSelectionNavigatorImpl
import com.taltedex.repository.gccchat.GccChatRepositoryImpl
import dd.ChatFileManager
import dd.ChatPermissionManager
import ed.GccChatAnalytics
import ed.GccChatRepository
import he.GccChatLocalSource
import he.GccChatSdk
import he.GccChatStorage
import he.GccChatTracker
import id.ChatResourceProvider
import ld.ErrorResource
import ld.ErrorResourceImpl
import lc.ImageDecoder
import lc.ImageDecoderImpl
import mc.ImageCache
import mc.ImageCacheImpl
import mc.ImageLoader
import nc.ChatStateHolder
import nd.ChatRepository
import nd.ChatService
import nd.ChatServiceImpl
import oc.GccChatAnalyticsImpl
import od.ChatPermissionChecker
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import pc.ImagePathProvider
import qc.ImageDataSource
import qc.ImageDataSourceImpl
import qc.ImageRepository
import qc.ImageRepositoryImpl
import qc.ImageSource
import qc.ImageSourceImpl
import xc.ChatMessageViewModelMapper
import yc.ImageSelectionHelper
import yc.ImageSelectionNavigator

/**
 * `androidContext()` and `androidApplication()` only work if Koin was started with an Android
 * context, and they throw otherwise.
 */
private val gccChatSdkModule = module {
    single { GccChatSdk(androidContext()) }
    single<GccChatRepository> {
        // The fifth argument is optional: `getOrNull()` passes null when no definition of that
        // type is loaded, instead of failing resolution.
        GccChatRepositoryImpl(androidApplication(), get(), get(), get(), getOrNull(), get())
    }
    single { GccChatStorage() }
    single { GccChatLocalSource() }
    single { GccChatTracker() }
}

private val imageModule = module {
    single { ImageLoader(androidApplication()) }
    single<ImageCache> { ImageCacheImpl(androidApplication()) }
    single<ImageDecoder> { ImageDecoderImpl(get()) }
    single<ImageRepository> {
        ImageRepositoryImpl(
            get(),
            get()
        )
    }
    single<ImageSource> { ImageSourceImpl(get(), get()) }
    single<ImageDataSource> {
        ImageDataSourceImpl(
            get(),
            get()
        )
    }
    single { ImagePathProvider(get(), get()) }
    // As a factory, each injection gets its own use case, while the image singles it depends on
    // stay shared.
    factory { ImageSendUseCase(get(), get(), get()) }
    // The registry is handed over as the first definition parameter
    factory<ImageSelectionNavigator> { (registry: ActivityResultRegistry) ->
        ImageSelectionNavigatorImpl(
            registry
        )
    }
    // A new helper is created per lookup, so no selection state carries over between screens.
    factory { ImageSelectionHelper() }
}

private val uiModule = module {
    single { ChatStateHolder() }
    single { ChatResourceProvider(get()) }
    single { ChatFileManager(get()) }
    single<ErrorResource> { ErrorResourceImpl() }
    factory<ChatService> { get<ChatService>() }
    factory<ChatMessageViewModelMapper> { ChatMessageViewModelMapperImp(get()) }
    // A new monitor is built per request around the system connectivity service looked up from the
    // Koin-held Context.
    factory<ConnectivityMonitor> {
        ConnectivityMonitor.NougatConnectivityMonitor(
            get<Context>()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        )
    }
    single { ChatPermissionManager() }
    single { ChatPermissionChecker(get()) }
    // The eight arguments are matched by parameter type in declaration order; adding or reordering
    // parameters needs matching definitions.
    viewModel {
        ChatViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    viewModel {
        CustomerChatViewModel(
            get(),
            get(),
            get(),
        )
    }
}

private val serviceModule = module {
    single { ChatRepository(get()) }
    single<ChatService> { ChatServiceImpl(repository = get()) }
    single<GccChatAnalytics> { GccChatAnalyticsImpl(analytics = get()) }
}

/**
 * All four modules must be loaded together, since definitions here resolve types declared in the
 * other modules.
 */
val modules: List<Module> = listOf(
    gccChatSdkModule,
    imageModule,
    uiModule,
    serviceModule
)

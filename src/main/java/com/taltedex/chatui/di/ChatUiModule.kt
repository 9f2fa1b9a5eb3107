package com.taltedex.chatui.di

import com.taltedex.chatsdk.domain.ChatRepository
import com.taltedex.chatui.R
import com.taltedex.chatui.events.EventDispatcher
import com.taltedex.chatui.theme.IconProvider
import com.taltedex.chatui.theme.ThemeConfig
import com.taltedex.chatui.view.root.CustomerChatViewModel
import com.taltedex.customerchat.CustomerChatModule
import com.taltedex.customerchat.data.event.EventHandler
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * What the chat screen injects. The chat repository is the one [CustomerChatModule.connect] made;
 * the channel is the "channelId" property the chat screen sets before it asks for its view model.
 */
val chatUiModule = module {
    single { EventHandler() }
    single { EventDispatcher(get()) }
    single { ThemeConfig(R.style.CustomerChat_Theme) }
    single { IconProvider() }
    factory<ChatRepository> { CustomerChatModule.getInstance(androidApplication()).chatRepository() }
    viewModel { CustomerChatViewModel(get(), getProperty("channelId")) }
}

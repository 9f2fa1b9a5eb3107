package com.taltedex.customerchat.di

import org.koin.core.KoinApplication

/**
 * The chat's own Koin application, kept apart from the host app's Koin; set by
 * [com.taltedex.customerchat.CustomerChatModule] when it is first created.
 */
object MyKoinContext {
    @Volatile
    var koinApplication: KoinApplication? = null
}

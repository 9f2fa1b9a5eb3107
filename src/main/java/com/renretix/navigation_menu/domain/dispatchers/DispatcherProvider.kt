package com.renretix.navigation_menu.domain.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher the menu's view model runs its work on. */
fun interface DispatcherProvider {
    fun coroutineDispatcher(): CoroutineDispatcher
}

package com.renretix.navigation_menu.views.features.menu.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The menu's view model from the app's Koin graph (NavigationMenuDI), kept by the screen hosting the menu. */
@Composable
internal fun koinViewModel(): ProfileMenuViewModel {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "The profile menu needs a ViewModelStoreOwner" }
    return remember(owner) { owner.getViewModel(clazz = ProfileMenuViewModel::class) }
}

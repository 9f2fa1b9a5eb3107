package com.renretix.navigation_menu.views.features.menu.ui.state

/** What the menu's view model asks its screen to do. */
sealed class MenuState {
    /** A row or shortcut was tapped: open [link]. */
    class ItemClicked(val link: String) : MenuState()
    class Error(val message: String) : MenuState()
    class LoggedOut(val message: String) : MenuState()
    object LogoutSuccess : MenuState()
}

package com.renretix.navigation_menu.domain.models.menu

/** The outcome of loading a menu: its data, or the exception that stopped it. */
sealed class MenuResult<out T> {
    class Success<out T>(val data: T) : MenuResult<T>()
    class Failure(val exception: Exception) : MenuResult<Nothing>()
}

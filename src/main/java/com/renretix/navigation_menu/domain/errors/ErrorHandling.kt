package com.renretix.navigation_menu.domain.errors

/** Reports an exception the menu recovers from. */
fun interface ErrorHandling {
    fun handle(exception: Exception)
}

package com.renretix.navigation_menu.views.resources

/** The menu's own texts: the two logout rows' titles and its snackbar messages. */
interface ResourceWrapper {
    fun text(): String
    fun label(): String
    fun errorMessage(): String
    fun loggedOutMessage(): String
}

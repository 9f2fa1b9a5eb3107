package com.renretix.logout.views.features.common

/**
 * The texts a logout confirmation shows: the dialog reads them through its view model.
 */
interface LogoutResourceWrapper {
    val title: String

    fun message(): String

    fun primaryButtonText(): String

    fun secondaryButtonText(): String
}

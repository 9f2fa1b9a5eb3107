package com.renretix.navigation_menu.views.resources

import android.content.Context
import com.renretix.R

/** The menu's texts from the app's strings (strings_navigation_menu.xml). */
class AndroidResourceWrapper(private val context: Context) : ResourceWrapper {
    override fun text(): String = context.getString(R.string.navigation_menu_logout)
    override fun label(): String = context.getString(R.string.navigation_menu_logout_all)
    override fun errorMessage(): String = context.getString(R.string.navigation_menu_error)
    override fun loggedOutMessage(): String = context.getString(R.string.navigation_menu_logged_out_all)
}

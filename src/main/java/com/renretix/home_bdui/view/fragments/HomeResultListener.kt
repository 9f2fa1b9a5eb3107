package com.renretix.home_bdui.view.fragments

/**
 * The home screen as the launcher's activity results reach it: a result that changes what the home
 * shows (the user signing in) asks it to load again, naming the [requester] for its tracking.
 */
interface HomeResultListener {
    fun reload(withLoading: Boolean = true, requester: String)
}

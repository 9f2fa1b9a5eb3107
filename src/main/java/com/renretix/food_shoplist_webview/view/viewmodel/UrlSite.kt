package com.renretix.food_shoplist_webview.view.viewmodel

/**
 * The shop list page's address as the view model builds it: Success with the url to load, or
 * Failure when no url could be built (the screen then shows no web view).
 */
sealed class UrlSite {
    data class Success(val url: String) : UrlSite()

    object Failure : UrlSite()
}

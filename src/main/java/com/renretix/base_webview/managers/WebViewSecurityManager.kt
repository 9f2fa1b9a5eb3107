package com.renretix.base_webview.managers

/** Holds the app's web view security settings, set once the flag that gives them is known. */
object WebViewSecurityManager {
    @Volatile
    private var provider: SecurityLevelProvider? = null

    fun setProvider(provider: SecurityLevelProvider) {
        this.provider = provider
    }
}

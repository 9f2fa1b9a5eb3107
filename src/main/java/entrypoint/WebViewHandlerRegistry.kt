package entrypoint

import com.renretix.base_webview.interceptor.WebRequestInterceptor
import javax.inject.Inject
import javax.inject.Singleton

/** The app-wide web request handlers, kept in the order they were registered. */
@Singleton
class WebViewHandlerRegistry @Inject constructor() {
    private val handlers = mutableListOf<WebRequestInterceptor>()

    fun register(handler: WebRequestInterceptor) {
        handlers.add(handler)
    }
}

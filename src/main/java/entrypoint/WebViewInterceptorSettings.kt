package entrypoint

import javax.inject.Inject
import javax.inject.Singleton

/** Whether the web views' request interceptors are switched on (the "and-webviews-interceptors" flag). */
@Singleton
class WebViewInterceptorSettings @Inject constructor() {
    @Volatile
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}

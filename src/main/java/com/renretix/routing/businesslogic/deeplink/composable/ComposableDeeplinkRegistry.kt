package com.renretix.routing.businesslogic.deeplink.composable

import android.net.Uri
import androidx.compose.runtime.Composable
import java.util.concurrent.ConcurrentHashMap

/**
 * The composable deeplinks of the app: each feature registers its [ComposableDeeplinkHandler] under the host and
 * path of its link (e.g. `home` and `views/actionbar` for `renretix://home/views/actionbar`), and
 * [DeeplinkComposableRouter] asks here for the view a link answers.
 */
object ComposableDeeplinkRegistry {

    private val handlers = ConcurrentHashMap<String, ComposableDeeplinkHandler>()

    fun register(host: String, path: String, handler: ComposableDeeplinkHandler) {
        handlers[key(host, path)] = handler
    }

    /**
     * The view of the handler registered for the link's host and path, given the link's query parameters; null
     * when the link is malformed or no handler answers it (any scheme is accepted).
     */
    fun find(deeplink: String): (@Composable () -> Unit)? {
        val uri = runCatching { Uri.parse(deeplink) }.getOrNull() ?: return null
        val host = uri.host ?: return null
        val handler = handlers[key(host, uri.path.orEmpty())] ?: return null
        val params = uri.queryParameterNames.associateWith { name -> uri.getQueryParameter(name).orEmpty() }
        return handler.execute(params)
    }

    private fun key(host: String, path: String) = "$host/${path.trim('/')}"
}

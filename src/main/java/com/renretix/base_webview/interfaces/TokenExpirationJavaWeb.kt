/*
 * When the page calls refreshToken with a promise id, this asks RefreshTokenHandler for a token.
 * In its callback it sends a "web:refreshToken" event back to the page. JavaScriptConverter builds
 * that event from the promise id and either the token or null. Replies go out only through the
 * LoadJavaScriptInterface given to setLoadJavaScriptInterface, so that must be set before a
 * callback fires.
 */
package com.renretix.base_webview.interfaces

import android.webkit.JavascriptInterface

import com.renretix.base_webview.managers.JavaScriptConverter
import com.renretix.base_webview.managers.RefreshTokenHandler

import webview.LoadJavaScriptInterface

/**
 * JavaScript interface through which the web page asks for a refreshed token.
 * The result is sent back to the page as an [EVENT] event.
 */
public class TokenExpirationJavaWeb(
    private val javaScriptConverter: JavaScriptConverter,
    private val refreshTokenHandler: RefreshTokenHandler,
) : JavaWebInterface {
    /**
     * Stays null until setLoadJavaScriptInterface runs. While it is null, resolve and reject do
     * nothing, and the page's promise gets no event.
     */
    private var loadJavaScriptInterface: LoadJavaScriptInterface? = null

    override fun getTag(): String {
        return "TokenExpirationWebInterface"
    }

    fun onDestroy() {
    }

    fun unsupported() {
        throw NullPointerException()
    }

    fun setLoadJavaScriptInterface(loadJavaScriptInterface: LoadJavaScriptInterface) {
        this.loadJavaScriptInterface = loadJavaScriptInterface
    }

    @JavascriptInterface
    fun refreshToken(promiseId: String) {
        // The callback may run after refreshToken returns. A null token picks the reject path and
        // any other value picks the resolve path.
        refreshTokenHandler.refreshToken { token ->
            if (token == null) {
                rejectPromise(promiseId)
            } else {
                resolvePromise(promiseId, token)
            }
        }
    }

    private fun resolvePromise(promiseId: String, tokenResult: String) {
        loadJavaScriptInterface?.loadJavaScript(
            javaScriptConverter.convert(
                Result(WrappedTokenResult(promiseId = promiseId, token = tokenResult)),
                EVENT,
            ),
        )
    }

    /**
     * Sends the same Result shape as resolvePromise, so the page can only tell a failure by the
     * null token.
     */
    private fun rejectPromise(promiseId: String) {
        loadJavaScriptInterface?.loadJavaScript(
            javaScriptConverter.convert(
                Result(WrappedTokenResult(promiseId = promiseId, token = null)),
                EVENT,
            ),
        )
    }

    /**
     * The promise id and token are nested under detail in the converted payload.
     */
    data class Result(val detail: WrappedTokenResult)
    data class WrappedTokenResult(val token: String?, val promiseId: String)

    companion object {
        private const val EVENT = "web:refreshToken"
    }
}

/*
 * Bridges feature-flag queries from page JavaScript to the native flag executor and returns each
 * answer asynchronously as a script. A page calls isEnabled with a promise id. The executor's
 * callback wraps the result together with that id and converts it into JavaScript for the
 * "fwf:flagsIsEnabled" event. It then hands that script to the registered LoadJavaScriptInterface
 * so the page can settle the matching promise. setGlobal forwards page-supplied user attributes to
 * the flag manager.
 */
package com.renretix.base_webview.interfaces

import android.webkit.JavascriptInterface
import com.renretix.base_webview.callback.LoadJavaScriptInterface
import com.renretix.base_webview.managers.JavaScriptConverter
import com.renretix.base_webview.managers.MapConverter
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.models.extensions.empty
import com.renretix.models.fwf.FwfResult

open class FwfJavaWeb : FwfJavaWebInterface {
    companion object {
        private const val EVENT = "fwf:flagsIsEnabled"
    }

    /**
     * Null until setLoaderJavaScript is called, and while it is null each flag answer produces no
     * script.
     */
    private var loadJavaScriptInterface: LoadJavaScriptInterface? = null
    /**
     * All four dependencies are pulled from Koin at construction, so they must be registered
     * before an instance exists.
     */
    private val fwfExecutor: FwfExecutor = getKoin().get()
    private val fwfManagerInterface: FwfManagerInterface = getKoin().get()
    private val mapConverter: MapConverter= getKoin().get()
    private val javaScriptConverter: JavaScriptConverter = getKoin().get()

    @JavascriptInterface
    override fun isEnabled(promiseId: String, params: String, track: Boolean, defaultValue: Boolean, forceRequest: Boolean) {
        // params is the feature key, and the answer arrives later through the callback rather than
        // as a return value.
        fwfExecutor.getFeature(
            feature = params,
            defaultValue = defaultValue,
            trackResponse = track,
            forceRequest = forceRequest,
            onResponse = onFwfResponse(promiseId)
        )
    }

    @JavascriptInterface
    override fun setGlobal(params: String) {
        // The MapConverter turns the raw params string into the attribute map.
        fwfManagerInterface.setUserAttributes(mapConverter.getMap(params))
    }

    override fun setLoaderJavaScript(loadJavaScriptInterface: LoadJavaScriptInterface?) {
        this.loadJavaScriptInterface = loadJavaScriptInterface
    }

    /**
     * The closure keeps promiseId, so each request replies with its own id. The overridable hook
     * runs before the script is built.
     */
    private fun onFwfResponse(promiseId: String): (fwfResult: FwfResult) -> Unit {
        return { fwfResult ->
            onFwfResponse(fwfResult)
            loadJavaScriptInterface?.onLoadJavaScript(
                javaScript = javaScriptConverter.getJavaScript(
                    event = EVENT,
                    value = Result(
                        detail = fwfResult.toWrappedFwfResult(promiseId)
                    )
                )
            )
        }
    }

    internal fun FwfResult.toWrappedFwfResult(promiseId: String): WrappedFwfResult =
        WrappedFwfResult(
            keyName = this.keyName,
            variation = this.variation,
            variationObject = this.variationObject,
            isEnabled = this.isEnabled,
            isAbTest = this.isAbTest,
            promiseId = promiseId
        )

    /**
     * Envelope that places the wrapped result under detail before it is converted to JavaScript.
     */
    data class Result(
        val detail: WrappedFwfResult
    )

    /**
     * Copies the flag result fields and adds the promise id that the page uses to match the reply.
     */
    class WrappedFwfResult(
        val keyName: String = String.empty(),
        val variation: String? = null,
        val variationObject: Any? = null,
        val isEnabled: Boolean = false,
        val isAbTest: Boolean = false,
        val promiseId: String
    )
}

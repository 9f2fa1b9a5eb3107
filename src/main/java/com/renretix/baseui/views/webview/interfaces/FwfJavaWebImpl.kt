/*
 * JavaScript bridge that lets a web page query feature flags and set global flag parameters.
 * isEnabled hands the request to the injected FwfExecutor with a callback bound to the page's
 * promiseId. When the result arrives, it is wrapped with that id and converted into a JavaScript
 * snippet for the fwf:flagsIsEnabled event. The snippet is then passed to loadJavaScriptInterface.
 * setLoaderJavaScript must be called first, or the results are dropped.
 */
package com.renretix.baseui.views.webview.interfaces

import android.webkit.JavascriptInterface

import com.renretix.baseui.views.webview.callback.LoadJavaScriptInterface
import com.renretix.baseui.views.webview.managers.JavaScriptConverter
import com.renretix.baseui.views.webview.managers.MapConverter
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManager
import com.renretix.models.extensions.empty
import com.renretix.models.fwf.FwfResult
import org.koin.core.component.get

class FwfJavaWebImpl : FwfJavaWebInterface, PeyaKoinComponent {
    internal var loadJavaScriptInterface: LoadJavaScriptInterface? = null
    private var fwfExecutor: FwfExecutor = get()
    private var mapConverter: MapConverter = get()
    internal var javaScriptConverter: JavaScriptConverter = get()

    /**
     * Captures promiseId so that each asynchronous result can be matched to the page's pending
     * call.
     */
    private fun onFwfResponse(promiseId: String): (FwfResult) -> Unit {
        return { featureResult: FwfResult ->
            loadJavaScriptInterface?.onLoadJavaScript(javaScriptConverter.getJavaScript(EVENT, Result(featureResult.toWrappedFwfResult(promiseId))))
        }
    }

    @JavascriptInterface
    override fun isEnabled(promiseId: String, flag: String, track: Boolean, defaultValue: Boolean, forceRequest: Boolean) {
        fwfExecutor.getFeature(flag, defaultValue, track, forceRequest, onFwfResponse(promiseId))
    }

    @JavascriptInterface
    override fun setGlobal(params: String) {
        FwfManager.setParams(mapConverter.getMap(params))
    }

    override fun setLoaderJavaScript(loadJavaScriptInterface: LoadJavaScriptInterface?) {
        this.loadJavaScriptInterface = loadJavaScriptInterface
    }

    companion object {
        private const val EVENT = "fwf:flagsIsEnabled"
    }

    /**
     * Copies the flag result's fields and adds promiseId, so the page can tell which call a result
     * answers.
     */
    internal fun FwfResult.toWrappedFwfResult(promiseId: String) = WrappedFwfResult(keyName, variation, variationObject, isEnabled, isAbTest, promiseId)
    class WrappedFwfResult(
        val keyName: String = String.empty(),
        val variation: String? = null,
        val variationObject: Any? = null,
        val isEnabled: Boolean = false,
        val isAbTest: Boolean = false,
        val promiseId: String
    )

    /**
     * Nests the wrapped result under a detail field in the payload given to the converter.
     */
    data class Result(val detail: WrappedFwfResult)
}

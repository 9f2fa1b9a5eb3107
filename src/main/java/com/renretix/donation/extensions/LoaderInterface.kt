package com.renretix.donation.extensions

import android.webkit.JavascriptInterface
import com.renretix.base_webview.interfaces.JavaWebInterface
import javax.inject.Inject

/**
 * The donation page's bridge: the page says when its card's animated flow starts (newCardAnimatedFlow), which reaches
 * the screen it is attached to.
 */
class LoaderInterface @Inject constructor() : JavaWebInterface {

    private var listener: CardAnimatedFlowListener? = null

    override fun getTag(): String = TAG

    fun attach(listener: CardAnimatedFlowListener) {
        this.listener = listener
    }

    @JavascriptInterface
    fun newCardAnimatedFlow() {
        listener?.newCardAnimatedFlow()
    }

    private companion object {
        const val TAG = "LoaderInterface"
    }
}

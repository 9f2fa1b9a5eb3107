package com.renretix.tips_webview.businesslogic.handlers.webinterfaces

/** Takes the events the tips page sends, each as its fields by name (its "event", e.g. CLOSE). */
interface TipsWebEventHandler {
    fun handleWebEvent(map: Map<String, Any>)
}

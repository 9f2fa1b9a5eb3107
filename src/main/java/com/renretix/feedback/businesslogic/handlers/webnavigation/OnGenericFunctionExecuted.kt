/*
 * Callback that receives each parsed event map from the web bridge.
 */
package com.renretix.feedback.businesslogic.handlers.webnavigation

interface OnGenericFunctionExecuted {
    fun sendGenericEvent(eventData: HashMap<String, Any>)
}

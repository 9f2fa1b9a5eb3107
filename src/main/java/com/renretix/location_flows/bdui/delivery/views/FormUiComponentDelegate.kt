/*
 * Callbacks a form component uses to report errors and validity.
 */
package com.renretix.location_flows.bdui.delivery.views

interface FormUiComponentDelegate {
    fun onError(error: String)
    fun onStatusChanged(isValid: Boolean)
}

/*
 * Receives a form field's validity changes and error messages.
 */
package com.renretix.location_flows.bdui.core.view

interface FormUiComponentDelegate {
    fun onStatusChanged(isValid: Boolean)

    fun onError(error: String)
}

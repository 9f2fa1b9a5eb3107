/*
 * Error display surface: text or string-resource messages, a server-error display, and
 * unavailability navigation.
 */
package com.renretix.servicecore.internal.core.errors

import androidx.annotation.StringRes

interface ErrorUIHandler {
    fun showError(message: String)
    fun show500Error()
    fun showError(@StringRes message: Int)
    fun unavailableErrorNavigation()
}

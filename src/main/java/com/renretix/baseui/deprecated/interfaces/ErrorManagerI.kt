/*
 * Contract for handling a Throwable and reporting the result through an ErrorManagerCallback.
 */
package com.renretix.baseui.deprecated.interfaces

import com.renretix.baseui.deprecated.dialog.error.ErrorManagerCallback

interface ErrorManagerI {
    fun manageError(throwable: Throwable, callback: ErrorManagerCallback)
}

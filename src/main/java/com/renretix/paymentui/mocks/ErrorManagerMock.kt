/*
 * Provides an ErrorManagerI whose manageError ignores the throwable and never invokes the
 * callback.
 */
package com.renretix.paymentui.mocks

import com.renretix.baseui.deprecated.dialog.error.ErrorManagerCallback
import com.renretix.baseui.deprecated.interfaces.ErrorManagerI

@Deprecated("Required for tests tech debt")
class ErrorManagerMock : ErrorManagerI {
    override fun manageError(throwable: Throwable, callback: ErrorManagerCallback) {}
}

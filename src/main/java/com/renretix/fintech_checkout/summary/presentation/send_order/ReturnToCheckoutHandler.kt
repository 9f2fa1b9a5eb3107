/*
 * Closes the activity with RESULT_CANCELED only when the value is exactly "RETURN_TO_CHECKOUT".
 * Any other value, including null, does nothing.
 */
package com.renretix.fintech_checkout.summary.presentation.send_order

import android.app.Activity.RESULT_CANCELED

internal fun handleReturnToCheckout(activity: OrderDataAwarenessActivity, value: String?) {
    if (value == "RETURN_TO_CHECKOUT") {
        activity.setResult(RESULT_CANCELED)
        activity.finish()
    }
}

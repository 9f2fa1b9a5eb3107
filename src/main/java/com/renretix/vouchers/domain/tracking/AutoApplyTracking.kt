/*
 * Reports the result of an automatic coupon apply as one of two tracking events, each carrying the
 * coupon code; only the failure event also carries an error message.
 */
package com.renretix.vouchers.domain.tracking

import com.renretix.models.extensions.empty
import com.renretix.tracking.TrackingManager

class AutoApplyTracking {

    fun sendAutoApplySuccess(code: String) {
        TrackingManager.createEvent(AUTO_APPLY_SUCCESS)
            .addProperty(TAG_COUPON_CODE, code)
            .send()
    }

    fun sendAutoApplyFailure(code: String, errorMessage: String?) {
        // A null error message is sent as an empty string, so the failure event still has its
        // error property.
        TrackingManager.createEvent(AUTO_APPLY_FAILED)
            .addProperty(TAG_COUPON_CODE, code)
            .addProperty(TAG_ERROR_MESSAGE, errorMessage ?: String.empty())
            .send()
    }

    companion object {
        const val AUTO_APPLY_SUCCESS = "coupon_autoapply.succeeded"
        const val AUTO_APPLY_FAILED = "coupon_autoapply.failed"

        const val TAG_COUPON_CODE = "coupon"
        const val TAG_ERROR_MESSAGE = "errorMessage"
    }
}

package com.renretix.pharma_product_detail.view.activities

import android.os.CountDownTimer

/**
 * Puts a zoomed image back to its size a while after the zoom gesture, unless the screen is gone by then.
 */
class ZoomResetTimer(
    private val activity: ZoomableImageActivity,
    private val onReset: () -> Unit,
) : CountDownTimer(RESET_AFTER_MS, RESET_AFTER_MS) {

    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        if (!activity.isFinishing && !activity.isDestroyed) onReset()
    }

    private companion object {
        const val RESET_AFTER_MS = 3_000L
    }
}
